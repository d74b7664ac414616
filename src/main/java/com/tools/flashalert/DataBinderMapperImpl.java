/*
 * Connects layout resource ids to the app's generated binding classes for androidx data binding. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number. A switch on that
 * number then checks the root tag and builds the binding, and an id outside the table returns
 * null. getLayoutId and convertBrIdToString answer the reverse lookups from the two nested tables,
 * and collectDependencies adds the library's base-adapters mapper.
 */
package com.tools.flashalert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.flashalert.databinding.CompassViewBindingImpl;
import com.tools.flashalert.databinding.EpoxyAdsItemBindingImpl;
import com.tools.flashalert.databinding.EpoxyItemCustomFlashAlertBindingImpl;
import com.tools.flashalert.databinding.EpoxyItemStateFlashAlertBindingImpl;
import com.tools.flashalert.databinding.FengshuiViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Finds the binding class of each of the app's five data-binding layouts. The root of an inflated
 * layout carries the tag "layout/<name>_0", which is checked before the binding is built.
 * compass_view and fengshui_view are merge layouts: their roots arrive as an array of views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and both
   * getDataBinder methods treat 0 as not belonging to this mapper.
   */
  private static final int LAYOUT_COMPASSVIEW = 1;

  private static final int LAYOUT_EPOXYADSITEM = 2;

  private static final int LAYOUT_EPOXYITEMCUSTOMFLASHALERT = 3;

  private static final int LAYOUT_EPOXYITEMSTATEFLASHALERT = 4;

  private static final int LAYOUT_FENGSHUIVIEW = 5;

  // Resource id to local number; a layout that is not here gets 0 and no binding from this mapper.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.flashalert.R.layout.compass_view, LAYOUT_COMPASSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.flashalert.R.layout.epoxy_ads_item, LAYOUT_EPOXYADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.flashalert.R.layout.epoxy_item_custom_flash_alert, LAYOUT_EPOXYITEMCUSTOMFLASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.flashalert.R.layout.epoxy_item_state_flash_alert, LAYOUT_EPOXYITEMSTATEFLASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.flashalert.R.layout.fengshui_view, LAYOUT_FENGSHUIVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id whose root has no tag throws here instead of returning null the way an
        // unknown id does.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases only for the three single-root layouts. compass_view and
      // fengshui_view are in the table but match no case here, so a single view with one of those
      // ids falls through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYADSITEM: {
          // The whole tag string is compared. For example, a view tagged "layout/epoxy_ads_item_0"
          // under the epoxy_ads_item id gets an EpoxyAdsItemBindingImpl, and any other tag throws
          // IllegalArgumentException with the received tag in the message.
          if ("layout/epoxy_ads_item_0".equals(tag)) {
            return new EpoxyAdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_ads_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMCUSTOMFLASHALERT: {
          if ("layout/epoxy_item_custom_flash_alert_0".equals(tag)) {
            return new EpoxyItemCustomFlashAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_custom_flash_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMSTATEFLASHALERT: {
          if ("layout/epoxy_item_state_flash_alert_0".equals(tag)) {
            return new EpoxyItemStateFlashAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_state_flash_alert is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and the whole array is passed to the binding
      // constructor.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The array form handles only the two merge layouts. The three single-root ids are in the
      // table but have no case here, so they return null.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPASSVIEW: {
          if("layout/compass_view_0".equals(tag)) {
            return new CompassViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compass_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FENGSHUIVIEW: {
          if("layout/fengshui_view_0".equals(tag)) {
            return new FengshuiViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for fengshui_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers read 0 as "no layout" in
    // both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry in InnerBrLookup, such as 17 or a negative number.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The androidx base-adapters mapper is the only dependency added, so its layouts and ids are
    // resolved alongside this app's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to variable name, as in BR.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches ids 0 through 16 in BR. A new variable in BR needs a matching
     * entry here, or convertBrIdToString returns null for it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "curId");
      sKeys.put(2, "isEnable");
      sKeys.put(3, "isExpand");
      sKeys.put(4, "isVisibleSelectApp");
      sKeys.put(5, "numberOfAppSelected");
      sKeys.put(6, "onCheckedChange");
      sKeys.put(7, "onClickExpand");
      sKeys.put(8, "onClickListener");
      sKeys.put(9, "onClickSelectApp");
      sKeys.put(10, "onClickStatus");
      sKeys.put(11, "onSeekbarChangeOffTime");
      sKeys.put(12, "onSeekbarChangeOnTime");
      sKeys.put(13, "state");
      sKeys.put(14, "timeOffSpeed");
      sKeys.put(15, "timeOnSpeed");
      sKeys.put(16, "tvFlashAlertTitle");
    }
  }

  /**
   * Root tag to layout resource id, used when a binding meets an included layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that the getDataBinder methods compare against, so a
     * renamed layout must be changed in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/compass_view_0", com.tools.flashalert.R.layout.compass_view);
      sKeys.put("layout/epoxy_ads_item_0", com.tools.flashalert.R.layout.epoxy_ads_item);
      sKeys.put("layout/epoxy_item_custom_flash_alert_0", com.tools.flashalert.R.layout.epoxy_item_custom_flash_alert);
      sKeys.put("layout/epoxy_item_state_flash_alert_0", com.tools.flashalert.R.layout.epoxy_item_state_flash_alert);
      sKeys.put("layout/fengshui_view_0", com.tools.flashalert.R.layout.fengshui_view);
    }
  }
}
