/*
 * Binds the item_app_info layout. The inflate overloads build the view tree, and bind finds
 * icAppIcon, imgSelect, statusView and tvAppName by id beneath the ConstraintLayout root before
 * the private constructor stores them. Lookup stops at the first absent id and throws a
 * NullPointerException naming it, so an instance exists only when all four views are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ItemAppInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icAppIcon;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final TextView tvAppName;

  private ItemAppInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icAppIcon,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout statusView,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.icAppIcon = icAppIcon;
    this.imgSelect = imgSelect;
    this.statusView = statusView;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, which leaves the caller to size the root and place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new item root rather than the parent; the
    // parent only supplies LayoutParams, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException even
   * after all four lookups pass.
   */
  @NonNull
  public static ItemAppInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order only affects the error: if icAppIcon exists but imgSelect does not, the exception
      // names imgSelect, and statusView and tvAppName are never searched.
      id = R.id.icAppIcon;
      ImageView icAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (icAppIcon == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.statusView;
      RelativeLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemAppInfoBinding((ConstraintLayout) rootView, icAppIcon, imgSelect, statusView,
          tvAppName);
    }
    // Turns the int id into its resource name, for example one ending in :id/imgSelect, so the
    // failure names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
