/*
 * Holds the state and click listener for one flash-alert state row and pushes them into its
 * data-binding layout. Every setter calls onMutation first, so Epoxy can reject a change made
 * after the model was added to a controller; addTo registers the model for that check, and
 * handlePreBind and handlePostBind confirm its hash has not changed since. On a full bind both
 * values are written to the layout variables, and on a rebind against an earlier model of this
 * type only the values that differ are written. equals and hashCode drive Epoxy's diffing and
 * count every listener only as present or absent, so replacing one set listener with another does
 * not mark the row changed.
 */
package com.tools.flashalert;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

// @formatter:off
public class ItemStateFlashAlertBindingModel_ extends DataBindingEpoxyModel
        implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ItemStateFlashAlertBindingModelBuilder {
    /**
     * Optional lifecycle callbacks; each one stays null until its setter is called and is then
     * invoked by the matching hook below.
     */
    private OnModelBoundListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Nullable; it is handed to the layout as is, including null.
   */
  private Boolean state;
  /**
   * Either a listener set directly or an Epoxy model listener wrapped so that the layout only ever
   * sees a plain View.OnClickListener.
   */
  private View.OnClickListener onClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call puts the model in the controller; the validation call then lets Epoxy remember
    // it as added, so the checks in the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingHolder object,
      final int position) {
    // Runs before the layout variables are written and reports this message if the model's hash
    // differs from the one taken when it was added, which points to a setter called too late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound callback runs after the variables are written, and the check repeats afterwards so
    // that a change made inside that callback is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onBind(
      OnModelBoundListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> listener) {
    // Registering a callback counts as a mutation because equals and hashCode look at whether it
    // is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the unbound callback is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onUnbind(
      OnModelUnboundListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
    // The user callback hears the event first, then the base class receives the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ state(@androidx.annotation.Nullable Boolean state) {
    // onMutation comes before the store, so a change to a model that was already added is caught
    // before the value is replaced.
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * Plain getter without onMutation, so reading the value is allowed at any time.
   */
  public Boolean state() {
    return state;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onClickListener(
      final OnModelClickListener<ItemStateFlashAlertBindingModel_, DataBindingHolder> onClickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped, so a click hands it
    // this model along with the view details.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
    }
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public View.OnClickListener onClickListener() {
    return onClickListener;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemStateFlashAlertBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout that is inflated when layout() has not chosen another resource.
    return R.layout.epoxy_item_state_flash_alert;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // BR.state and BR.onClickListener are the generated ids of the layout variables this code
    // passes "state" and "onClickListener" into. A false return means the layout declares no such variable, so
    // the mismatch fails loudly on the first bind.
    if (!binding.setVariable(BR.state, state)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to compare against, so every variable is
    // written.
    if (!(previousModel instanceof ItemStateFlashAlertBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemStateFlashAlertBindingModel_ that = (ItemStateFlashAlertBindingModel_) previousModel;
    // Null-safe comparison: true then false writes the new value, null then null skips the write,
    // and null then true writes it.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      binding.setVariable(BR.state, state);
    }
    // Only a change between set and unset triggers a write; a different non-null listener counts
    // as unchanged here, in line with equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public ItemStateFlashAlertBindingModel_ reset() {
    // Every field goes back to unset before the base reset, so a reused instance starts empty and
    // returns itself for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    state = null;
    onClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Any other class is unequal; the base check then compares the fields shared by all models.
    if (!(o instanceof ItemStateFlashAlertBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemStateFlashAlertBindingModel_ that = (ItemStateFlashAlertBindingModel_) o;
    // Listeners are compared only by presence, so two models whose callbacks differ but are both
    // set are equal, and the diff does not rebind the row for that reason alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the base hash with the usual 31 multiplier, and each listener adds 1
    // when set and 0 otherwise, in line with equals. For example, from a base hash h, a model with
    // state true and no listeners gives (h × 31^5 + 1231) × 31, with int overflow wrapping
    // silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener prints through its own toString, and the base model's description is appended
    // after the closing brace.
    return "ItemStateFlashAlertBindingModel_{" +
        "state=" + state +
        ", onClickListener=" + onClickListener +
        "}" + super.toString();
  }
}
// @formatter:on
