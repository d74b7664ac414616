/*
 * Binds the views of the activity_language_2 layout: an ad frame, back and check buttons, a top
 * bar and a RecyclerView. Its fields, ids and lookup order match those of ActivityLanguageBinding,
 * and only the inflated layout resource differs. bind throws on the first missing view, so a
 * returned binding holds all five.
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
 * Instances come only from bind, because the constructor is private and only bind calls it.
 */
public final class ActivityLanguage2Binding implements ViewBinding {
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
   * Keeps the views bind has already checked; a new field needs both a lookup in bind and an extra
   * argument here.
   */
  private ActivityLanguage2Binding(@NonNull ConstraintLayout rootView,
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
  public static ActivityLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here is activity_language_2, which is the only thing separating this
    // inflate from ActivityLanguageBinding's. Attach is false, so this returns the layout root and
    // the optional addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguage2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block with its id kept in id. If btn_check is
    // absent, adView and btn_back are found first, and only btn_check is reported.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The back and check buttons are typed as LinearLayoutCompat, so those ids must refer to
      // that view type in the layout.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the top element of activity_language_2 must be
      // one.
      return new ActivityLanguage2Binding((ConstraintLayout) rootView, adView, btnBack, btnCheck,
          layoutTop, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
