/*
 * Holds the data and listeners for one list row of a custom flash alert, and pushes them into the
 * layout epoxy_item_custom_flash_alert through data binding variables. A controller builds the
 * model with chainable setters, each of which calls onMutation before changing a field. It then
 * adds the model with addTo. At bind time setDataBindingVariables either pushes every variable or,
 * when a previous model of this class is given, only those that changed. equals and hashCode drive
 * that diffing: value fields are compared by value, while listener fields are compared only by
 * whether they are null.
 */
package com.tools.flashalert;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Generated file. Do not modify! 
 */
public class ItemCustomFlashAlertBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemCustomFlashAlertBindingModelBuilder {
  /**
   * Set through onBind and invoked from handlePostBind; equals and hashCode see only whether it is
   * null, so swapping one non-null listener for another does not change model equality.
   */
  private OnModelBoundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Set through onUnbind and invoked from unbind after the base class has finished its own
   * unbinding.
   */
  private OnModelUnboundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The eight value fields are boxed, so each stays null until its setter runs. Null is passed to
   * the binding unchanged and is compared null-safely in equals, hashCode and the diff pass.
   */
  private Integer curId;
  private String tvFlashAlertTitle;
  private Integer timeOnSpeed;
  private Integer timeOffSpeed;
  private Integer numberOfAppSelected;
  private Boolean isVisibleSelectApp;
  private Boolean isExpand;
  private Boolean isEnable;
  /**
   * The six listener fields hold only plain Android listener types. Model-aware listeners are
   * wrapped before being stored, so the binding always receives a CompoundButton, SeekBar or View
   * listener.
   */
  private CompoundButton.OnCheckedChangeListener onCheckedChange;
  private SeekBar.OnSeekBarChangeListener onSeekbarChangeOnTime;
  private SeekBar.OnSeekBarChangeListener onSeekbarChangeOffTime;
  private View.OnClickListener onClickStatus;
  private View.OnClickListener onClickSelectApp;
  private View.OnClickListener onClickExpand;

