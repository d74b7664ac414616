/*
 * Binds the views of the activity_camera layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves all twelve required children by ID and returns an instance only when every
 * one is found; otherwise it throws. A caller may also call bind directly on a view inflated
 * elsewhere, and getRoot hands back the top-level ConstraintLayout.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The layout's top-level view, reached only through getRoot; it is the same object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView btnTurnOnFlash;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout layoutAction;

  @NonNull
  public final LinearLayout layoutPermissionAllow;

  @NonNull
  public final LinearLayout layoutPermissionSetting;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvOpenSetting;

  /**
   * This is a CameraX PreviewView. Like every public field here, it is non-null once constructed,
   * because bind builds the object only after each lookup succeeded.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView btnTakePicture, @NonNull ImageView btnTurnOnFlash,
      @NonNull ImageView imgPreview, @NonNull RelativeLayout layoutAction,
      @NonNull LinearLayout layoutPermissionAllow, @NonNull LinearLayout layoutPermissionSetting,
      @NonNull TextView tvAllow, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2,
      @NonNull TextView tvOpenSetting, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnTakePicture = btnTakePicture;
    this.btnTurnOnFlash = btnTurnOnFlash;
    this.imgPreview = imgPreview;
    this.layoutAction = layoutAction;
    this.layoutPermissionAllow = layoutPermissionAllow;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.tvAllow = tvAllow;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvOpenSetting = tvOpenSetting;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind receives the right view. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // A failed lookup breaks out of this block with id still set, skipping the return. Lookups run
    // in field order, so if several views are missing, only the first one checked is reported.
    missingId: {
      id = R.id.adView;
      // findChildViewById returns null when no view under rootView carries the id. The result type
      // comes from the assignment, so a view of the wrong class throws ClassCastException rather
      // than yielding null.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageView btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnTurnOnFlash;
      ImageView btnTurnOnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnFlash == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_permission_allow;
      LinearLayout layoutPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionAllow == null) {
        break missingId;
      }

      id = R.id.layout_permission_setting;
      LinearLayout layoutPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tv_open_setting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityCameraBinding((ConstraintLayout) rootView, adView, btnTakePicture,
          btnTurnOnFlash, imgPreview, layoutAction, layoutPermissionAllow, layoutPermissionSetting,
          tvAllow, tvGuide1, tvGuide2, tvOpenSetting, viewFinder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example com.tools.flashalert:id/viewFinder, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required ID therefore fails at bind time with the resource name,
    // instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
