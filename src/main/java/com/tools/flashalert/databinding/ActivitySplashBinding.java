/*
 * Holds typed references to the splash screen's root ConstraintLayout and its six child views, so
 * callers reach them without their own findViewById calls. Callers get an instance through an
 * inflate overload, which inflates the activity_splash layout and hands its root to bind, or they
 * call bind directly on a view already inflated from that layout. bind resolves every child by id
 * and then either builds the object or throws, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tools.flashalert.R;

@SuppressWarnings("all")
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imgPhoneFlashing;

  @NonNull
  public final ImageView imgPhoneInSplash;

  @NonNull
  public final LinearProgressIndicator pbTeam2;

  @NonNull
  public final TextView tvLoadAds;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull ImageView imgPhoneFlashing, @NonNull ImageView imgPhoneInSplash,
      @NonNull LinearProgressIndicator pbTeam2, @NonNull TextView tvLoadAds,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.adView = adView;
    this.imgPhoneFlashing = imgPhoneFlashing;
    this.imgPhoneInSplash = imgPhoneInSplash;
    this.pbTeam2 = pbTeam2;
    this.tvLoadAds = tvLoadAds;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller must attach it, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, even when attaching is wanted, so the parent only
    // supplies layout params and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.imgPhoneFlashing;
      ImageView imgPhoneFlashing = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneFlashing == null) {
        break missingId;
      }

      id = R.id.imgPhoneInSplash;
      ImageView imgPhoneInSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneInSplash == null) {
        break missingId;
      }

      id = R.id.pb_team2;
      LinearProgressIndicator pbTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (pbTeam2 == null) {
        break missingId;
      }

      id = R.id.tvLoadAds;
      TextView tvLoadAds = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadAds == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adView, imgPhoneFlashing,
          imgPhoneInSplash, pbTeam2, tvLoadAds, tvLoading);
    }
    // Reached only through a break, so id still holds the failed lookup; a missing tvLoading
    // yields "Missing required view with ID: com.tools.flashalert:id/tvLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
