/*
 * Binds the music flashlight screen, exposing a top ad container, a banner image, guide and
 * settings buttons, and an EpoxyRecyclerView. inflate builds fragment_music_flash_light and passes
 * it to bind. bind resolves the five views in a fixed order and throws, naming the first one
 * missing, so a returned binding always has every field set.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.tools.flashalert.R;

public final class FragmentMusicFlashLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout container; this binding only locates it, and callers decide what goes inside.
   */
  @NonNull
  public final FrameLayout adViewTop;

  @NonNull
  public final ImageView bannerMusic;

  @NonNull
  public final ImageView btnGuide;

  @NonNull
  public final ImageView btnSettings;

  /**
   * An EpoxyRecyclerView; an element of another class under this id makes the assignment in bind
   * throw a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rvMusic;

  /**
   * Private; bind is the only way to obtain an instance.
   */
  private FragmentMusicFlashLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewTop, @NonNull ImageView bannerMusic, @NonNull ImageView btnGuide,
      @NonNull ImageView btnSettings, @NonNull EpoxyRecyclerView rvMusic) {
    this.rootView = rootView;
    this.adViewTop = adViewTop;
    this.bannerMusic = bannerMusic;
    this.btnGuide = btnGuide;
    this.btnSettings = btnSettings;
    this.rvMusic = rvMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicFlashLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicFlashLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so parent only supplies layout parameters. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_flash_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicFlashLightBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then names the view that was not found.
    int id;
    // The lookup order adViewTop, bannerMusic, btnGuide, btnSettings, rvMusic decides which id is
    // reported when several views are missing. For example, missing bannerMusic and rvMusic yields
    // bannerMusic.
    missingId: {
      id = R.id.adViewTop;
      FrameLayout adViewTop = ViewBindings.findChildViewById(rootView, id);
      if (adViewTop == null) {
        break missingId;
      }

      id = R.id.bannerMusic;
      ImageView bannerMusic = ViewBindings.findChildViewById(rootView, id);
      if (bannerMusic == null) {
        break missingId;
      }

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

      id = R.id.rvMusic;
      EpoxyRecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      // The cast requires the root of fragment_music_flash_light to be a ConstraintLayout; any
      // other root type throws ClassCastException after the lookups.
      return new FragmentMusicFlashLightBinding((ConstraintLayout) rootView, adViewTop, bannerMusic,
          btnGuide, btnSettings, rvMusic);
    }
    // Reached only through a break, so id names the first missing view, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
