/*
 * Binds the views of the activity_guide layout to typed fields, so callers can reach them without
 * doing their own id lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller can call bind directly on a root that is already inflated. bind looks up
 * twenty child views in a fixed order and throws at the first one that is absent. Otherwise it
 * passes all of them, with the root, to the private constructor.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

/**
 * The class is final and its only constructor is private, so every instance comes from bind, and
 * every field has been found before construction.
 */
public final class ActivityGuideBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the top element of the layout must be one; the
   * field stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView icGotoGuide1;

  @NonNull
  public final ImageView icGotoGuide2;

  @NonNull
  public final ImageView icGotoGuide3;

  @NonNull
  public final ImageView icGotoGuide4;

  @NonNull
  public final ImageView icGuide1;

  @NonNull
  public final ImageView icGuide2;

  @NonNull
  public final ImageView icGuide3;

  @NonNull
  public final ImageView icGuide4;

  @NonNull
  public final RelativeLayout layoutGuide1;

  @NonNull
  public final RelativeLayout layoutGuide2;

  @NonNull
  public final RelativeLayout layoutGuide3;

  @NonNull
  public final RelativeLayout layoutGuide4;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextView tvGuide4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that bind has already found, with no lookups or checks of its own. A new
   * field therefore needs both a lookup in bind and an extra argument here.
   */
  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView icGotoGuide1, @NonNull ImageView icGotoGuide2,
      @NonNull ImageView icGotoGuide3, @NonNull ImageView icGotoGuide4,
      @NonNull ImageView icGuide1, @NonNull ImageView icGuide2, @NonNull ImageView icGuide3,
      @NonNull ImageView icGuide4, @NonNull RelativeLayout layoutGuide1,
      @NonNull RelativeLayout layoutGuide2, @NonNull RelativeLayout layoutGuide3,
      @NonNull RelativeLayout layoutGuide4, @NonNull RelativeLayout layoutTopBar,
      @NonNull FrameLayout nativeView, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2,
      @NonNull TextView tvGuide3, @NonNull TextView tvGuide4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.icGotoGuide1 = icGotoGuide1;
    this.icGotoGuide2 = icGotoGuide2;
    this.icGotoGuide3 = icGotoGuide3;
    this.icGotoGuide4 = icGotoGuide4;
    this.icGuide1 = icGuide1;
    this.icGuide2 = icGuide2;
    this.icGuide3 = icGuide3;
    this.icGuide4 = icGuide4;
    this.layoutGuide1 = layoutGuide1;
    this.layoutGuide2 = layoutGuide2;
    this.layoutGuide3 = layoutGuide3;
    this.layoutGuide4 = layoutGuide4;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvGuide4 = tvGuide4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root that bind received, typed as ConstraintLayout through the covariant
   * return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so no parent layout params are applied to the inflated
   * root.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView; true with null fails before bind runs.
   */
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent only supplies layout params and
    // the layout's own root is returned rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the listed ids, not only one built by inflate. It returns a
   * binding with every field set, or it throws, and never returns a partial binding.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor, and leaves the
    // failing id in id. For example, if icGuide3 and tvTitle are both absent, lookups run from
    // btnBack through icGuide2, stop at icGuide3, and only icGuide3 is reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icGotoGuide1;
      ImageView icGotoGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (icGotoGuide1 == null) {
        break missingId;
      }

      id = R.id.icGotoGuide2;
      ImageView icGotoGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (icGotoGuide2 == null) {
        break missingId;
      }

      id = R.id.icGotoGuide3;
      ImageView icGotoGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (icGotoGuide3 == null) {
        break missingId;
      }

      id = R.id.icGotoGuide4;
      ImageView icGotoGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (icGotoGuide4 == null) {
        break missingId;
      }

      id = R.id.icGuide1;
      ImageView icGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (icGuide1 == null) {
        break missingId;
      }

      id = R.id.icGuide2;
      ImageView icGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (icGuide2 == null) {
        break missingId;
      }

      id = R.id.icGuide3;
      ImageView icGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (icGuide3 == null) {
        break missingId;
      }

      id = R.id.icGuide4;
      ImageView icGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (icGuide4 == null) {
        break missingId;
      }

      id = R.id.layoutGuide1;
      RelativeLayout layoutGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide1 == null) {
        break missingId;
      }

      id = R.id.layoutGuide2;
      RelativeLayout layoutGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide2 == null) {
        break missingId;
      }

      id = R.id.layoutGuide3;
      RelativeLayout layoutGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide3 == null) {
        break missingId;
      }

      id = R.id.layoutGuide4;
      RelativeLayout layoutGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide4 == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The layout id is native_view while the field is nativeView; what must exist in the layout
      // is the resource id name, not the field name.
      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      TextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tvGuide4;
      TextView tvGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Even when all twenty children are found, the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnBack, icGotoGuide1,
          icGotoGuide2, icGotoGuide3, icGotoGuide4, icGuide1, icGuide2, icGuide3, icGuide4,
          layoutGuide1, layoutGuide2, layoutGuide3, layoutGuide4, layoutTopBar, nativeView,
          tvGuide1, tvGuide2, tvGuide3, tvGuide4, tvTitle);
    }
    // Reached only through a break, so id is the first missing view; getResourceName expands it to
    // the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
