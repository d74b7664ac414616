/*
 * Looks up the twelve child views of the intro_item layout once and keeps them in final public
 * fields, so callers can reach each view without searching again. Both inflate overloads turn the
 * layout resource into a view tree and hand its root to bind. bind resolves every child by id in a
 * fixed order and then builds the instance through the private constructor. If any child is
 * missing, bind throws a NullPointerException naming that id, so a returned binding always has
 * every field set.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.flashalert.R;

public final class IntroItemBinding implements ViewBinding {
  /**
   * Holds the top-level ConstraintLayout of the inflated tree; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnIntro4;

  @NonNull
  public final FrameLayout frItem1;

  @NonNull
  public final FrameLayout frItem2;

  @NonNull
  public final FrameLayout frItem3;

  @NonNull
  public final FrameLayout frItem4;

  @NonNull
  public final Guideline guiView;

  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final ImageView imgIntroFlashing;

  @NonNull
  public final LottieAnimationView lottieIntro2;

  @NonNull
  public final LottieAnimationView lottieIntro3;

  @NonNull
  public final LottieAnimationView lottieIntro4;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after checking every child; the constructor just stores references and checks nothing
   * itself.
   */
  private IntroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnIntro4, @NonNull FrameLayout frItem1,
      @NonNull FrameLayout frItem2, @NonNull FrameLayout frItem3, @NonNull FrameLayout frItem4,
      @NonNull Guideline guiView, @NonNull ImageView imgIntro,
      @NonNull ImageView imgIntroFlashing, @NonNull LottieAnimationView lottieIntro2,
      @NonNull LottieAnimationView lottieIntro3, @NonNull LottieAnimationView lottieIntro4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctnIntro4 = ctnIntro4;
    this.frItem1 = frItem1;
    this.frItem2 = frItem2;
    this.frItem3 = frItem3;
    this.frItem4 = frItem4;
    this.guiView = guiView;
    this.imgIntro = imgIntro;
    this.imgIntroFlashing = imgIntroFlashing;
    this.lottieIntro2 = lottieIntro2;
    this.lottieIntro3 = lottieIntro3;
    this.lottieIntro4 = lottieIntro4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to turn into
   * LayoutParams, and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater would return the
    // parent instead of the new view that bind needs; the parent is still passed so the root's
    // layout_ attributes become LayoutParams that fit it.
    View root = inflater.inflate(R.layout.intro_item, parent, false);
    // Attaching is done by hand here, so attachToParent true requires a non-null parent, or
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from intro_item; its root must be a ConstraintLayout, or the cast in
   * the final return throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static IntroItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order and the first absent one wins: if ctnIntro4 is found but
      // fr_item1 is not, id still holds R.id.fr_item1 at the break, and the remaining ten views
      // are never looked up.
      id = R.id.ctnIntro4;
      ConstraintLayout ctnIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (ctnIntro4 == null) {
        break missingId;
      }

      id = R.id.fr_item1;
      FrameLayout frItem1 = ViewBindings.findChildViewById(rootView, id);
      if (frItem1 == null) {
        break missingId;
      }

      id = R.id.fr_item2;
      FrameLayout frItem2 = ViewBindings.findChildViewById(rootView, id);
      if (frItem2 == null) {
        break missingId;
      }

      id = R.id.fr_item3;
      FrameLayout frItem3 = ViewBindings.findChildViewById(rootView, id);
      if (frItem3 == null) {
        break missingId;
      }

      id = R.id.fr_item4;
      FrameLayout frItem4 = ViewBindings.findChildViewById(rootView, id);
      if (frItem4 == null) {
        break missingId;
      }

      id = R.id.guiView;
      Guideline guiView = ViewBindings.findChildViewById(rootView, id);
      if (guiView == null) {
        break missingId;
      }

      id = R.id.img_intro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      id = R.id.img_intro_flashing;
      ImageView imgIntroFlashing = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroFlashing == null) {
        break missingId;
      }

      id = R.id.lottieIntro2;
      LottieAnimationView lottieIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieIntro2 == null) {
        break missingId;
      }

      id = R.id.lottieIntro3;
      LottieAnimationView lottieIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieIntro3 == null) {
        break missingId;
      }

      id = R.id.lottieIntro4;
      LottieAnimationView lottieIntro4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieIntro4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new IntroItemBinding((ConstraintLayout) rootView, ctnIntro4, frItem1, frItem2, frItem3,
          frItem4, guiView, imgIntro, imgIntroFlashing, lottieIntro2, lottieIntro3, lottieIntro4,
          tvTitle);
    }
    // getResourceName turns the int id into a name in package:type/entry form, so the failure
    // reads as a message ending in :id/fr_item1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
