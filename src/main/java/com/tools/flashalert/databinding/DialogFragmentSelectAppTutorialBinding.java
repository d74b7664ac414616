/*
 * Binds the dialog_fragment_select_app_tutorial layout. inflate builds the tree and passes its
 * root to bind, which fetches four views by id in a fixed order and stores them in final fields
 * through the private constructor. A root missing any of them makes bind throw.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

public final class DialogFragmentSelectAppTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgDemo;

  @NonNull
  public final RelativeLayout layoutTextTutorial;

  @NonNull
  public final TextView tvTutorial;

  private DialogFragmentSelectAppTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView imgDemo,
      @NonNull RelativeLayout layoutTextTutorial, @NonNull TextView tvTutorial) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDemo = imgDemo;
    this.layoutTextTutorial = layoutTextTutorial;
    this.tvTutorial = tvTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root, not the parent, comes back.
    // attachToParent then decides whether the root is added by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectAppTutorialBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null jumps past the return to the throw, with id still holding
    // that lookup's value. For example, if btnOk and imgDemo exist but layoutTextTutorial does
    // not, the message names layoutTextTutorial and tvTutorial is never looked up.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgDemo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.layoutTextTutorial;
      RelativeLayout layoutTextTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextTutorial == null) {
        break missingId;
      }

      id = R.id.tvTutorial;
      TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorial == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the root is a ConstraintLayout.
      return new DialogFragmentSelectAppTutorialBinding((ConstraintLayout) rootView, btnOk,
          imgDemo, layoutTextTutorial, tvTutorial);
    }
    // Reached only through a break; converts the failed id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
