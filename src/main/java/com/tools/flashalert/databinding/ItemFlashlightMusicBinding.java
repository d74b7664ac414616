/*
 * Binds the item_flashlight_music layout, whose ConstraintLayout root holds imgPreview, imgSelect,
 * statusView and tvMusicName. Each inflate overload builds the tree and passes its root to bind.
 * bind looks up the four children by id in a fixed order and only then calls the private
 * constructor. The first absent id stops the lookups and is reported by name in a
 * NullPointerException, so every returned binding has all four fields set.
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

public final class ItemFlashlightMusicBinding implements ViewBinding {
  /**
   * The inflated root, kept private; callers get it through getRoot to attach or measure the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout statusView;

  @NonNull
  public final TextView tvMusicName;

  private ItemFlashlightMusicBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashlightMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes produce no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashlightMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root instead of the parent, which bind needs;
    // the parent argument only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_flashlight_music, parent, false);
    if (attachToParent) {
      // Manual attach; a true attachToParent with a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from item_flashlight_music; any other root type makes the
   * final cast throw ClassCastException.
   */
  @NonNull
  public static ItemFlashlightMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first missing id wins: with imgPreview and imgSelect found but statusView absent, id
      // holds R.id.statusView at the break, and tvMusicName is not searched.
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

      return new ItemFlashlightMusicBinding((ConstraintLayout) rootView, imgPreview, imgSelect,
          statusView, tvMusicName);
    }
    // Resolves the id to its resource name, such as one ending in :id/statusView, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
