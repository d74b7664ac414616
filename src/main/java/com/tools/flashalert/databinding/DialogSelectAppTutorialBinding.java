/*
 * Binds the dialog_select_app_tutorial layout, which uses the same ids img1 and tvTitle as the
 * select-app dialog but has btnGotIt where that dialog has btnGoToHome and btnSelectApp. inflate
 * builds the tree and calls bind. bind resolves the three views by id and fails with a
 * NullPointerException naming the first one it cannot find.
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

public final class DialogSelectAppTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnGotIt;

  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSelectAppTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnGotIt, @NonNull RoundedImageView img1,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.img1 = img1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and only then adds the view to the parent, so the return value is always the
   * layout root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogSelectAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAppTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. If btnGotIt is found but img1 is not, id is R.id.img1
    // when the block breaks, and that name goes into the exception.
    missingId: {
      id = R.id.btnGotIt;
      AppCompatTextView btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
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

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new DialogSelectAppTutorialBinding((ConstraintLayout) rootView, btnGotIt, img1,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
