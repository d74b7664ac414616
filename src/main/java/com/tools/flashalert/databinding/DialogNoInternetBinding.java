/*
 * Binds the dialog_no_internet layout, including a LottieAnimationView from the Lottie library, to
 * final fields filled once by bind. inflate produces the tree from the layout resource and hands
 * the root to bind. bind checks five ids in order and constructs the binding only when all are
 * found; otherwise it throws with the missing id's name.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.flashalert.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final TextView btnTryAgain;

  /**
   * Typed as LottieAnimationView, so the view under R.id.lottieNoInternet must be that class or a
   * subclass. Any other type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final TextView tvContentNoInternet;

  @NonNull
  public final TextView tvTitleNoInternet;

  private DialogNoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSkip,
      @NonNull TextView btnTryAgain, @NonNull LottieAnimationView lottieNoInternet,
      @NonNull TextView tvContentNoInternet, @NonNull TextView tvTitleNoInternet) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnTryAgain = btnTryAgain;
    this.lottieNoInternet = lottieNoInternet;
    this.tvContentNoInternet = tvContentNoInternet;
    this.tvTitleNoInternet = tvTitleNoInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    // attachToParent with a null parent throws NullPointerException on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The break leaves id at the lookup that failed. If btnSkip and btnTryAgain exist but
    // lottieNoInternet does not, the message names lottieNoInternet and the last two ids are never
    // checked.
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.lottieNoInternet;
      LottieAnimationView lottieNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      id = R.id.tvContentNoInternet;
      TextView tvContentNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNoInternet == null) {
        break missingId;
      }

      id = R.id.tvTitleNoInternet;
      TextView tvTitleNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNoInternet == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; the cast fails otherwise.
      return new DialogNoInternetBinding((ConstraintLayout) rootView, btnSkip, btnTryAgain,
          lottieNoInternet, tvContentNoInternet, tvTitleNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
