/*
 * Binds the item_skeleton_flash_light_with_music layout, whose root is a SkeletonConstraintLayout
 * from the aglibs loading library. It has the same four child ids as the music item: imgPreview,
 * imgSelect, statusView and tvMusicName. Each inflate overload builds the tree and passes the root
 * to bind, which resolves the children in order and then calls the private constructor. The first
 * missing id is reported by name in a NullPointerException, so a returned binding is always
 * complete.
 */
package com.tools.flashalert.databinding;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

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

public final class ItemSkeletonFlashLightWithMusicBinding implements ViewBinding {
  /**
   * Typed as SkeletonConstraintLayout, so getRoot gives callers that class without a cast.
   */
  @NonNull
  private final SkeletonConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final TextView tvMusicName;

  private ItemSkeletonFlashLightWithMusicBinding(@NonNull SkeletonConstraintLayout rootView,
      @NonNull ImageView imgPreview, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout statusView, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.imgSelect = imgSelect;
    this.statusView = statusView;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public SkeletonConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonFlashLightWithMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach; the caller must add getRoot() to a container before it is
    // laid out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonFlashLightWithMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the skeleton root instead of the parent, and the
    // parent only shapes LayoutParams; attachToParent true needs a non-null parent for addView
    // below.
    View root = inflater.inflate(R.layout.item_skeleton_flash_light_with_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a SkeletonConstraintLayout, or the cast in the return throws
   * ClassCastException once all four children are found.
   */
  @NonNull
  public static ItemSkeletonFlashLightWithMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if only tvMusicName is absent, all
      // three earlier views are found and the message names tvMusicName.
      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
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

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemSkeletonFlashLightWithMusicBinding((SkeletonConstraintLayout) rootView,
          imgPreview, imgSelect, statusView, tvMusicName);
    }
    // getResourceName turns the id into a name ending in, for example, :id/tvMusicName, which
    // replaces a raw number in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
