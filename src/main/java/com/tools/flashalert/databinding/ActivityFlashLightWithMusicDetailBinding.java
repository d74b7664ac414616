/*
 * Gives typed, non-null access to the eighteen views of the activity_flash_light_with_music_detail
 * layout. These are image views, relative layouts, a framework SeekBar, two SwitchCompat toggles,
 * text labels and one plain View. Both inflate overloads create the tree and hand its root to
 * bind, which resolves each child by ID in declaration order. bind returns an instance only after
 * every lookup succeeds; the first missing ID stops the sequence and is reported in a
 * NullPointerException. getRoot returns the top-level ConstraintLayout.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ActivityFlashLightWithMusicDetailBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  /**
   * Typed as plain View, so any view class placed at this ID satisfies bind.
   */
  @NonNull
  public final View backgroundControll;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnPlayPause;

  /**
   * Although clicked like a button elsewhere, it is typed RelativeLayout; bind requires a
   * RelativeLayout or subclass at this ID, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnSetAsNotification;

  @NonNull
  public final RelativeLayout btnSetAsRingTone;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSetAsNotification;

  @NonNull
  public final ImageView imgSetAsRingTone;

  @NonNull
  public final RelativeLayout layoutTopBar;

  /**
   * This is the framework SeekBar type. An AppCompatSeekBar in the layout also fits, because it
   * extends SeekBar.
   */
  @NonNull
  public final SeekBar sbDuration;

  /**
   * Must be a SwitchCompat or subclass; a framework Switch at this ID would fail the cast in bind,
   * since it does not extend SwitchCompat.
   */
  @NonNull
  public final SwitchCompat switchSetAsNotification;

  @NonNull
  public final SwitchCompat switchSetAsRingTone;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSetAsRingTone;

  /**
   * Private, so every instance comes from bind after all eighteen lookups returned non-null views.
   */
  private ActivityFlashLightWithMusicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull View backgroundControll, @NonNull ImageView btnBack,
      @NonNull ImageView btnHome, @NonNull ImageView btnPlayPause,
      @NonNull RelativeLayout btnSetAsNotification, @NonNull RelativeLayout btnSetAsRingTone,
      @NonNull ImageView imgPreview, @NonNull ImageView imgSetAsNotification,
      @NonNull ImageView imgSetAsRingTone, @NonNull RelativeLayout layoutTopBar,
      @NonNull SeekBar sbDuration, @NonNull SwitchCompat switchSetAsNotification,
      @NonNull SwitchCompat switchSetAsRingTone, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvMusicName, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvSetAsRingTone) {
    this.rootView = rootView;
    this.adView = adView;
    this.backgroundControll = backgroundControll;
    this.btnBack = btnBack;
    this.btnHome = btnHome;
    this.btnPlayPause = btnPlayPause;
    this.btnSetAsNotification = btnSetAsNotification;
    this.btnSetAsRingTone = btnSetAsRingTone;
    this.imgPreview = imgPreview;
    this.imgSetAsNotification = imgSetAsNotification;
    this.imgSetAsRingTone = imgSetAsRingTone;
    this.layoutTopBar = layoutTopBar;
    this.sbDuration = sbDuration;
    this.switchSetAsNotification = switchSetAsNotification;
    this.switchSetAsRingTone = switchSetAsRingTone;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSetAsRingTone = tvSetAsRingTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static ActivityFlashLightWithMusicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashLightWithMusicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent.
    // bind needs that root to find children and to cast it to ConstraintLayout. A non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_flash_light_with_music_detail, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is invoked on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashLightWithMusicDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Breaking out of this block skips the return and lands on the error path with id still naming
    // the failed view. For example, if both btnHome and sbDuration were absent, the btnHome check
    // breaks first with id = R.id.btnHome, and sbDuration is never looked up.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.backgroundControll;
      // findChildViewById returns null when nothing under rootView has this id. Because the target
      // is View, this lookup cannot fail on type, only on absence.
      View backgroundControll = ViewBindings.findChildViewById(rootView, id);
      if (backgroundControll == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnSetAsNotification;
      RelativeLayout btnSetAsNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsNotification == null) {
        break missingId;
      }

      id = R.id.btnSetAsRingTone;
      RelativeLayout btnSetAsRingTone = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAsRingTone == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgSetAsNotification;
      ImageView imgSetAsNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgSetAsNotification == null) {
        break missingId;
      }

      id = R.id.imgSetAsRingTone;
      ImageView imgSetAsRingTone = ViewBindings.findChildViewById(rootView, id);
      if (imgSetAsRingTone == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.sbDuration;
      // The SeekBar type is checked at this assignment, so a mismatched widget throws
      // ClassCastException instead of reaching the null check.
      SeekBar sbDuration = ViewBindings.findChildViewById(rootView, id);
      if (sbDuration == null) {
        break missingId;
      }

      id = R.id.switchSetAsNotification;
      SwitchCompat switchSetAsNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchSetAsNotification == null) {
        break missingId;
      }

      id = R.id.switchSetAsRingTone;
      SwitchCompat switchSetAsRingTone = ViewBindings.findChildViewById(rootView, id);
      if (switchSetAsRingTone == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvSetAsRingTone;
      TextView tvSetAsRingTone = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAsRingTone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all eighteen children were
      // found, so a wrong root type surfaces after any missing-ID error.
      return new ActivityFlashLightWithMusicDetailBinding((ConstraintLayout) rootView, adView,
          backgroundControll, btnBack, btnHome, btnPlayPause, btnSetAsNotification,
          btnSetAsRingTone, imgPreview, imgSetAsNotification, imgSetAsRingTone, layoutTopBar,
          sbDuration, switchSetAsNotification, switchSetAsRingTone, tvCurrentTime, tvMusicName,
          tvRemainingTime, tvSetAsRingTone);
    }
    // getResourceName converts the numeric id to package:type/entry form, for example
    // com.tools.flashalert:id/tvMusicName, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with that name, so a layout lacking a
    // required ID fails at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
