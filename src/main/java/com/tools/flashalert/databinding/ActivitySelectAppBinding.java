/*
 * Gives typed access to the views of the activity_select_app layout, so callers need no
 * findViewById calls or casts. Both inflate overloads create the layout and pass its root to bind.
 * bind can also be called on a root that was inflated elsewhere. bind looks up every child view by
 * id and only then calls the private constructor. A finished instance therefore holds no null
 * view, and it cannot be changed because every field is final.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivitySelectAppBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot; it is typed ConstraintLayout because bind casts
   * the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSelectAll;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only located here; no adapter or layout manager is attached, so whoever holds the binding must
   * set them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvMyInstalledApp;

  @NonNull
  public final TextView tvNumberOfAppSelected;

  @NonNull
  public final TextView tvSelectAllTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument; it
   * stores the references and does nothing else.
   */
  private ActivitySelectAppBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView btnBack, @NonNull ImageView btnDone, @NonNull EditText etSearch,
      @NonNull ImageView icSearch, @NonNull ImageView imgSelectAll,
      @NonNull RelativeLayout layoutSearch, @NonNull RelativeLayout layoutSelectAll,
      @NonNull RelativeLayout layoutTopBar, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvMyInstalledApp, @NonNull TextView tvNumberOfAppSelected,
      @NonNull TextView tvSelectAllTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.etSearch = etSearch;
    this.icSearch = icSearch;
    this.imgSelectAll = imgSelectAll;
    this.layoutSearch = layoutSearch;
    this.layoutSelectAll = layoutSelectAll;
    this.layoutTopBar = layoutTopBar;
    this.progressBar = progressBar;
    this.rvMyInstalledApp = rvMyInstalledApp;
    this.tvNumberOfAppSelected = tvNumberOfAppSelected;
    this.tvSelectAllTitle = tvSelectAllTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root itself rather than
    // parent, which bind needs; parent, if given, still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_app, parent, false);
    // The root is attached by hand instead; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // so if several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the declared local type fixes the class the view must have.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imgSelectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSelectAll;
      RelativeLayout layoutSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvMyInstalledApp;
      RecyclerView rvMyInstalledApp = ViewBindings.findChildViewById(rootView, id);
      if (rvMyInstalledApp == null) {
        break missingId;
      }

      id = R.id.tvNumberOfAppSelected;
      TextView tvNumberOfAppSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAppSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectAllTitle;
      TextView tvSelectAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ActivitySelectAppBinding((ConstraintLayout) rootView, adView, btnBack, btnDone,
          etSearch, icSearch, imgSelectAll, layoutSearch, layoutSelectAll, layoutTopBar, progressBar,
          rvMyInstalledApp, tvNumberOfAppSelected, tvSelectAllTitle, tvTitle);
    }
    // Converts the numeric id to its full resource name, so a missing btnDone yields a message
    // ending in id/btnDone rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
