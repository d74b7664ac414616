/*
 * Wraps the activity_sos layout in typed fields, including two custom views from the app's ui.view
 * package. inflate creates the tree and calls bind, which resolves seven child ids in a fixed
 * order. bind builds the immutable binding only when all seven are present; otherwise it throws an
 * exception naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.VerticalSeekBarWrapper;
import com.tools.flashalert.ui.view.VerticalSeekbarCustom;

public final class ActivitySosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackgroundSmall;

  @NonNull
  public final ImageView imgBig;

  /**
   * Typed with app classes, so the layout must declare these classes or their subclasses under
   * these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalSeekBarWrapper sbSosWrapper;

  @NonNull
  public final VerticalSeekbarCustom seekBar;

  @NonNull
  public final TextView tvFirstTimeUseSos;

  /**
   * Private and reached only from bind after each view was found; it just stores the references.
   */
  private ActivitySosBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBackgroundSmall, @NonNull ImageView imgBig,
      @NonNull VerticalSeekBarWrapper sbSosWrapper, @NonNull VerticalSeekbarCustom seekBar,
      @NonNull TextView tvFirstTimeUseSos) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgBack = imgBack;
    this.imgBackgroundSmall = imgBackgroundSmall;
    this.imgBig = imgBig;
    this.sbSosWrapper = sbSosWrapper;
    this.seekBar = seekBar;
    this.tvFirstTimeUseSos = tvFirstTimeUseSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root for bind, not parent;
    // attachment, when requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The layout id is img_back while the field is imgBack, so renaming the id in the layout
      // means updating this reference, not the field.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBackgroundSmall;
      ImageView imgBackgroundSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundSmall == null) {
        break missingId;
      }

      id = R.id.img_big;
      ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.sbSosWrapper;
      VerticalSeekBarWrapper sbSosWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sbSosWrapper == null) {
        break missingId;
      }

      id = R.id.seekBar;
      VerticalSeekbarCustom seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeUseSos;
      TextView tvFirstTimeUseSos = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeUseSos == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout.
      return new ActivitySosBinding((ConstraintLayout) rootView, adView, imgBack,
          imgBackgroundSmall, imgBig, sbSosWrapper, seekBar, tvFirstTimeUseSos);
    }
    // Maps the failing id to its full resource name, so a missing img_big appears as a name ending
    // in id/img_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
