/*
 * Provides typed views for the dialog_exit_app layout: a RelativeLayout root with a header, an
 * exit image and title, cancel and exit text views, a FrameLayout ad container, a RelativeLayout
 * ads area and a ConstraintLayout child. inflate creates the layout and passes its root to bind.
 * bind looks up each of the eight children by id in declaration order and either returns a
 * complete binding or throws NullPointerException naming the first missing id.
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

@SuppressWarnings("all")
public final class DialogExitAppBinding implements ViewBinding {
  /**
   * Exposed by getRoot; bind casts to RelativeLayout, so the layout's outermost element must be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares its field name and id name with the splash screen's adView, but this one is looked up
   * only within the dialog's own hierarchy.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final RelativeLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final RelativeLayout textHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView txtExitTitle;

  private DialogExitAppBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView imgExit, @NonNull RelativeLayout layoutAds,
      @NonNull ConstraintLayout layoutExit, @NonNull RelativeLayout textHeader,
      @NonNull TextView tvCancel, @NonNull TextView tvExit, @NonNull TextView txtExitTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgExit = imgExit;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
    this.textHeader = textHeader;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.txtExitTitle = txtExitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      // Lookups run in field order, so adView is the one reported if it is missing, even when
      // later views are missing too.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      RelativeLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_exit;
      ConstraintLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      id = R.id.text_header;
      RelativeLayout textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.txt_exit_title;
      TextView txtExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExitTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; the cast of the root to RelativeLayout is
      // the only remaining check.
      return new DialogExitAppBinding((RelativeLayout) rootView, adView, imgExit, layoutAds,
          layoutExit, textHeader, tvCancel, tvExit, txtExitTitle);
    }
    // Maps the stored id back to its name, giving "Missing required view with ID:
    // com.tools.flashalert:id/tv_exit" when tv_exit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
