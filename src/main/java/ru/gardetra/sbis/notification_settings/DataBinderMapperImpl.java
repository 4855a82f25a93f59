/*
 * Resolves data-binding objects for this module's notification settings layouts. A layout resource
 * id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching binding class. getLayoutId goes the other way, from such a
 * tag back to the resource id via InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. The tables are filled once in static
 * initializers and only read afterwards, so each layout must appear consistently in the constants,
 * both maps and the switch.
 */
package ru.gardetra.sbis.notification_settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentChannelHostBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsFragmentMainBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemDaysBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemHeaderBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemNotifyIntervalBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemSimpleToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTextBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTimeBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemTypeToggleBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsItemWithNestedBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalContentBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalSelectorBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsNotifyIntervalVariantItemBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsSubtypeSelectionItemBindingImpl;
import ru.gardetra.sbis.notification_settings.databinding.NotificationSettingsTimeSelectionContentLayoutBindingImpl;

/**
 * Holds no instance fields; all state is in the static tables, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout not handled here; a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 1;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST = 2;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN = 3;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMDAYS = 4;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMHEADER = 5;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL = 6;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE = 7;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTEXT = 8;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTIME = 9;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE = 10;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE = 11;

  private static final int LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED = 12;

  private static final int LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT = 13;

  private static final int LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR = 14;

  private static final int LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALVARIANTITEM = 15;

  private static final int LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM = 16;

  /**
   * Seventeen layouts in total, which matches the initial capacity given to both layout tables.
   */
  private static final int LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT = 17;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* numbers above; it is written only
   * in the static block below and then read by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each entry pairs one resource with one constant. A layout added here also needs a case in
    // the single-view switch and a tag entry in InnerLayoutIdLookup, or it cannot be bound or
    // found by its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_channel_host, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment_main, LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_days, LAYOUT_NOTIFICATIONSETTINGSITEMDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_header, LAYOUT_NOTIFICATIONSETTINGSITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_notify_interval, LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_simple_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_text, LAYOUT_NOTIFICATIONSETTINGSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_time, LAYOUT_NOTIFICATIONSETTINGSITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_type_toggle, LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_item_with_nested, LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_notify_interval_content, LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_notify_interval_selector, LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_notify_interval_variant_item, LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALVARIANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_subtype_selection_item, LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_time_selection_content_layout, LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT);
  }

  /**
   * Builds a new list on every call with fresh mapper instances for the androidx base adapters and
   * eighteen other app modules, nineteen in all, which is why the initial capacity is 19. Layouts
   * and variable ids declared in those modules are resolved by their own mappers, not by the
   * tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list order follows the sequence of add calls below; nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.checkbox.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name for a binding id, for example 15 gives "viewModel" and 0 gives
   * "_all". An id not in InnerBrLookup yields null, since SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Creates the binding for a single-root layout. It returns null when layoutId is not one of this
   * module's seventeen layouts, so the caller can look elsewhere. For a known layout the view must
   * carry the matching tag, or an exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids come back as 0, which the check below turns into a null result without touching
    // the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts need not have one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails with a RuntimeException, while a tag that is present but wrong fails
        // with the IllegalArgumentException in the matching case, so the two situations give
        // different exception types.
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.notification_settings_item_text the lookup yields 8, so the
      // LAYOUT_NOTIFICATIONSETTINGSITEMTEXT case runs. The tag must then equal
      // "layout/notification_settings_item_text_0" before NotificationSettingsItemTextBindingImpl
      // is built from bindingComponent and view.
      switch(localizedLayoutId) {
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
          // The comparison calls equals on the string literal, so a tag of another type, or one
          // naming a different layout, fails the check instead of producing a mismatched binding.
          if ("layout/notification_settings_fragment_0".equals(tag)) {
            return new NotificationSettingsFragmentBindingImpl(bindingComponent, view);
          }
          // Every case either returns or throws, so control never falls through into the next
          // case.
          throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTCHANNELHOST: {
          if ("layout/notification_settings_fragment_channel_host_0".equals(tag)) {
            return new NotificationSettingsFragmentChannelHostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_channel_host is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENTMAIN: {
          if ("layout/notification_settings_fragment_main_0".equals(tag)) {
            return new NotificationSettingsFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMDAYS: {
          if ("layout/notification_settings_item_days_0".equals(tag)) {
            return new NotificationSettingsItemDaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_days is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMHEADER: {
          if ("layout/notification_settings_item_header_0".equals(tag)) {
            return new NotificationSettingsItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMNOTIFYINTERVAL: {
          if ("layout/notification_settings_item_notify_interval_0".equals(tag)) {
            return new NotificationSettingsItemNotifyIntervalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_notify_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMSIMPLETOGGLE: {
          if ("layout/notification_settings_item_simple_toggle_0".equals(tag)) {
            return new NotificationSettingsItemSimpleToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_simple_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTEXT: {
          if ("layout/notification_settings_item_text_0".equals(tag)) {
            return new NotificationSettingsItemTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTIME: {
          if ("layout/notification_settings_item_time_0".equals(tag)) {
            return new NotificationSettingsItemTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_time is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTOGGLE: {
          if ("layout/notification_settings_item_toggle_0".equals(tag)) {
            return new NotificationSettingsItemToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMTYPETOGGLE: {
          if ("layout/notification_settings_item_type_toggle_0".equals(tag)) {
            return new NotificationSettingsItemTypeToggleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_type_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSITEMWITHNESTED: {
          if ("layout/notification_settings_item_with_nested_0".equals(tag)) {
            return new NotificationSettingsItemWithNestedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_item_with_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALCONTENT: {
          if ("layout/notification_settings_notify_interval_content_0".equals(tag)) {
            return new NotificationSettingsNotifyIntervalContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_notify_interval_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALSELECTOR: {
          if ("layout/notification_settings_notify_interval_selector_0".equals(tag)) {
            return new NotificationSettingsNotifyIntervalSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_notify_interval_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSNOTIFYINTERVALVARIANTITEM: {
          if ("layout/notification_settings_notify_interval_variant_item_0".equals(tag)) {
            return new NotificationSettingsNotifyIntervalVariantItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_notify_interval_variant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSSUBTYPESELECTIONITEM: {
          if ("layout/notification_settings_subtype_selection_item_0".equals(tag)) {
            return new NotificationSettingsSubtypeSelectionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_subtype_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSTIMESELECTIONCONTENTLAYOUT: {
          if ("layout/notification_settings_time_selection_content_layout_0".equals(tag)) {
            return new NotificationSettingsTimeSelectionContentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_time_selection_content_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP; for any id that is in the
    // table, the code above has already returned a binding or thrown.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: maps a root tag to its resource id. It returns 0
   * for a null tag and for any tag not listed. For example,
   * "layout/notification_settings_item_days_0" gives R.layout.notification_settings_item_days,
   * while an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup. For a known layout
   * only the first view's tag is examined, and a null tag still throws. The switch has no cases,
   * so every other path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] cannot go out of bounds here because the empty array was rejected above.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Sixteen entries, ids 0 to 15, each mapping a binding variable id to its name; read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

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
      sKeys.put(13, "SubtypeToNotifyVM");
      sKeys.put(14, "ToggleHandler");
      // Id 0 is added out of numeric order, which is harmless because SparseArray keeps its keys
      // sorted whatever the insertion order.
      sKeys.put(0, "_all");
      sKeys.put(15, "viewModel");
    }

    /**
     * Private constructor: only the static table is used, so the class is never instantiated.
     */
    private InnerBrLookup() {}
  }

  /**
   * Tag-to-resource table read by getLayoutId. Its keys are the same strings getDataBinder
   * compares tags against, so a tag changed in one place must be changed in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once in the static block and never modified afterwards, so after class initialization
     * reads see a fixed set of seventeen entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/notification_settings_fragment_0", R.layout.notification_settings_fragment);
      sKeys.put("layout/notification_settings_fragment_channel_host_0", R.layout.notification_settings_fragment_channel_host);
      sKeys.put("layout/notification_settings_fragment_main_0", R.layout.notification_settings_fragment_main);
      sKeys.put("layout/notification_settings_item_days_0", R.layout.notification_settings_item_days);
      sKeys.put("layout/notification_settings_item_header_0", R.layout.notification_settings_item_header);
      sKeys.put("layout/notification_settings_item_notify_interval_0", R.layout.notification_settings_item_notify_interval);
      sKeys.put("layout/notification_settings_item_simple_toggle_0", R.layout.notification_settings_item_simple_toggle);
      sKeys.put("layout/notification_settings_item_text_0", R.layout.notification_settings_item_text);
      sKeys.put("layout/notification_settings_item_time_0", R.layout.notification_settings_item_time);
      sKeys.put("layout/notification_settings_item_toggle_0", R.layout.notification_settings_item_toggle);
      sKeys.put("layout/notification_settings_item_type_toggle_0", R.layout.notification_settings_item_type_toggle);
      sKeys.put("layout/notification_settings_item_with_nested_0", R.layout.notification_settings_item_with_nested);
      sKeys.put("layout/notification_settings_notify_interval_content_0", R.layout.notification_settings_notify_interval_content);
      sKeys.put("layout/notification_settings_notify_interval_selector_0", R.layout.notification_settings_notify_interval_selector);
      sKeys.put("layout/notification_settings_notify_interval_variant_item_0", R.layout.notification_settings_notify_interval_variant_item);
      sKeys.put("layout/notification_settings_subtype_selection_item_0", R.layout.notification_settings_subtype_selection_item);
      sKeys.put("layout/notification_settings_time_selection_content_layout_0", R.layout.notification_settings_time_selection_content_layout);
    }

    /**
     * Private constructor for the same reason as in InnerBrLookup: only the static map is used.
     */
    private InnerLayoutIdLookup() {}
  }
}
