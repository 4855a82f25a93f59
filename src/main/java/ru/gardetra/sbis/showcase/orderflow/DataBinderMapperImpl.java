/*
 * Implements the data-binding mapper for this module without any layouts of its own. Both layout
 * lookups are empty, so getDataBinder returns null and getLayoutId returns 0 for every input, and
 * actual bindings come from the 19 mappers listed by collectDependencies. convertBrIdToString
 * resolves ids through a fixed table of 38 names keyed 0 to 37.
 */
package ru.gardetra.sbis.showcase.orderflow;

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
   * Created with capacity 0 and never filled, so get() falls back to its default of 0 for any
   * layoutId.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive entry would mark a known layout and require the root view to carry a tag;
    // with the table empty, the check is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so this method cannot throw
    // ArrayIndexOutOfBoundsException.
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

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from InnerLayoutIdLookup both give 0, and the null test on
    // tmpVal prevents a NullPointerException from unboxing. For example, getLayoutId("x") finds no
    // key and returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no entry, so any id outside 0 to 37, such as
    // 38 or -1, yields null and the caller must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 19 equals the number of mappers added below, so the list never has
    // to grow; keep the two in step when adding or removing a module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_obnera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.business.receipt.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.timer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding ids to their variable names for convertBrIdToString; the capacity of 38 equals
   * the number of keys put, 0 through 37 in order.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      sKeys.put(0, "_all");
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

  public static class InnerLayoutIdLookup {
    /**
     * Empty map with capacity 0: no tag is registered, which is why getLayoutId only ever returns
     * 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
