/*
 * Gives typed access to the dialog_ads_experiment layout: a ConstraintLayout root holding a
 * CardView, four text views and an OK text view. The inflate overloads inflate that layout and
 * pass its root to bind. bind looks up all six children by id and throws NullPointerException
 * naming the first one absent, so callers get either every view or no binding.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

@SuppressWarnings("all")
public final class DialogAdsExperimentBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout, so a layout whose top element is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CardView imgDialog;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvQuestion;

  private DialogAdsExperimentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CardView imgDialog, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvLater, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgDialog = imgDialog;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvLater = tvLater;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached for the caller to place, for example as
    // a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so bind always receives the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ads_experiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsExperimentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The lookup result is typed as CardView, so the element with id img_dialog must be a
      // CardView or the assignment throws ClassCastException.
      id = R.id.img_dialog;
      CardView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvLater;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DialogAdsExperimentBinding((ConstraintLayout) rootView, btnOk, imgDialog,
          tvContent1, tvContent2, tvLater, tvQuestion);
    }
    // Builds the message from the resource name of the failing id, giving "Missing required view
    // with ID: com.tools.flashalert:id/tvLater" when tvLater is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
