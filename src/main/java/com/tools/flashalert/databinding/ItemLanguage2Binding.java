/*
 * Binds the item_language_2 layout, whose root is a CardView rather than a plain layout. The
 * inflate overloads produce that tree and pass it to bind. bind resolves imageCheckbox, imgFlag,
 * layoutContainer and tvLanguage by id before the private constructor stores them. Any absent id
 * ends the lookups with a NullPointerException naming it, so a returned binding holds all four
 * views.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ItemLanguage2Binding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot hands callers the card directly without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCheckbox;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanguage2Binding(@NonNull CardView rootView, @NonNull ImageView imageCheckbox,
      @NonNull ImageView imgFlag, @NonNull FrameLayout layoutContainer,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imageCheckbox = imageCheckbox;
    this.imgFlag = imgFlag;
    this.layoutContainer = layoutContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement in a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card rather than the parent; the parent only
    // supplies LayoutParams, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView, or the cast in the return throws ClassCastException after every
   * lookup succeeds.
   */
  @NonNull
  public static ItemLanguage2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order only matters for the error: if imageCheckbox and imgFlag are found but
      // layoutContainer is not, the message names layoutContainer, and tvLanguage is never looked
      // up.
      id = R.id.imageCheckbox;
      ImageView imageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckbox == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguage2Binding((CardView) rootView, imageCheckbox, imgFlag, layoutContainer,
          tvLanguage);
    }
    // getResourceName turns the int into a name ending in, for example, :id/layoutContainer, so
    // the failure points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
