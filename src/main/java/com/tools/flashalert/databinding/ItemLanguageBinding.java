/*
 * Binds the item_language layout, whose LinearLayout root also serves as layoutContainer. The
 * inflate overloads build the tree and pass its root to bind. bind looks up imgFlag and tvLanguage
 * by id and reuses the root for the container. It throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.layoutContainer = layoutContainer;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because both layoutContainer and the stored root are casts of
   * it.
   */
  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check is done and id keeps
      // R.id.imgFlag; layoutContainer and getRoot() return the same object.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // Only two ids can fail here: if imgFlag is present but tvLanguage is absent, the message
      // names tvLanguage.
      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, imgFlag, layoutContainer, tvLanguage);
    }
    // Resolves the id to its resource name, such as one ending in :id/tvLanguage, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
