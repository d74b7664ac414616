/*
 * Holds typed references to the views of the activity_disco layout, including the app's own
 * DiscoView and an AppCompatSeekBar. inflate creates the view tree and passes its root to bind.
 * bind looks up nine required children by ID and builds the instance only when each is present;
 * otherwise it throws NullPointerException naming the first missing ID. The root itself is exposed
 * twice, through getRoot and through the layoutRoot field.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.DiscoView;

public final class ActivityDiscoBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the very object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnHideAllView;

  @NonNull
  public final ImageView icDiscoSpeed;

  @NonNull
  public final ImageView imgDiscoState;

  @NonNull
  public final RelativeLayout layoutCustomDisco;

  /**
   * Same object as rootView. bind assigns it from the root rather than from a lookup, so it has no
   * missing-ID check of its own.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Must be a DiscoView, or a subclass of it, in the layout; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final DiscoView mDiscoView;

  @NonNull
  public final AppCompatSeekBar sbDiscoSpeed;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvGuideOneTime;

  private ActivityDiscoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView btnHideAllView, @NonNull ImageView icDiscoSpeed,
      @NonNull ImageView imgDiscoState, @NonNull RelativeLayout layoutCustomDisco,
      @NonNull ConstraintLayout layoutRoot, @NonNull DiscoView mDiscoView,
      @NonNull AppCompatSeekBar sbDiscoSpeed, @NonNull TextView tvGuide,
      @NonNull TextView tvGuideOneTime) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnHideAllView = btnHideAllView;
    this.icDiscoSpeed = icDiscoSpeed;
    this.imgDiscoState = imgDiscoState;
    this.layoutCustomDisco = layoutCustomDisco;
    this.layoutRoot = layoutRoot;
    this.mDiscoView = mDiscoView;
    this.sbDiscoSpeed = sbDiscoSpeed;
    this.tvGuide = tvGuide;
    this.tvGuideOneTime = tvGuideOneTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not parent. That root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_disco, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Each null lookup breaks out with id left at the failing view, skipping the return. Order
    // matters: the earliest missing view in this sequence is the one named.
    missingId: {
      id = R.id.adView;
      // findChildViewById yields null for an absent id, and the assigned type is checked at the
      // call site.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnHideAllView;
      ImageView btnHideAllView = ViewBindings.findChildViewById(rootView, id);
      if (btnHideAllView == null) {
        break missingId;
      }

      id = R.id.icDiscoSpeed;
      ImageView icDiscoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (icDiscoSpeed == null) {
        break missingId;
      }

      id = R.id.imgDiscoState;
      ImageView imgDiscoState = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscoState == null) {
        break missingId;
      }

      id = R.id.layoutCustomDisco;
      RelativeLayout layoutCustomDisco = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomDisco == null) {
        break missingId;
      }

      // This cast runs mid-sequence. A root that is not a ConstraintLayout throws
      // ClassCastException before mDiscoView and the later views are checked, even if one of them
      // is also missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.mDiscoView;
      DiscoView mDiscoView = ViewBindings.findChildViewById(rootView, id);
      if (mDiscoView == null) {
        break missingId;
      }

      id = R.id.sbDiscoSpeed;
      AppCompatSeekBar sbDiscoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbDiscoSpeed == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      TextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvGuideOneTime;
      TextView tvGuideOneTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideOneTime == null) {
        break missingId;
      }

      // rootView is cast again here; since it is the same object as layoutRoot, getRoot() ==
      // layoutRoot holds.
      return new ActivityDiscoBinding((ConstraintLayout) rootView, adView, btnHideAllView,
          icDiscoSpeed, imgDiscoState, layoutCustomDisco, layoutRoot, mDiscoView, sbDiscoSpeed,
          tvGuide, tvGuideOneTime);
    }
    // Only reached via a break. getResourceName maps id to its package:type/entry name, for
    // example com.tools.flashalert:id/sbDiscoSpeed, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
