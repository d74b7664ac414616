/*
 * Binds the views of the activity_language layout: an ad frame, back and check buttons, a top bar
 * and a RecyclerView. Either inflate overload inflates the layout and then calls bind, and a
 * caller may also call bind on a root inflated elsewhere. bind checks the five children in order
 * and throws on the first missing one, otherwise returning a binding with every field set.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

/**
 * Built only by bind; its final fields point into the view tree that bind received.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final LinearLayoutCompat btnBack;

  @NonNull
  public final LinearLayoutCompat btnCheck;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Copies in the root and the five children found by bind, without checking them again.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull LinearLayoutCompat btnBack,
      @NonNull LinearLayoutCompat btnCheck, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnCheck = btnCheck;
    this.layoutTop = layoutTop;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, while the parent only shapes layout
    // params. When attachToParent is true, a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps out of this labeled block, leaving the failing id for the message.
    // If both layout_top and recyclerview are absent, only layout_top is named, because it is
    // looked up first.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      LinearLayoutCompat btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check;
      LinearLayoutCompat btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The id recyclerview is the last lookup, so it is reported only when all four earlier views
      // exist.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adView, btnBack, btnCheck,
          layoutTop, recyclerview);
    }
    // id holds the first missing view here, and getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
