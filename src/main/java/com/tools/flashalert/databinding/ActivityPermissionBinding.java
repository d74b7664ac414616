/*
 * Turns the activity_permission layout into a typed holder of twelve child views and its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * resolves each id in sequence, stops at the first one that is absent, and reports it by resource
 * name in a NullPointerException. The private constructor is reached only when all twelve views
 * exist, so a returned binding never holds a null view.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is returned by getRoot and is kept separate from
   * the main field, which bind looks up by id like any other child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoToHome;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final FrameLayout layoutAdViewBottom;

  @NonNull
  public final LinearLayout layoutCameraPermission;

  @NonNull
  public final LinearLayout layoutPermission;

  @NonNull
  public final LinearLayout layoutReadPhonePermission;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchCompat switchCameraPermission;

  @NonNull
  public final SwitchCompat switchReadPhonePermission;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAppBarTitle;

  /**
   * Stores each view exactly once. Parameter order must match the argument order in bind, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoToHome, @NonNull AppCompatImageView iv1,
      @NonNull AppCompatImageView ivBackground, @NonNull FrameLayout layoutAdViewBottom,
      @NonNull LinearLayout layoutCameraPermission, @NonNull LinearLayout layoutPermission,
      @NonNull LinearLayout layoutReadPhonePermission, @NonNull ConstraintLayout main,
      @NonNull SwitchCompat switchCameraPermission, @NonNull SwitchCompat switchReadPhonePermission,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvAppBarTitle) {
    this.rootView = rootView;
    this.btnGoToHome = btnGoToHome;
    this.iv1 = iv1;
    this.ivBackground = ivBackground;
    this.layoutAdViewBottom = layoutAdViewBottom;
    this.layoutCameraPermission = layoutCameraPermission;
    this.layoutPermission = layoutPermission;
    this.layoutReadPhonePermission = layoutReadPhonePermission;
    this.main = main;
    this.switchCameraPermission = switchCameraPermission;
    this.switchReadPhonePermission = switchReadPhonePermission;
    this.tv1 = tv1;
    this.tvAppBarTitle = tvAppBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * caller is left to attach the returned root.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on purpose: with true, the inflater would return parent instead
    // of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, with no inflation step of its own. The final cast
   * requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Falling off the end of this block is the only way to reach the throw, and the break
    // statements are the only way to fall off it.
    missingId: {
      // The search order decides which id is reported. For example, if layoutCameraPermission is
      // absent, the search stops there and switchCameraPermission is never checked, even if it is
      // also absent.
      id = R.id.btnGoToHome;
      AppCompatTextView btnGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAdViewBottom;
      FrameLayout layoutAdViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdViewBottom == null) {
        break missingId;
      }

      id = R.id.layoutCameraPermission;
      LinearLayout layoutCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraPermission == null) {
        break missingId;
      }

      id = R.id.layoutPermission;
      LinearLayout layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }

      id = R.id.layoutReadPhonePermission;
      LinearLayout layoutReadPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadPhonePermission == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.switchCameraPermission;
      SwitchCompat switchCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraPermission == null) {
        break missingId;
      }

      id = R.id.switchReadPhonePermission;
      SwitchCompat switchReadPhonePermission = ViewBindings.findChildViewById(rootView, id);
      if (switchReadPhonePermission == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAppBarTitle;
      AppCompatTextView tvAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBarTitle == null) {
        break missingId;
      }

      // All twelve lookups returned views, so this is the single success exit.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnGoToHome, iv1,
          ivBackground, layoutAdViewBottom, layoutCameraPermission, layoutPermission,
          layoutReadPhonePermission, main, switchCameraPermission, switchReadPhonePermission, tv1,
          tvAppBarTitle);
    }
    // Converts the integer id kept from the failed lookup into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, so the message always starts with "Missing required
    // view with ID: ".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
