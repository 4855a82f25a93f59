/*
 * Links this module into the data binding framework by listing the binding mappers of twenty other
 * modules and by answering layout, tag and id lookups for itself. Its own tables are fixed when
 * the class loads: the layout and tag tables stay empty, while InnerBrLookup maps ids 0 to 37 to
 * names. As a result, both getDataBinder overloads return null and getLayoutId returns 0 for every
 * input. Only convertBrIdToString returns names, and only for ids 0 to 37.
 */
package ru.gardetra.sbis.showcase.purchasedetails;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get on any layout id returns SparseIntArray's
   * default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Builds a new list on every call, with one new mapper per dependent module in a fixed order,
   * the androidx base adapters first; the capacity of 20 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_obnera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.business.receipt.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup in the empty table yields 0, so the tag check is skipped and null is returned. The
   * view's tag would be read only for a positive internal id, and a null tag would then raise
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Behaves like the single-view overload, except that a null or empty array returns null first,
   * so views[0] is read only when it exists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 at once. Otherwise the Integer from the map is unboxed only when it is
   * non-null, so an unknown tag also gives 0 rather than a NullPointerException.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for a missing key, so any id outside 0 to 37, such as 38 or -1,
   * gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }

  public static class InnerBrLookup {
    /**
     * Capacity 38 matches the 38 entries put below, under keys 0 through 37.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(1, "CheckedChangeListener");
      sKeys.put(2, "ItemClickHandler");
      sKeys.put(3, "NotificationSettingsDaysVM");
      sKeys.put(4, "NotificationSettingsHeaderVM");
      sKeys.put(5, "NotificationSettingsSimpleToggleVM");
      sKeys.put(6, "NotificationSettingsTextVM");
      sKeys.put(7, "NotificationSettingsTimeIntervalVM");
      sKeys.put(8, "NotificationSettingsTimeValueVM");
      sKeys.put(9, "NotificationSettingsToggleVM");
      sKeys.put(10, "NotificationSettingsTypeToggleVM");
      sKeys.put(11, "NotificationSettingsWithNestedVM");
      sKeys.put(12, "NotifyIntervalTypeVM");
      sKeys.put(13, "SettingsFontCheckVM");
      sKeys.put(14, "SubtypeToNotifyVM");
      sKeys.put(15, "ThumbnailListItem");
      sKeys.put(16, "ToggleHandler");
      // Key 0 is put after key 16, but SparseArray keeps its keys sorted, so insertion order does
      // not change lookups.
      sKeys.put(0, "_all");
      sKeys.put(17, "actionBack");
      sKeys.put(18, "actionClickHandler");
      sKeys.put(19, "changingAccessRightType");
      sKeys.put(20, "clickHandler");
      sKeys.put(21, "currentAccessRightType");
      sKeys.put(22, "description");
      sKeys.put(23, "imageResId");
      sKeys.put(24, "isInitialProgress");
      sKeys.put(25, "model");
      sKeys.put(26, "refreshView");
      sKeys.put(27, "searchStyle");
      sKeys.put(28, "signatureClickHandler");
      sKeys.put(29, "stateProvider");
      sKeys.put(30, "thisAccessRightType");
      sKeys.put(31, "title");
      sKeys.put(32, "uploadActionClickHandler");
      sKeys.put(33, "viewModel");
      sKeys.put(34, "viewParams");
      sKeys.put(35, "viewState");
      sKeys.put(36, "visibility");
      sKeys.put(37, "vm");
    }

    private InnerBrLookup() {
    }
  }
}
