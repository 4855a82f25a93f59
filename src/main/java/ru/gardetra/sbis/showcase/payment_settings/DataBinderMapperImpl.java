/*
 * Connects this module's layout resources and binding property ids to data-binding objects and
 * names. getLayoutId turns a view tag string into a layout id through InnerLayoutIdLookup.
 * getDataBinder turns that layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag before building PaymentSettingsAdditionalFieldsItemBindingImpl.
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies returns mapper
 * instances from sixteen other packages. Every lookup table is filled once in a static initialiser
 * and only read afterwards.
 */
package ru.gardetra.sbis.showcase.payment_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.showcase.payment_settings.databinding.PaymentSettingsAdditionalFieldsItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index for the single layout this mapper builds. It must be non-zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_PAYMENTSETTINGSADDITIONALFIELDSITEM = 1;

  /**
   * Keyed by R.layout value and valued by local index; the capacity of 1 matches the one entry put
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_settings_additional_fields_item, LAYOUT_PAYMENTSETTINGSADDITIONALFIELDSITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 16 equals the number of mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so any localId outside 0–32 returns
    // null; for example, 26 returns "title".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table gives 0, so the method skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag decides which layout variant to bind, so an untagged view is an error rather than
      // a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PAYMENTSETTINGSADDITIONALFIELDSITEM: {
          // Only this exact tag string with the _0 suffix is accepted, the same string
          // InnerLayoutIdLookup maps back to this layout; any other tag on a view of this layout
          // throws below.
          if("layout/payment_settings_additional_fields_item_0".equals(tag)) {
            return new PaymentSettingsAdditionalFieldsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_settings_additional_fields_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart.
    if (tag == null) {
      return 0;
    }
    // Reading into an Integer first keeps a missing key from unboxing null. For example,
    // "layout/payment_settings_additional_fields_item_0" gives
    // R.layout.payment_settings_additional_fields_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return here, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A missing tag throws, but a present one matches no
      // case, so every path through this overload that does not throw returns null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 32 map to 33 property names, which the capacity of 33 fits. SparseArray keeps its
     * keys sorted, so putting 0 among the later keys has no effect on lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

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
      sKeys.put(0, "_all");
      sKeys.put(17, "actionClickHandler");
      sKeys.put(18, "changingAccessRightType");
      sKeys.put(19, "clickHandler");
      sKeys.put(20, "currentAccessRightType");
      sKeys.put(21, "description");
      sKeys.put(22, "imageResId");
      sKeys.put(23, "signatureClickHandler");
      sKeys.put(24, "stateProvider");
      sKeys.put(25, "thisAccessRightType");
      sKeys.put(26, "title");
      sKeys.put(27, "uploadActionClickHandler");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "viewParams");
      sKeys.put(30, "viewState");
      sKeys.put(31, "visibility");
      sKeys.put(32, "vm");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the one tag-to-layout entry read by getLayoutId; its key must equal the tag string
     * checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/payment_settings_additional_fields_item_0", R.layout.payment_settings_additional_fields_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
