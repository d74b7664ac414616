/*
 * Binds the dialog_change_theme layout: a RelativeLayout root with a title, a dark-mode and a
 * light-mode option row, each with its own icon and label, and cancel and OK text views. Callers
 * create it through inflate, which inflates the layout and hands the root to bind, or call bind on
 * a view already inflated from it. bind resolves the nine children in a fixed order and stops at
 * the first missing id, throwing with that id's resource name, so the fields are set together or
 * not at all.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

@SuppressWarnings("all")
public final class DialogChangeThemeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's root must be a RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Each mode has three separately looked-up views: this row container, an ImageView icon and a
   * TextView label.
   */
  @NonNull
  public final RelativeLayout btnSelectDarkMode;

  @NonNull
  public final RelativeLayout btnSelectLightMode;

  @NonNull
  public final ImageView icSelectDarkMode;

  @NonNull
  public final ImageView icSelectLightMode;

  @NonNull
  public final TextView tvSelectDarkMode;

  @NonNull
  public final TextView tvSelectLightMode;

  @NonNull
  public final TextView tvTitle;

  private DialogChangeThemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RelativeLayout btnSelectDarkMode,
      @NonNull RelativeLayout btnSelectLightMode, @NonNull ImageView icSelectDarkMode,
      @NonNull ImageView icSelectLightMode, @NonNull TextView tvSelectDarkMode,
      @NonNull TextView tvSelectLightMode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnSelectDarkMode = btnSelectDarkMode;
    this.btnSelectLightMode = btnSelectLightMode;
    this.icSelectDarkMode = icSelectDarkMode;
    this.icSelectLightMode = icSelectLightMode;
    this.tvSelectDarkMode = tvSelectDarkMode;
    this.tvSelectLightMode = tvSelectLightMode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params to the root; the root is added to it afterwards
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeThemeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both btnCancel and tvTitle absent, the error names btnCancel.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSelectDarkMode;
      RelativeLayout btnSelectDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDarkMode == null) {
        break missingId;
      }

      id = R.id.btnSelectLightMode;
      RelativeLayout btnSelectLightMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectLightMode == null) {
        break missingId;
      }

      id = R.id.icSelectDarkMode;
      ImageView icSelectDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (icSelectDarkMode == null) {
        break missingId;
      }

      id = R.id.icSelectLightMode;
      ImageView icSelectLightMode = ViewBindings.findChildViewById(rootView, id);
      if (icSelectLightMode == null) {
        break missingId;
      }

      id = R.id.tvSelectDarkMode;
      TextView tvSelectDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDarkMode == null) {
        break missingId;
      }

      id = R.id.tvSelectLightMode;
      TextView tvSelectLightMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLightMode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every constructor argument is
      // non-null.
      return new DialogChangeThemeBinding((RelativeLayout) rootView, btnCancel, btnOk,
          btnSelectDarkMode, btnSelectLightMode, icSelectDarkMode, icSelectLightMode,
          tvSelectDarkMode, tvSelectLightMode, tvTitle);
    }
    // id still holds the value set just before the break, giving for example "Missing required
    // view with ID: com.tools.flashalert:id/tvSelectDarkMode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
