/*
 * Binds the dialog_permission_flash_with_music layout. bind finds three RelativeLayouts, three
 * SwitchCompat views, three TextViews and an ImageView by id under the root, and the private
 * constructor stores them in final fields. Both inflate overloads build the tree from the layout
 * and pass the root to bind, and bind can also wrap a root inflated elsewhere. bind checks the ten
 * ids in a fixed order and either returns a complete binding or throws naming the first id it
 * could not find.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class DialogPermissionFlashWithMusicBinding implements ViewBinding {
  /**
   * Returned through getRoot as a ConstraintLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAllowNotification;

  @NonNull
  public final RelativeLayout btnAllowReadPhoneState;

  @NonNull
  public final RelativeLayout btnAllowSystemSettings;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as SwitchCompat, so the view at this id must be a SwitchCompat or a subclass. A plain
   * Switch or any other view fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final SwitchCompat swAllowModifySettings;

  @NonNull
  public final SwitchCompat swAllowNotification;

  @NonNull
  public final SwitchCompat swAllowReadPhoneState;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvModifySystemSettings;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only after bind has confirmed that each of the ten views is
   * non-null.
   */
  private DialogPermissionFlashWithMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAllowNotification,
      @NonNull RelativeLayout btnAllowReadPhoneState, @NonNull RelativeLayout btnAllowSystemSettings,
      @NonNull ImageView imgBack, @NonNull SwitchCompat swAllowModifySettings,
      @NonNull SwitchCompat swAllowNotification, @NonNull SwitchCompat swAllowReadPhoneState,
      @NonNull TextView tvGuide, @NonNull TextView tvModifySystemSettings,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllowNotification = btnAllowNotification;
    this.btnAllowReadPhoneState = btnAllowReadPhoneState;
    this.btnAllowSystemSettings = btnAllowSystemSettings;
    this.imgBack = imgBack;
    this.swAllowModifySettings = swAllowModifySettings;
    this.swAllowNotification = swAllowNotification;
    this.swAllowReadPhoneState = swAllowReadPhoneState;
    this.tvGuide = tvGuide;
    this.tvModifySystemSettings = tvModifySystemSettings;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionFlashWithMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionFlashWithMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned. A non-null parent supplies layout
    // params, and the root is attached to it only on the next lines.
    View root = inflater.inflate(R.layout.dialog_permission_flash_with_music, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and parent null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionFlashWithMusicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks here to the throw with id unchanged. For example, if the three
    // RelativeLayouts exist but imgBack does not, the message names imgBack and the switch and
    // text ids are never searched.
    missingId: {
      id = R.id.btnAllowNotification;
      RelativeLayout btnAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowNotification == null) {
        break missingId;
      }

      id = R.id.btnAllowReadPhoneState;
      RelativeLayout btnAllowReadPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowReadPhoneState == null) {
        break missingId;
      }

      id = R.id.btnAllowSystemSettings;
      RelativeLayout btnAllowSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowSystemSettings == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.swAllowModifySettings;
      SwitchCompat swAllowModifySettings = ViewBindings.findChildViewById(rootView, id);
      if (swAllowModifySettings == null) {
        break missingId;
      }

      id = R.id.swAllowNotification;
      SwitchCompat swAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (swAllowNotification == null) {
        break missingId;
      }

      id = R.id.swAllowReadPhoneState;
      SwitchCompat swAllowReadPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (swAllowReadPhoneState == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvModifySystemSettings;
      TextView tvModifySystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvModifySystemSettings == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another view type,
      // even with all ten children found.
      return new DialogPermissionFlashWithMusicBinding((ConstraintLayout) rootView,
          btnAllowNotification, btnAllowReadPhoneState, btnAllowSystemSettings, imgBack,
          swAllowModifySettings, swAllowNotification, swAllowReadPhoneState, tvGuide,
          tvModifySystemSettings, tvTitle);
    }
    // getResourceName converts the stored id to package:type/entry form. It throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
