/*
 * Turns the activity_main layout into a typed holder of fifteen child views plus its
 * ConstraintLayout root. Callers use one of the inflate methods, which inflate the layout and pass
 * the result to bind, or they call bind directly on a view tree they already have. bind looks up
 * every child by id in a fixed order and builds the holder only when all fifteen are found;
 * otherwise it throws, naming the first missing id. Once built, the holder does not change: every
 * field is final and is set once in the private constructor.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.bottomnavigation.MeowBottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final SwitchCompat btnStateFlashAlertGuide;

  @NonNull
  public final ImageView imgGuide1;

  @NonNull
  public final ImageView imgGuide2;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final LinearLayout llTextMenu;

  @NonNull
  public final LottieAnimationView lottieGuide3;

  @NonNull
  public final MeowBottomNavigation meowBottomNavigation;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final TextView tvFlashWithMusic;

  @NonNull
  public final TextView tvGuide1;

  @NonNull
  public final TextView tvGuide2;

  @NonNull
  public final TextView tvGuide3;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ViewPager2 viewPagerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull SwitchCompat btnStateFlashAlertGuide, @NonNull ImageView imgGuide1,
      @NonNull ImageView imgGuide2, @NonNull ConstraintLayout layoutGuide,
      @NonNull LinearLayout llTextMenu, @NonNull LottieAnimationView lottieGuide3,
      @NonNull MeowBottomNavigation meowBottomNavigation, @NonNull TextView tvFlashLight,
      @NonNull TextView tvFlashWithMusic, @NonNull TextView tvGuide1, @NonNull TextView tvGuide2,
      @NonNull TextView tvGuide3, @NonNull TextView tvHome, @NonNull ViewPager2 viewPagerMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnStateFlashAlertGuide = btnStateFlashAlertGuide;
    this.imgGuide1 = imgGuide1;
    this.imgGuide2 = imgGuide2;
    this.layoutGuide = layoutGuide;
    this.llTextMenu = llTextMenu;
    this.lottieGuide3 = lottieGuide3;
    this.meowBottomNavigation = meowBottomNavigation;
    this.tvFlashLight = tvFlashLight;
    this.tvFlashWithMusic = tvFlashWithMusic;
    this.tvGuide1 = tvGuide1;
    this.tvGuide2 = tvGuide2;
    this.tvGuide3 = tvGuide3;
    this.tvHome = tvHome;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, so the inflated root gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater uses parent only to build
    // layout params. Attaching is done by hand below, so root is always the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all fifteen ids. The cast to
   * ConstraintLayout happens only after every lookup passes, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, and the success path
    // returns from inside, so leaving the block always means a view was missing.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if
      // both tvGuide2 and tvHome are absent, the message names tvGuide2 and tvHome is never looked
      // up.
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnStateFlashAlertGuide;
      SwitchCompat btnStateFlashAlertGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnStateFlashAlertGuide == null) {
        break missingId;
      }

      id = R.id.imgGuide1;
      ImageView imgGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide1 == null) {
        break missingId;
      }

      id = R.id.imgGuide2;
      ImageView imgGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide2 == null) {
        break missingId;
      }

      id = R.id.layoutGuide;
      ConstraintLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.ll_text_menu;
      LinearLayout llTextMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTextMenu == null) {
        break missingId;
      }

      id = R.id.lottieGuide3;
      LottieAnimationView lottieGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuide3 == null) {
        break missingId;
      }

      id = R.id.meowBottomNavigation;
      MeowBottomNavigation meowBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (meowBottomNavigation == null) {
        break missingId;
      }

      id = R.id.tvFlashLight;
      TextView tvFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.tvFlashWithMusic;
      TextView tvFlashWithMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashWithMusic == null) {
        break missingId;
      }

      id = R.id.tvGuide1;
      TextView tvGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide1 == null) {
        break missingId;
      }

      id = R.id.tvGuide2;
      TextView tvGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide2 == null) {
        break missingId;
      }

      id = R.id.tvGuide3;
      TextView tvGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide3 == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.view_pager_main;
      ViewPager2 viewPagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, adView, btnStateFlashAlertGuide,
          imgGuide1, imgGuide2, layoutGuide, llTextMenu, lottieGuide3, meowBottomNavigation,
          tvFlashLight, tvFlashWithMusic, tvGuide1, tvGuide2, tvGuide3, tvHome, viewPagerMain);
    }
    // id still holds the value from the failed lookup, and getResourceName expands it to its full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
