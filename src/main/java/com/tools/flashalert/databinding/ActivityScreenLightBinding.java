/*
 * Turns the activity_screen_light layout into a typed holder of thirteen child views plus a
 * ConstraintLayout root. inflate produces the tree and always hands it to bind; bind can also be
 * called on an existing tree. bind fetches each child by id, casting it to the field's declared
 * type, and aborts with a NullPointerException naming the first id that is absent. Views are fixed
 * at construction, so one binding stays tied to the single tree it was built from.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.ColorSeekBar;
import com.tools.flashalert.ui.view.GradientSeekBar;

public final class ActivityScreenLightBinding implements ViewBinding {
  /**
   * The tree's real top view, returned by getRoot. The rootLayout field is a different thing: a
   * child ImageView found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView icBrightness;

  @NonNull
  public final ImageView icColorWheel;

  @NonNull
  public final ImageView imgFlashStatus;

  @NonNull
  public final RelativeLayout layoutBrightness;

  @NonNull
  public final RelativeLayout layoutScreenColor;

  /**
   * Despite its name, this is an ordinary child looked up by id in bind and typed as ImageView; it
   * is not the view getRoot returns.
   */
  @NonNull
  public final ImageView rootLayout;

  @NonNull
  public final GradientSeekBar sbBrightness;

  @NonNull
  public final ColorSeekBar sbScreenColor;

  @NonNull
  public final TextView tvFirstTimeUseSbBrightness;

  @NonNull
  public final TextView tvFirstTimeUseSbColor;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideTurnOnFlash;

  /**
   * Private, so bind is the only way to build a binding and the all-present check cannot be
   * skipped.
   */
  private ActivityScreenLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull ImageView icBrightness,
      @NonNull ImageView icColorWheel, @NonNull ImageView imgFlashStatus,
      @NonNull RelativeLayout layoutBrightness, @NonNull RelativeLayout layoutScreenColor,
      @NonNull ImageView rootLayout, @NonNull GradientSeekBar sbBrightness,
      @NonNull ColorSeekBar sbScreenColor, @NonNull TextView tvFirstTimeUseSbBrightness,
      @NonNull TextView tvFirstTimeUseSbColor, @NonNull TextView tvGuide,
      @NonNull TextView tvGuideTurnOnFlash) {
    this.rootView = rootView;
    this.adView = adView;
    this.icBrightness = icBrightness;
    this.icColorWheel = icColorWheel;
    this.imgFlashStatus = imgFlashStatus;
    this.layoutBrightness = layoutBrightness;
    this.layoutScreenColor = layoutScreenColor;
    this.rootLayout = rootLayout;
    this.sbBrightness = sbBrightness;
    this.sbScreenColor = sbScreenColor;
    this.tvFirstTimeUseSbBrightness = tvFirstTimeUseSbBrightness;
    this.tvFirstTimeUseSbColor = tvFirstTimeUseSbColor;
    this.tvGuide = tvGuide;
    this.tvGuideTurnOnFlash = tvGuideTurnOnFlash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout params come only from the
   * layout itself.
   */
  @NonNull
  public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, which keeps the return value the inflated root
    // whatever the flag says.
    View root = inflater.inflate(R.layout.activity_screen_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findChildViewById returns a generic view, and each assignment below casts it to the declared
   * type, so a view with the right id but the wrong class fails with ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public static ActivityScreenLightBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every check breaks out of the same label, so a single throw site covers all thirteen
    // lookups.
    missingId: {
      // Checked first, so if adView is absent the error names adView whatever else is missing.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.icBrightness;
      ImageView icBrightness = ViewBindings.findChildViewById(rootView, id);
      if (icBrightness == null) {
        break missingId;
      }

      id = R.id.icColorWheel;
      ImageView icColorWheel = ViewBindings.findChildViewById(rootView, id);
      if (icColorWheel == null) {
        break missingId;
      }

      id = R.id.imgFlashStatus;
      ImageView imgFlashStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashStatus == null) {
        break missingId;
      }

      id = R.id.layoutBrightness;
      RelativeLayout layoutBrightness = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrightness == null) {
        break missingId;
      }

      id = R.id.layoutScreenColor;
      RelativeLayout layoutScreenColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenColor == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ImageView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sbBrightness;
      GradientSeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sbBrightness == null) {
        break missingId;
      }

      id = R.id.sbScreenColor;
      ColorSeekBar sbScreenColor = ViewBindings.findChildViewById(rootView, id);
      if (sbScreenColor == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeUseSbBrightness;
      TextView tvFirstTimeUseSbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeUseSbBrightness == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeUseSbColor;
      TextView tvFirstTimeUseSbColor = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeUseSbColor == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuideTurnOnFlash;
      TextView tvGuideTurnOnFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTurnOnFlash == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups came back null; the arguments follow the
      // constructor's parameter order.
      return new ActivityScreenLightBinding((ConstraintLayout) rootView, adView, icBrightness,
          icColorWheel, imgFlashStatus, layoutBrightness, layoutScreenColor, rootLayout,
          sbBrightness, sbScreenColor, tvFirstTimeUseSbBrightness, tvFirstTimeUseSbColor, tvGuide,
          tvGuideTurnOnFlash);
    }
    // id was overwritten before every lookup, so it identifies exactly the view that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name goes into the message so the failing layout entry can be found from
    // the stack trace alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
