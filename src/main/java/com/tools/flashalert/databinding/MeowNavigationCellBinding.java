/*
 * Binds the meow_navigation_cell layout to a container the caller supplies, not to a root of its
 * own. inflate adds the layout's views into that parent and then binds the parent itself. As a
 * result, getRoot returns the caller's view, and the four lookups search beneath it. A missing id
 * ends bind with a NullPointerException that names it.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.bottomnavigation.CellImageView;

public final class MeowNavigationCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final CellImageView iv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View vCircle;

  private MeowNavigationCellBinding(@NonNull View rootView, @NonNull FrameLayout fl,
      @NonNull CellImageView iv, @NonNull TextView tvCount, @NonNull View vCircle) {
    this.rootView = rootView;
    this.fl = fl;
    this.iv = iv;
    this.tvCount = tvCount;
    this.vCircle = vCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeowNavigationCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check stops a null at run time, which the annotation alone does not; the
    // failure then carries the message "parent" instead of surfacing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so there is no separate view to add or return.
    inflater.inflate(R.layout.meow_navigation_cell, parent);
    // Binds the parent, because the inflated views now sit inside it.
    return bind(parent);
  }

  /**
   * Takes the container that holds the cell views; no cast is applied, so any View can serve as
   * the root.
   */
  @NonNull
  public static MeowNavigationCellBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first absent id wins: if fl and iv are found but tv_count is not, the message names
      // tv_count, and v_circle is never searched.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv;
      CellImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.v_circle;
      View vCircle = ViewBindings.findChildViewById(rootView, id);
      if (vCircle == null) {
        break missingId;
      }

      // rootView is passed through uncast, so getRoot returns exactly the view given to bind.
      return new MeowNavigationCellBinding(rootView, fl, iv, tvCount, vCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
