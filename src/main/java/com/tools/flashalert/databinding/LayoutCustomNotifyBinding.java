/*
 * Binds the layout_custom_notify layout, whose RelativeLayout root contains imgIconZoom,
 * imgLogoApp, a child RelativeLayout with the id notificationRoot, and tvTitle1. The inflate
 * overloads build the tree and pass its root to bind. bind finds the four children by id, in
 * order, before the private constructor stores them. A missing id ends bind with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class LayoutCustomNotifyBinding implements ViewBinding {
  /**
   * The outer RelativeLayout returned by getRoot; it is found by the cast in bind, not by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIconZoom;

  @NonNull
  public final ImageView imgLogoApp;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout notificationRoot;

  @NonNull
  public final TextView tvTitle1;

  private LayoutCustomNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIconZoom, @NonNull ImageView imgLogoApp,
      @NonNull RelativeLayout notificationRoot, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.imgIconZoom = imgIconZoom;
    this.imgLogoApp = imgLogoApp;
    this.notificationRoot = notificationRoot;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ attributes give no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not the parent, is returned and bound; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_custom_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all lookups pass.
   */
  @NonNull
  public static LayoutCustomNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id wins: with both images found but notificationRoot missing, id holds
      // R.id.notificationRoot at the break, and tvTitle1 is not searched.
      id = R.id.imgIconZoom;
      ImageView imgIconZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgIconZoom == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      ImageView imgLogoApp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.notificationRoot;
      RelativeLayout notificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (notificationRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new LayoutCustomNotifyBinding((RelativeLayout) rootView, imgIconZoom, imgLogoApp,
          notificationRoot, tvTitle1);
    }
    // Resolves the id to a resource name ending in, for example, :id/notificationRoot for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
