/*
 * Binds the dialog_need_camera_permission layout by looking up three views under its root and
 * keeping them in final fields, with the root available from getRoot. The inflate overloads feed
 * bind, and bind can also wrap a root inflated elsewhere; it either returns a complete binding or
 * throws.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class DialogNeedCameraPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutPermissionSetting;

  @NonNull
  public final TextView tvOpenSetting;

  private DialogNeedCameraPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutPermissionSetting,
      @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so layout_ attributes on the root are
    // dropped and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_need_camera_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedCameraPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run imgBack, then layout_permission_setting, then tv_open_setting, and a null from
    // any one breaks here to the throw. A layout lacking both of the last two therefore reports
    // only layout_permission_setting.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_permission_setting;
      LinearLayout layoutPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_open_setting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      // Only reached with all three views non-null; the cast requires the root itself to be a
      // ConstraintLayout.
      return new DialogNeedCameraPermissionBinding((ConstraintLayout) rootView, imgBack,
          layoutPermissionSetting, tvOpenSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
