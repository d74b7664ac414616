/*
 * Holds direct references to the views of the dialog_exit_app_native_big layout, fetched once by
 * id. Both inflate overloads build the view tree from that layout and pass its root to bind, which
 * can also be called on a root inflated elsewhere. bind finds fourteen views by id and hands them
 * to the private constructor. Every field is final, so one binding stays tied to one view tree. If
 * any id is absent, bind throws instead of returning a partial binding.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class DialogExitAppNativeBigBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout adViewBot;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final RelativeLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutExit;

  @NonNull
  public final LinearLayout lnItem;

  @NonNull
  public final LinearLayout lnItemNew;

  @NonNull
  public final RelativeLayout textHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelNew;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitNew;

  @NonNull
  public final TextView txtExitTitle;

  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Private, so instances come only from bind after each view has been checked for null.
   */
  private DialogExitAppNativeBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView, @NonNull FrameLayout adViewBot, @NonNull ImageView imgExit,
      @NonNull RelativeLayout layoutAds, @NonNull ConstraintLayout layoutExit,
      @NonNull LinearLayout lnItem, @NonNull LinearLayout lnItemNew,
      @NonNull RelativeLayout textHeader, @NonNull TextView tvCancel, @NonNull TextView tvCancelNew,
      @NonNull TextView tvExit, @NonNull TextView tvExitNew, @NonNull TextView txtExitTitle,
      @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewBot = adViewBot;
    this.imgExit = imgExit;
    this.layoutAds = layoutAds;
    this.layoutExit = layoutExit;
    this.lnItem = lnItem;
    this.lnItemNew = lnItemNew;
    this.textHeader = textHeader;
    this.tvCancel = tvCancel;
    this.tvCancelNew = tvCancelNew;
    this.tvExit = tvExit;
    this.tvExitNew = tvExitNew;
    this.txtExitTitle = txtExitTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitAppNativeBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes and attaches
    // nothing, so the caller must put getRoot() into a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitAppNativeBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's root rather than
    // the parent. A non-null parent still supplies layout params built from the root's layout_
    // attributes.
    View root = inflater.inflate(R.layout.dialog_exit_app_native_big, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitAppNativeBigBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the rest; the
    // block returns only when all fourteen succeed. The order decides which id is reported: if
    // adView is found but adViewBot is not, id holds R.id.adViewBot and the message names that
    // entry.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adViewBot;
      FrameLayout adViewBot = ViewBindings.findChildViewById(rootView, id);
      if (adViewBot == null) {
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

      id = R.id.lnItem;
      LinearLayout lnItem = ViewBindings.findChildViewById(rootView, id);
      if (lnItem == null) {
        break missingId;
      }

      id = R.id.lnItemNew;
      LinearLayout lnItemNew = ViewBindings.findChildViewById(rootView, id);
      if (lnItemNew == null) {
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

      id = R.id.tv_cancel_new;
      TextView tvCancelNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNew == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_new;
      TextView tvExitNew = ViewBindings.findChildViewById(rootView, id);
      if (tvExitNew == null) {
        break missingId;
      }

      id = R.id.txt_exit_title;
      TextView txtExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExitTitle == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout; this point is
      // reached only after every child lookup has succeeded.
      return new DialogExitAppNativeBigBinding((ConstraintLayout) rootView, adView, adViewBot,
          imgExit, layoutAds, layoutExit, lnItem, lnItemNew, textHeader, tvCancel, tvCancelNew,
          tvExit, tvExitNew, txtExitTitle, viewContainer);
    }
    // getResourceName gives the package:type/entry form of the stored id for the message. It
    // throws Resources.NotFoundException itself for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
