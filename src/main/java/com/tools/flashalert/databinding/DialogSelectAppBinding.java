/*
 * Binds the dialog_select_app layout. inflate creates the tree under an optional parent, and bind
 * resolves four child views by id and wraps them with the ConstraintLayout root in a binding whose
 * fields never change. If any child is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial binding.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tools.flashalert.R;

public final class DialogSelectAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoToHome;

  @NonNull
  public final AppCompatTextView btnSelectApp;

  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGoToHome, @NonNull AppCompatTextView btnSelectApp,
      @NonNull RoundedImageView img1, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToHome = btnGoToHome;
    this.btnSelectApp = btnSelectApp;
    this.img1 = img1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflating unattached and then calling
   * addView lets the method return the layout's own root rather than the parent.
   */
  @NonNull
  public static DialogSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnGoToHome, btnSelectApp, img1, tvTitle, and id is updated before
    // each one. If only the image is missing, the block breaks with id equal to R.id.img1.
    missingId: {
      id = R.id.btnGoToHome;
      AppCompatTextView btnGoToHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHome == null) {
        break missingId;
      }

      id = R.id.btnSelectApp;
      AppCompatTextView btnSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectApp == null) {
        break missingId;
      }

      id = R.id.img1;
      RoundedImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a ConstraintLayout.
      return new DialogSelectAppBinding((ConstraintLayout) rootView, btnGoToHome, btnSelectApp, img1,
          tvTitle);
    }
    // Converts the numeric id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