  /**
   * Registers the model with the controller through the base class, then adds it again through the
   * validating path.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class records the model's state here, and handlePreBind and handlePostBind later
    // compare against that record.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the binding variables are set. It fails if any setter ran after addTo, because the
   * bound view would otherwise show data the controller's diff never saw. The position is used
   * only in the failure message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the variables are set, so it sees the fully bound holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a listener that changes the model during binding is
    // also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the bound listener; onMutation comes first so a change to a model that has already been
   * added is flagged before the field is overwritten.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onBind(
      OnModelBoundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is the base class hook called before every field change in this model, including
    // listener changes, so that a change made after adding can be detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is called only after super.unbind has run, so it sees the holder in its
   * unbound state.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    
  }

  /**
   * Stores the unbound listener; passing null removes it, which also changes equals and hashCode
   * because the null state differs.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onUnbind(
      OnModelUnboundListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The model's listener receives the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
    
  }

  /**
   * Stores the visibility-state listener used by onVisibilityStateChanged above.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener first, then to the base
   * class, in the same order as the state callback.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    
  }

  /**
   * Stores the visibility listener; like the other listener setters it marks a mutation and
   * returns this for chaining.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Setter pattern shared by every value field: call onMutation, store the value as given with no
   * range or null check, and return this so calls can be chained.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ curId(Integer curId) {
    onMutation();
    this.curId = curId;
    return this;
  }

  /**
   * Returns the stored value with no default, so it is null if the setter was never called or
   * after reset.
   */
  public Integer curId() {
    return curId;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ tvFlashAlertTitle(String tvFlashAlertTitle) {
    onMutation();
    this.tvFlashAlertTitle = tvFlashAlertTitle;
    return this;
  }

  public String tvFlashAlertTitle() {
    return tvFlashAlertTitle;
  }

  /**
   * The on and off speed values are stored and forwarded as raw Integers. This model neither
   * interprets nor clamps them; the layout decides what they mean.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ timeOnSpeed(Integer timeOnSpeed) {
    onMutation();
    this.timeOnSpeed = timeOnSpeed;
    return this;
  }

  public Integer timeOnSpeed() {
    return timeOnSpeed;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ timeOffSpeed(Integer timeOffSpeed) {
    onMutation();
    this.timeOffSpeed = timeOffSpeed;
    return this;
  }

  public Integer timeOffSpeed() {
    return timeOffSpeed;
  }

  /**
   * The count is passed to the binding as an Integer and is not checked against any list of apps.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ numberOfAppSelected(Integer numberOfAppSelected) {
    onMutation();
    this.numberOfAppSelected = numberOfAppSelected;
    return this;
  }

  public Integer numberOfAppSelected() {
    return numberOfAppSelected;
  }

  /**
   * The three Boolean flags are boxed, so the layout may receive null as well as true or false.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ isVisibleSelectApp(Boolean isVisibleSelectApp) {
    onMutation();
    this.isVisibleSelectApp = isVisibleSelectApp;
    return this;
  }

  public Boolean isVisibleSelectApp() {
    return isVisibleSelectApp;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ isExpand(Boolean isExpand) {
    onMutation();
    this.isExpand = isExpand;
    return this;
  }

  public Boolean isExpand() {
    return isExpand;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ isEnable(Boolean isEnable) {
    onMutation();
    this.isEnable = isEnable;
    return this;
  }

  public Boolean isEnable() {
    return isEnable;
  }

  /**
   * Model-aware overload: null clears the field; otherwise the listener is wrapped. Either way the
   * field ends up holding a plain OnCheckedChangeListener.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onCheckedChange(
      final OnModelCheckedChangeListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onCheckedChange) {
    onMutation();
    if (onCheckedChange == null) {
      this.onCheckedChange = null;
    } else {
      // The wrapper adapts the model-aware callback to the CompoundButton interface so the binding
      // can set it like any other checked listener.
      this.onCheckedChange = new WrappedEpoxyModelCheckedChangeListener<>(onCheckedChange);
    }
    return this;
  }

  /**
   * Plain overload: stores the listener directly and replaces any wrapper stored by the other
   * overload.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onCheckedChange(
      CompoundButton.OnCheckedChangeListener onCheckedChange) {
    onMutation();
    this.onCheckedChange = onCheckedChange;
    return this;
  }

  public CompoundButton.OnCheckedChangeListener onCheckedChange() {
    return onCheckedChange;
  }

  /**
   * The two seek bar listeners have only plain overloads, with no model-aware wrapping.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onSeekbarChangeOnTime(
      SeekBar.OnSeekBarChangeListener onSeekbarChangeOnTime) {
    onMutation();
    this.onSeekbarChangeOnTime = onSeekbarChangeOnTime;
    return this;
  }

  public SeekBar.OnSeekBarChangeListener onSeekbarChangeOnTime() {
    return onSeekbarChangeOnTime;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ onSeekbarChangeOffTime(
      SeekBar.OnSeekBarChangeListener onSeekbarChangeOffTime) {
    onMutation();
    this.onSeekbarChangeOffTime = onSeekbarChangeOffTime;
    return this;
  }

  public SeekBar.OnSeekBarChangeListener onSeekbarChangeOffTime() {
    return onSeekbarChangeOffTime;
  }

  /**
   * Same null-or-wrap rule as onCheckedChange; the wrapper is stored as a View.OnClickListener.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onClickStatus(
      final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickStatus) {
    onMutation();
    if (onClickStatus == null) {
      this.onClickStatus = null;
    } else {
      this.onClickStatus = new WrappedEpoxyModelClickListener<>(onClickStatus);
    }
    return this;
  }

  /**
   * Stores a plain click listener directly, replacing any wrapped one.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onClickStatus(View.OnClickListener onClickStatus) {
    onMutation();
    this.onClickStatus = onClickStatus;
    return this;
  }

  public View.OnClickListener onClickStatus() {
    return onClickStatus;
  }

  /**
   * Wraps the model-aware select-app listener with the same null rule as onClickStatus.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onClickSelectApp(
      final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickSelectApp) {
    onMutation();
    if (onClickSelectApp == null) {
      this.onClickSelectApp = null;
    } else {
      this.onClickSelectApp = new WrappedEpoxyModelClickListener<>(onClickSelectApp);
    }
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ onClickSelectApp(View.OnClickListener onClickSelectApp) {
    onMutation();
    this.onClickSelectApp = onClickSelectApp;
    return this;
  }

  public View.OnClickListener onClickSelectApp() {
    return onClickSelectApp;
  }

  /**
   * Wraps the model-aware expand listener with the same null rule as onClickStatus.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ onClickExpand(
      final OnModelClickListener<ItemCustomFlashAlertBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onClickExpand) {
    onMutation();
    if (onClickExpand == null) {
      this.onClickExpand = null;
    } else {
      this.onClickExpand = new WrappedEpoxyModelClickListener<>(onClickExpand);
    }
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ onClickExpand(View.OnClickListener onClickExpand) {
    onMutation();
    this.onClickExpand = onClickExpand;
    return this;
  }

  public View.OnClickListener onClickExpand() {
    return onClickExpand;
  }

  /**
   * The id overloads delegate to the base class and only narrow the return type, so chained calls
   * keep this model's setters available.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Every number given contributes to the single id the base class computes.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here takes the place of getDefaultLayout for this model.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide only change the base class visibility state and return this for chaining.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemCustomFlashAlertBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies the layout used when layout() was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_item_custom_flash_alert;
  }

  /**
   * Full pass, used on a first bind and whenever the previous model is of another class.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each variable is pushed under its id from the generated BR class; setVariable
    // returns false when the layout declares no variable under that id, and this turns that
    // mismatch into an immediate failure at first bind rather than a silently blank view.
    if (!binding.setVariable(BR.curId, curId)) {
      throw new IllegalStateException("The attribute curId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.tvFlashAlertTitle, tvFlashAlertTitle)) {
      throw new IllegalStateException("The attribute tvFlashAlertTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.timeOnSpeed, timeOnSpeed)) {
      throw new IllegalStateException("The attribute timeOnSpeed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.timeOffSpeed, timeOffSpeed)) {
      throw new IllegalStateException("The attribute timeOffSpeed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.numberOfAppSelected, numberOfAppSelected)) {
      throw new IllegalStateException("The attribute numberOfAppSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isVisibleSelectApp, isVisibleSelectApp)) {
      throw new IllegalStateException("The attribute isVisibleSelectApp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpand, isExpand)) {
      throw new IllegalStateException("The attribute isExpand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isEnable, isEnable)) {
      throw new IllegalStateException("The attribute isEnable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onCheckedChange, onCheckedChange)) {
      throw new IllegalStateException("The attribute onCheckedChange was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSeekbarChangeOnTime, onSeekbarChangeOnTime)) {
      throw new IllegalStateException("The attribute onSeekbarChangeOnTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onSeekbarChangeOffTime, onSeekbarChangeOffTime)) {
      throw new IllegalStateException("The attribute onSeekbarChangeOffTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickStatus, onClickStatus)) {
      throw new IllegalStateException("The attribute onClickStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickSelectApp, onClickSelectApp)) {
      throw new IllegalStateException("The attribute onClickSelectApp was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickExpand, onClickExpand)) {
      throw new IllegalStateException("The attribute onClickExpand was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diff pass, used when the view was last bound to another model. Only variables that differ from
   * that model are pushed again, and setVariable results are not checked here, unlike in the full
   * pass.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of a different class shares no field layout with this one, so every
    // variable is pushed.
    if (!(previousModel instanceof ItemCustomFlashAlertBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemCustomFlashAlertBindingModel_ that = (ItemCustomFlashAlertBindingModel_) previousModel;
    // Value fields use a null-safe equals. For example, previous curId 3 and new curId 3 are
    // skipped; previous 3 and new null pushes null; both null are skipped.
    if (curId != null ? !curId.equals(that.curId) : that.curId != null) {
      binding.setVariable(BR.curId, curId);
    }
    if (tvFlashAlertTitle != null ? !tvFlashAlertTitle.equals(that.tvFlashAlertTitle) : that.tvFlashAlertTitle != null) {
      binding.setVariable(BR.tvFlashAlertTitle, tvFlashAlertTitle);
    }
    if (timeOnSpeed != null ? !timeOnSpeed.equals(that.timeOnSpeed) : that.timeOnSpeed != null) {
      binding.setVariable(BR.timeOnSpeed, timeOnSpeed);
    }
    if (timeOffSpeed != null ? !timeOffSpeed.equals(that.timeOffSpeed) : that.timeOffSpeed != null) {
      binding.setVariable(BR.timeOffSpeed, timeOffSpeed);
    }
    if (numberOfAppSelected != null ? !numberOfAppSelected.equals(that.numberOfAppSelected) : that.numberOfAppSelected != null) {
      binding.setVariable(BR.numberOfAppSelected, numberOfAppSelected);
    }
    if (isVisibleSelectApp != null ? !isVisibleSelectApp.equals(that.isVisibleSelectApp) : that.isVisibleSelectApp != null) {
      binding.setVariable(BR.isVisibleSelectApp, isVisibleSelectApp);
    }
    if (isExpand != null ? !isExpand.equals(that.isExpand) : that.isExpand != null) {
      binding.setVariable(BR.isExpand, isExpand);
    }
    if (isEnable != null ? !isEnable.equals(that.isEnable) : that.isEnable != null) {
      binding.setVariable(BR.isEnable, isEnable);
    }
    // Listener fields are pushed only when exactly one side is null, matching equals, so two
    // different non-null listeners count as unchanged in this pass.
    if ((onCheckedChange == null) != (that.onCheckedChange == null)) {
      binding.setVariable(BR.onCheckedChange, onCheckedChange);
    }
    if ((onSeekbarChangeOnTime == null) != (that.onSeekbarChangeOnTime == null)) {
      binding.setVariable(BR.onSeekbarChangeOnTime, onSeekbarChangeOnTime);
    }
    if ((onSeekbarChangeOffTime == null) != (that.onSeekbarChangeOffTime == null)) {
      binding.setVariable(BR.onSeekbarChangeOffTime, onSeekbarChangeOffTime);
    }
    if ((onClickStatus == null) != (that.onClickStatus == null)) {
      binding.setVariable(BR.onClickStatus, onClickStatus);
    }
    if ((onClickSelectApp == null) != (that.onClickSelectApp == null)) {
      binding.setVariable(BR.onClickSelectApp, onClickSelectApp);
    }
    if ((onClickExpand == null) != (that.onClickExpand == null)) {
      binding.setVariable(BR.onClickExpand, onClickExpand);
    }
  }

  /**
   * Clears the listeners and every value field back to null, then lets the base class clear its
   * own state.
   */
  @Override
  public ItemCustomFlashAlertBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    curId = null;
    tvFlashAlertTitle = null;
    timeOnSpeed = null;
    timeOffSpeed = null;
    numberOfAppSelected = null;
    isVisibleSelectApp = null;
    isExpand = null;
    isEnable = null;
    onCheckedChange = null;
    onSeekbarChangeOnTime = null;
    onSeekbarChangeOffTime = null;
    onClickStatus = null;
    onClickSelectApp = null;
    onClickExpand = null;
    // The base reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  /**
   * Equality feeds the controller's diffing: equal models are treated as unchanged rows.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemCustomFlashAlertBindingModel_)) {
      return false;
    }
    // Base state such as id, layout and shown flag must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    ItemCustomFlashAlertBindingModel_ that = (ItemCustomFlashAlertBindingModel_) o;
    // The four lifecycle listeners count only by whether they are null, so models that differ only
    // in which non-null listener they hold are equal.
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
    // Value fields are compared with null-safe equals, so null equals only null.
    if (curId != null ? !curId.equals(that.curId) : that.curId != null) {
      return false;
    }
    if (tvFlashAlertTitle != null ? !tvFlashAlertTitle.equals(that.tvFlashAlertTitle) : that.tvFlashAlertTitle != null) {
      return false;
    }
    if (timeOnSpeed != null ? !timeOnSpeed.equals(that.timeOnSpeed) : that.timeOnSpeed != null) {
      return false;
    }
    if (timeOffSpeed != null ? !timeOffSpeed.equals(that.timeOffSpeed) : that.timeOffSpeed != null) {
      return false;
    }
    if (numberOfAppSelected != null ? !numberOfAppSelected.equals(that.numberOfAppSelected) : that.numberOfAppSelected != null) {
      return false;
    }
    if (isVisibleSelectApp != null ? !isVisibleSelectApp.equals(that.isVisibleSelectApp) : that.isVisibleSelectApp != null) {
      return false;
    }
    if (isExpand != null ? !isExpand.equals(that.isExpand) : that.isExpand != null) {
      return false;
    }
    if (isEnable != null ? !isEnable.equals(that.isEnable) : that.isEnable != null) {
      return false;
    }
    // The six view listeners are also compared only by whether they are null.
    if ((onCheckedChange == null) != (that.onCheckedChange == null)) {
      return false;
    }
    if ((onSeekbarChangeOnTime == null) != (that.onSeekbarChangeOnTime == null)) {
      return false;
    }
    if ((onSeekbarChangeOffTime == null) != (that.onSeekbarChangeOffTime == null)) {
      return false;
    }
    if ((onClickStatus == null) != (that.onClickStatus == null)) {
      return false;
    }
    if ((onClickSelectApp == null) != (that.onClickSelectApp == null)) {
      return false;
    }
    if ((onClickExpand == null) != (that.onClickExpand == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same rules as equals, so models that are equal under equals always get equal
   * hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A null listener adds 0 and a non-null one adds 1, so only the null state affects the hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: if the base hash is 0, all listeners are null and only curId is 5, the result is 5
    // after this step and is then multiplied by 31 once for each later field, wrapping on int
    // overflow.
    result = 31 * result + (curId != null ? curId.hashCode() : 0);
    result = 31 * result + (tvFlashAlertTitle != null ? tvFlashAlertTitle.hashCode() : 0);
    result = 31 * result + (timeOnSpeed != null ? timeOnSpeed.hashCode() : 0);
    result = 31 * result + (timeOffSpeed != null ? timeOffSpeed.hashCode() : 0);
    result = 31 * result + (numberOfAppSelected != null ? numberOfAppSelected.hashCode() : 0);
    result = 31 * result + (isVisibleSelectApp != null ? isVisibleSelectApp.hashCode() : 0);
    result = 31 * result + (isExpand != null ? isExpand.hashCode() : 0);
    result = 31 * result + (isEnable != null ? isEnable.hashCode() : 0);
    // The view listeners add 1 or 0, in line with the nullness-only comparison in equals.
    result = 31 * result + (onCheckedChange != null ? 1 : 0);
    result = 31 * result + (onSeekbarChangeOnTime != null ? 1 : 0);
    result = 31 * result + (onSeekbarChangeOffTime != null ? 1 : 0);
    result = 31 * result + (onClickStatus != null ? 1 : 0);
    result = 31 * result + (onClickSelectApp != null ? 1 : 0);
    result = 31 * result + (onClickExpand != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners print through their own toString, and the base class text is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "ItemCustomFlashAlertBindingModel_{"
        + "curId=" + curId
        + ", tvFlashAlertTitle=" + tvFlashAlertTitle
        + ", timeOnSpeed=" + timeOnSpeed
        + ", timeOffSpeed=" + timeOffSpeed
        + ", numberOfAppSelected=" + numberOfAppSelected
        + ", isVisibleSelectApp=" + isVisibleSelectApp
        + ", isExpand=" + isExpand
        + ", isEnable=" + isEnable
        + ", onCheckedChange=" + onCheckedChange
        + ", onSeekbarChangeOnTime=" + onSeekbarChangeOnTime
        + ", onSeekbarChangeOffTime=" + onSeekbarChangeOffTime
        + ", onClickStatus=" + onClickStatus
        + ", onClickSelectApp=" + onClickSelectApp
        + ", onClickExpand=" + onClickExpand
        + "}"
        + super.toString();
  }
}
