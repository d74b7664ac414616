/*
 * Binds the dialog_need_notification_access layout, holding its ConstraintLayout root and two
 * child views found by id. inflate produces the tree from the layout and passes its root to bind,
 * which builds the instance through the private constructor only when both views exist.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class DialogNeedNotificationAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutPermissionSetting;

  @NonNull
  public final TextView tvOpenSetting;

  private DialogNeedNotificationAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutPermissionSetting, @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.layoutPermissionSetting = layoutPermissionSetting;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedNotificationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedNotificationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. When attachToParent is
    // true the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_need_notification_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedNotificationAccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // If layout_permission_setting is missing, the break skips the tv_open_setting lookup and id
    // still names the former in the exception message.
    missingId: {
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

      // ClassCastException results if the bound root is not a ConstraintLayout.
      return new DialogNeedNotificationAccessBinding((ConstraintLayout) rootView,
          layoutPermissionSetting, tvOpenSetting);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
