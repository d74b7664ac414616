/*
 * Binds the views of the activity_guide_detail layout, a back button, a top bar, a scrolling
 * content area and a question-and-answer block, to typed fields. Both inflate overloads inflate
 * the layout and then delegate to bind, which resolves nine child views in declaration order. bind
 * throws on the first absent view and otherwise builds the binding, so a returned binding never
 * holds a null field.
 */
package com.tools.flashalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.flashalert.R;

/**
 * Instances come only from bind; each public field is a final reference into the single view tree
 * that bind was given.
 */
public final class ActivityGuideDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutQA1;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final FrameLayout nativeView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvA1;

  @NonNull
  public final TextView tvA1Content;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ1Content;

  /**
   * Assigns the nine children plus the root without checking them, because bind has already
   * verified each one.
   */
  private ActivityGuideDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout layoutQA1, @NonNull RelativeLayout layoutTopBar,
      @NonNull FrameLayout nativeView, @NonNull ScrollView svContent, @NonNull TextView tvA1,
      @NonNull TextView tvA1Content, @NonNull TextView tvQ1, @NonNull TextView tvQ1Content) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutQA1 = layoutQA1;
    this.layoutTopBar = layoutTopBar;
    this.nativeView = nativeView;
    this.svContent = svContent;
    this.tvA1 = tvA1;
    this.tvA1Content = tvA1Content;
    this.tvQ1 = tvQ1;
    this.tvQ1Content = tvQ1Content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params. Setting attachToParent to true with a null
   * parent throws from addView.
   */
  @NonNull
  public static ActivityGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which is what bind needs,
    // instead of the parent group.
    View root = inflater.inflate(R.layout.activity_guide_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out of this labeled block with its id still held in id. If layoutQA1
    // is absent, btnBack is found, the break follows, and the exception names layoutQA1 even if
    // later views are also missing.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutQA1;
      RelativeLayout layoutQA1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQA1 == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      RelativeLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // The resource id here is native_view, with an underscore, even though the field is
      // nativeView.
      id = R.id.native_view;
      FrameLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvA1;
      TextView tvA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvA1 == null) {
        break missingId;
      }

      id = R.id.tvA1Content;
      TextView tvA1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvA1Content == null) {
        break missingId;
      }

      id = R.id.tvQ1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tvQ1Content;
      TextView tvQ1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1Content == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's top element to be one; any other root
      // type throws ClassCastException at this point.
      return new ActivityGuideDetailBinding((ConstraintLayout) rootView, btnBack, layoutQA1,
          layoutTopBar, nativeView, svContent, tvA1, tvA1Content, tvQ1, tvQ1Content);
    }
    // Converts the failing id into its full resource name so that the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
