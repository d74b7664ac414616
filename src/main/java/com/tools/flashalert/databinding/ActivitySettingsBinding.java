/*
 * Binds the activity_settings layout to typed, final fields so screen code can reach each row,
 * icon, switch and label without lookups or casts. Control always ends in bind: the inflate
 * overloads create the view tree and forward its root, and bind resolves each id in a fixed order.
 * bind then hands all results to the private constructor. If any id is absent, the constructor is
 * never reached and a NullPointerException naming that id is thrown, so a returned instance has
 * every view present. The class keeps no state beyond these references and sets up no listeners or
 * values.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

/**
 * Implements ViewBinding, whose only requirement is getRoot, so containers that accept any binding
 * can take this one.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; private and final, reachable only through getRoot, and filled by
   * casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, final and non-null once construction finishes, because bind
   * refuses to construct with a missing view.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed RelativeLayout even though the name starts with btn, so callers get only RelativeLayout
   * and View methods on it, such as setOnClickListener.
   */
  @NonNull
  public final RelativeLayout btnChooseLanguage;

  @NonNull
  public final RelativeLayout btnChooseTheme;

  @NonNull
  public final RelativeLayout btnRateApp;

  /**
   * One of several ImageView fields; this class only finds them and sets no drawable, tint or
   * visibility.
   */
  @NonNull
  public final ImageView icFlash;

  @NonNull
  public final ImageView icGotoFlashOnCall;

  @NonNull
  public final ImageView icGotoTheme;

  @NonNull
  public final ImageView icLanguages;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final ImageView icSilentMode;

  @NonNull
  public final ImageView icSoundMode;

  @NonNull
  public final ImageView icTheme;

  @NonNull
  public final ImageView icVibrateMode;

  /**
   * The layout-prefixed fields are RelativeLayout containers; this class attaches no listeners to
   * them and changes none of their visibility or enabled state.
   */
  @NonNull
  public final RelativeLayout layoutDoNotFlash;

  @NonNull
  public final RelativeLayout layoutSetupMode;

  @NonNull
  public final RelativeLayout layoutSilentMode;

  @NonNull
  public final RelativeLayout layoutSoundMode;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RelativeLayout layoutVibrateMode;

  /**
   * A ProgressBar found like the other views; its visibility is whatever the layout sets until a
   * caller changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ScrollView located like the others; it is not used as the search root for any lookup, which
   * always starts from rootView.
   */
  @NonNull
  public final ScrollView svContent;

  /**
   * SwitchCompat from AppCompat rather than the platform Switch; it offers isChecked, setChecked
   * and setOnCheckedChangeListener, and its starting state comes from the layout because nothing
   * here sets it.
   */
  @NonNull
  public final SwitchCompat switchDoNotFlash;

  @NonNull
  public final SwitchCompat switchSilentMode;

  @NonNull
  public final SwitchCompat switchSoundMode;

  @NonNull
  public final SwitchCompat switchVibrateMode;

  /**
   * TextView fields receive no text here; whatever the layout declares is what shows until a
   * caller changes it.
   */
  @NonNull
  public final TextView tvDoNotFlash;

  @NonNull
  public final TextView tvFlashInMode;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvSilentMode;

  @NonNull
  public final TextView tvSoundMode;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvThemeContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVibrateMode;

  /**
   * Takes one argument per view, in field order; private so that only bind, after checking each
   * lookup, can call it.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout btnChooseLanguage, @NonNull RelativeLayout btnChooseTheme,
      @NonNull RelativeLayout btnRateApp, @NonNull ImageView icFlash,
      @NonNull ImageView icGotoFlashOnCall, @NonNull ImageView icGotoTheme,
      @NonNull ImageView icLanguages, @NonNull ImageView icRate, @NonNull ImageView icSilentMode,
      @NonNull ImageView icSoundMode, @NonNull ImageView icTheme, @NonNull ImageView icVibrateMode,
      @NonNull RelativeLayout layoutDoNotFlash, @NonNull RelativeLayout layoutSetupMode,
      @NonNull RelativeLayout layoutSilentMode, @NonNull RelativeLayout layoutSoundMode,
      @NonNull RelativeLayout layoutTopBar, @NonNull RelativeLayout layoutVibrateMode,
      @NonNull ProgressBar progressBar, @NonNull ScrollView svContent,
      @NonNull SwitchCompat switchDoNotFlash, @NonNull SwitchCompat switchSilentMode,
      @NonNull SwitchCompat switchSoundMode, @NonNull SwitchCompat switchVibrateMode,
      @NonNull TextView tvDoNotFlash, @NonNull TextView tvFlashInMode, @NonNull TextView tvLanguage,
      @NonNull TextView tvLanguageTitle, @NonNull TextView tvRateApp,
      @NonNull TextView tvSilentMode, @NonNull TextView tvSoundMode, @NonNull TextView tvTheme,
      @NonNull TextView tvThemeContent, @NonNull TextView tvTitle,
      @NonNull TextView tvVibrateMode) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind having
    // verified each value first.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChooseLanguage = btnChooseLanguage;
    this.btnChooseTheme = btnChooseTheme;
    this.btnRateApp = btnRateApp;
    this.icFlash = icFlash;
    this.icGotoFlashOnCall = icGotoFlashOnCall;
    this.icGotoTheme = icGotoTheme;
    this.icLanguages = icLanguages;
    this.icRate = icRate;
    this.icSilentMode = icSilentMode;
    this.icSoundMode = icSoundMode;
    this.icTheme = icTheme;
    this.icVibrateMode = icVibrateMode;
    this.layoutDoNotFlash = layoutDoNotFlash;
    this.layoutSetupMode = layoutSetupMode;
    this.layoutSilentMode = layoutSilentMode;
    this.layoutSoundMode = layoutSoundMode;
    this.layoutTopBar = layoutTopBar;
    this.layoutVibrateMode = layoutVibrateMode;
    this.progressBar = progressBar;
    this.svContent = svContent;
    this.switchDoNotFlash = switchDoNotFlash;
    this.switchSilentMode = switchSilentMode;
    this.switchSoundMode = switchSoundMode;
    this.switchVibrateMode = switchVibrateMode;
    this.tvDoNotFlash = tvDoNotFlash;
    this.tvFlashInMode = tvFlashInMode;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvRateApp = tvRateApp;
    this.tvSilentMode = tvSilentMode;
    this.tvSoundMode = tvSoundMode;
    this.tvTheme = tvTheme;
    this.tvThemeContent = tvThemeContent;
    this.tvTitle = tvTitle;
    this.tvVibrateMode = tvVibrateMode;
  }

  /**
   * Returns the same stored root each time; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching, so root layout
   * attributes are not resolved against a container.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent instead of the new root, which bind
    // must receive; a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attachment is done by hand after inflation; if attachToParent is true while parent is null,
    // addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, for example by an activity, and binds it the same way the
   * inflate overloads do.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every branch below leaves this labeled block early on the first failed lookup, carrying the
    // failing id out in id; the final return is reached only when none failed.
    missingId: {
      id = R.id.btnBack;
      // Each findChildViewById call searches below rootView for the id and yields null if absent;
      // the result is typed by the local variable it is assigned to.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChooseLanguage;
      RelativeLayout btnChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLanguage == null) {
        break missingId;
      }

      id = R.id.btnChooseTheme;
      RelativeLayout btnChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseTheme == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      RelativeLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.icFlash;
      ImageView icFlash = ViewBindings.findChildViewById(rootView, id);
      if (icFlash == null) {
        break missingId;
      }

      id = R.id.icGotoFlashOnCall;
      ImageView icGotoFlashOnCall = ViewBindings.findChildViewById(rootView, id);
      if (icGotoFlashOnCall == null) {
        break missingId;
      }

      id = R.id.icGotoTheme;
      ImageView icGotoTheme = ViewBindings.findChildViewById(rootView, id);
      if (icGotoTheme == null) {
        break missingId;
      }

      id = R.id.icLanguages;
      ImageView icLanguages = ViewBindings.findChildViewById(rootView, id);
      if (icLanguages == null) {
        break missingId;
      }

      id = R.id.icRate;
      ImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      id = R.id.icSilentMode;
      ImageView icSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (icSilentMode == null) {
        break missingId;
      }

      id = R.id.icSoundMode;
      ImageView icSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (icSoundMode == null) {
        break missingId;
      }

      id = R.id.icTheme;
      ImageView icTheme = ViewBindings.findChildViewById(rootView, id);
      if (icTheme == null) {
        break missingId;
      }

      id = R.id.icVibrateMode;
      ImageView icVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (icVibrateMode == null) {
        break missingId;
      }

      id = R.id.layoutDoNotFlash;
      RelativeLayout layoutDoNotFlash = ViewBindings.findChildViewById(rootView, id);
      if (layoutDoNotFlash == null) {
        break missingId;
      }

      id = R.id.layoutSetupMode;
      RelativeLayout layoutSetupMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetupMode == null) {
        break missingId;
      }

      id = R.id.layoutSilentMode;
      RelativeLayout layoutSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilentMode == null) {
        break missingId;
      }

      id = R.id.layoutSoundMode;
      RelativeLayout layoutSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoundMode == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.layoutVibrateMode;
      RelativeLayout layoutVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrateMode == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.svContent;
      // Lookups run in field-name order, so if both svContent and tvTitle are absent, the
      // exception reports svContent.
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.switchDoNotFlash;
      // A view with this id that is not a SwitchCompat would throw ClassCastException on this
      // assignment instead of breaking out of the block.
      SwitchCompat switchDoNotFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchDoNotFlash == null) {
        break missingId;
      }

      id = R.id.switchSilentMode;
      SwitchCompat switchSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (switchSilentMode == null) {
        break missingId;
      }

      id = R.id.switchSoundMode;
      SwitchCompat switchSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundMode == null) {
        break missingId;
      }

      id = R.id.switchVibrateMode;
      SwitchCompat switchVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateMode == null) {
        break missingId;
      }

      id = R.id.tvDoNotFlash;
      TextView tvDoNotFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotFlash == null) {
        break missingId;
      }

      id = R.id.tvFlashInMode;
      TextView tvFlashInMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashInMode == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      TextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvSilentMode;
      TextView tvSilentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSilentMode == null) {
        break missingId;
      }

      id = R.id.tvSoundMode;
      TextView tvSoundMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundMode == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvThemeContent;
      TextView tvThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVibrateMode;
      TextView tvVibrateMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrateMode == null) {
        break missingId;
      }

      // The only path that builds an instance; casting rootView throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, btnBack, btnChooseLanguage,
          btnChooseTheme, btnRateApp, icFlash, icGotoFlashOnCall, icGotoTheme, icLanguages, icRate,
          icSilentMode, icSoundMode, icTheme, icVibrateMode, layoutDoNotFlash, layoutSetupMode,
          layoutSilentMode, layoutSoundMode, layoutTopBar, layoutVibrateMode, progressBar, svContent,
          switchDoNotFlash, switchSilentMode, switchSoundMode, switchVibrateMode, tvDoNotFlash,
          tvFlashInMode, tvLanguage, tvLanguageTitle, tvRateApp, tvSilentMode, tvSoundMode, tvTheme,
          tvThemeContent, tvTitle, tvVibrateMode);
    }
    // Reached only by a break; getResourceName turns the stored id into its full resource name for
    // the message, for example one ending in id/tvVibrateMode.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so bind and both inflate
    // overloads never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
