/*
 * Binds the flashlight screen by looking up each required child view once and keeping the results
 * in final fields. inflate builds the tree from fragment_flashlight and hands it to bind. bind
 * checks every required id in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first id it could not find. Callers then reach views
 * through the fields and the root through getRoot, with no further lookups.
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

import com.tools.flashalert.R;
import com.tools.flashalert.ui.view.CompassView;

/**
 * Implements ViewBinding so generic holder code can fetch the root through getRoot.
 */
public final class FragmentFlashlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ConstraintLayout btnOpenCamera;

  @NonNull
  public final ConstraintLayout btnOpenDisco;

  @NonNull
  public final ConstraintLayout btnOpenScreenLight;

  @NonNull
  public final ConstraintLayout btnOpenSos;

  @NonNull
  public final ImageView btnSettings;

  /**
   * CompassView is the app's own view class. If the layout element under this id has a different
   * class, the assignment inside bind throws a ClassCastException.
   */
  @NonNull
  public final CompassView compass;

  @NonNull
  public final ImageView icCamera;

  @NonNull
  public final ImageView icDisco;

  @NonNull
  public final ImageView icScreenLight;

  @NonNull
  public final ImageView icSos;

  @NonNull
  public final ImageView imgFlashStatus;

  @NonNull
  public final FrameLayout layoutAdsBanner;

  @NonNull
  public final TextView tvDegree;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentFlashlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageView btnGuide,
      @NonNull ConstraintLayout btnOpenCamera, @NonNull ConstraintLayout btnOpenDisco,
      @NonNull ConstraintLayout btnOpenScreenLight, @NonNull ConstraintLayout btnOpenSos,
      @NonNull ImageView btnSettings, @NonNull CompassView compass, @NonNull ImageView icCamera,
      @NonNull ImageView icDisco, @NonNull ImageView icScreenLight, @NonNull ImageView icSos,
      @NonNull ImageView imgFlashStatus, @NonNull FrameLayout layoutAdsBanner,
      @NonNull TextView tvDegree) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnGuide = btnGuide;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenDisco = btnOpenDisco;
    this.btnOpenScreenLight = btnOpenScreenLight;
    this.btnOpenSos = btnOpenSos;
    this.btnSettings = btnSettings;
    this.compass = compass;
    this.icCamera = icCamera;
    this.icDisco = icDisco;
    this.icScreenLight = icScreenLight;
    this.icSos = icSos;
    this.imgFlashStatus = imgFlashStatus;
    this.layoutAdsBanner = layoutAdsBanner;
    this.tvDegree = tvDegree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: with no parent, the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the parent only lends layout parameters. Attaching is
    // done explicitly on the next lines, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.fragment_flashlight, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, even though the signature allows
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashlightBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested
    // ifs. Reaching the return means all fifteen views were found.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnGuide;
      ImageView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      ConstraintLayout btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnOpenDisco;
      ConstraintLayout btnOpenDisco = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDisco == null) {
        break missingId;
      }

      id = R.id.btnOpenScreenLight;
      ConstraintLayout btnOpenScreenLight = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenScreenLight == null) {
        break missingId;
      }

      id = R.id.btnOpenSos;
      ConstraintLayout btnOpenSos = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSos == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.compass;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.icCamera;
      ImageView icCamera = ViewBindings.findChildViewById(rootView, id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.icDisco;
      ImageView icDisco = ViewBindings.findChildViewById(rootView, id);
      if (icDisco == null) {
        break missingId;
      }

      id = R.id.icScreenLight;
      ImageView icScreenLight = ViewBindings.findChildViewById(rootView, id);
      if (icScreenLight == null) {
        break missingId;
      }

      id = R.id.icSos;
      ImageView icSos = ViewBindings.findChildViewById(rootView, id);
      if (icSos == null) {
        break missingId;
      }

      id = R.id.imgFlashStatus;
      ImageView imgFlashStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFlashStatus == null) {
        break missingId;
      }

      // The resource id is layout_ads_banner while the field is layoutAdsBanner, so renaming the
      // id in the layout means changing this line too.
      id = R.id.layout_ads_banner;
      FrameLayout layoutAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBanner == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Binding any other
      // root type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentFlashlightBinding((ConstraintLayout) rootView, bannerView, btnGuide,
          btnOpenCamera, btnOpenDisco, btnOpenScreenLight, btnOpenSos, btnSettings, compass,
          icCamera, icDisco, icScreenLight, icSos, imgFlashStatus, layoutAdsBanner, tvDegree);
    }
    // Reached only through a break, when id holds the first missing view. For example, if both
    // btnGuide and compass are absent, the message names btnGuide because it is checked earlier.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
