/*
 * Binds the home screen layout, exposing a background image, guide and settings buttons, and an
 * EpoxyRecyclerView. inflate builds fragment_home and passes it to bind. bind looks up the four
 * required views in a fixed order and throws, naming the first one missing, before any binding is
 * created.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tools.flashalert.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView imgBackground;

  /**
   * An EpoxyRecyclerView, not a plain RecyclerView. If the layout element under this id is a plain
   * RecyclerView, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rvContainer;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGuide,
      @NonNull ImageView btnSettings, @NonNull ImageView imgBackground,
      @NonNull EpoxyRecyclerView rvContainer) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
    this.btnSettings = btnSettings;
    this.imgBackground = imgBackground;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false, so parent only lends layout parameters. The addView call below
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then names the view that was not found.
    int id;
    // Each missing view breaks out with id still set to that view's id. The lookup order btnGuide,
    // btnSettings, imgBackground, rvContainer decides which view an error reports when several are
    // missing.
    missingId: {
      id = R.id.btnGuide;
      ImageView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      EpoxyRecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast requires the top element of fragment_home to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnGuide, btnSettings,
          imgBackground, rvContainer);
    }
    // Turns the failed id into its resource name so the exception message identifies the view, for
    // example a name ending in id/rvContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
