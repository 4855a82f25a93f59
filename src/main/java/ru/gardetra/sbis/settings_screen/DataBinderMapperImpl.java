/*
 * Maps the three data-bound layouts of this settings-screen package to their binding classes and
 * answers data binding's lookups in both directions. A view's layout resource id is first turned
 * into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag string must then
 * match the expected layout tag before a binding is built. getLayoutId goes from tag string back
 * to resource id, and convertBrIdToString turns a variable id into its name, while
 * collectDependencies lists the mappers of the packages this one builds on.
 */
package ru.gardetra.sbis.settings_screen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBindingImpl;
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenInstallationDateBindingImpl;
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenItemSupportedLinksBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to mean
   * a layout this class does not handle.
   */
  private static final int LAYOUT_SETTINGSSCREENAPPVERSION = 1;

  private static final int LAYOUT_SETTINGSSCREENINSTALLATIONDATE = 2;

  private static final int LAYOUT_SETTINGSSCREENITEMSUPPORTEDLINKS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen.R.layout.settings_screen_app_version, LAYOUT_SETTINGSSCREENAPPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen.R.layout.settings_screen_installation_date, LAYOUT_SETTINGSSCREENINSTALLATIONDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.settings_screen.R.layout.settings_screen_item_supported_links, LAYOUT_SETTINGSSCREENITEMSUPPORTEDLINKS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 17 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.settings_screen_app_version yields 1, while a layout from another
    // package yields 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a missing tag fails with the same message
      // whichever of the three layouts is being bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SETTINGSSCREENAPPVERSION: {
          // The tag must be exactly this string, and a view with any other tag, even one belonging
          // to another layout, throws IllegalArgumentException instead of being bound to the wrong
          // class.
          if ("layout/settings_screen_app_version_0".equals(tag)) {
            return new SettingsScreenAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREENINSTALLATIONDATE: {
          if ("layout/settings_screen_installation_date_0".equals(tag)) {
            return new SettingsScreenInstallationDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_installation_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSCREENITEMSUPPORTEDLINKS: {
          if ("layout/settings_screen_item_supported_links_0".equals(tag)) {
            return new SettingsScreenItemSupportedLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_screen_item_supported_links is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id outside the three entries.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // For example, layout/settings_screen_installation_date_0 gives
    // R.layout.settings_screen_installation_date, while any other string gets null from the map
    // and so returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null at once, before views[0] could be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the method returns null for every input, so
      // its one effect is the exception thrown when that tag is missing on a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so only ids 0 and 1 produce a name
    // here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so both directions of
     * lookup stay consistent only while the two lists are edited together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/settings_screen_app_version_0", ru.gardetra.sbis.settings_screen.R.layout.settings_screen_app_version);
      sKeys.put("layout/settings_screen_installation_date_0", ru.gardetra.sbis.settings_screen.R.layout.settings_screen_installation_date);
      sKeys.put("layout/settings_screen_item_supported_links_0", ru.gardetra.sbis.settings_screen.R.layout.settings_screen_item_supported_links);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
