/*
 * Turns this module's layout resource ids and view tags into binding objects for the Android data
 * binding library. getDataBinder first translates a layout id through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local number from 1 to 10. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId works the other way,
 * from such a tag back to the resource id, and convertBrIdToString turns a small local property id
 * into its name. Layouts not listed here yield null or 0, and collectDependencies returns the
 * mappers of other packages.
 */
package ru.gardetra.sbis.business.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.business.common.databinding.BusinessFragmentContainerBindingImpl;
import ru.gardetra.sbis.business.common.databinding.BusinessItemBottomStubBindingImpl;
import ru.gardetra.sbis.business.common.databinding.BusinessItemBreadcrumbsBindingImpl;
import ru.gardetra.sbis.business.common.databinding.BusinessLoadingViewBindingImpl;
import ru.gardetra.sbis.business.common.databinding.BusinessProgressViewBindingImpl;
import ru.gardetra.sbis.business.common.databinding.FragmentBaseCrudListBindingImpl;
import ru.gardetra.sbis.business.common.databinding.FragmentPanelContentBindingImpl;
import ru.gardetra.sbis.business.common.databinding.InformationStubViewBindingImpl;
import ru.gardetra.sbis.business.common.databinding.ListViewBindingImpl;
import ru.gardetra.sbis.business.common.databinding.SearchInputViewBindingImpl;

/**
 * All lookup tables are static and filled once in static initialisers, so every instance shares
 * them without further setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder relies on this to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_BUSINESSFRAGMENTCONTAINER = 1;

  private static final int LAYOUT_BUSINESSITEMBOTTOMSTUB = 2;

  private static final int LAYOUT_BUSINESSITEMBREADCRUMBS = 3;

  private static final int LAYOUT_BUSINESSLOADINGVIEW = 4;

  private static final int LAYOUT_BUSINESSPROGRESSVIEW = 5;

  private static final int LAYOUT_FRAGMENTBASECRUDLIST = 6;

  private static final int LAYOUT_FRAGMENTPANELCONTENT = 7;

  private static final int LAYOUT_INFORMATIONSTUBVIEW = 8;

  private static final int LAYOUT_LISTVIEW = 9;

  private static final int LAYOUT_SEARCHINPUTVIEW = 10;

  /**
   * Keys are R.layout ids of this module and values are the LAYOUT_ numbers. The capacity of 10
   * matches the ten put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Each R.layout id maps to exactly one LAYOUT_ number. These pairs must stay in step with the
    // switch in getDataBinder and with the tag strings in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.business_fragment_container, LAYOUT_BUSINESSFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.business_item_bottom_stub, LAYOUT_BUSINESSITEMBOTTOMSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.business_item_breadcrumbs, LAYOUT_BUSINESSITEMBREADCRUMBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.business_loading_view, LAYOUT_BUSINESSLOADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.business_progress_view, LAYOUT_BUSINESSPROGRESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.fragment_base_crud_list, LAYOUT_FRAGMENTBASECRUDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.fragment_panel_content, LAYOUT_FRAGMENTPANELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.information_stub_view, LAYOUT_INFORMATIONSTUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.list_view, LAYOUT_LISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.business.common.R.layout.search_input_view, LAYOUT_SEARCHINPUTVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of add calls below, so the list never has to grow. The
    // first mapper comes from androidx base adapters and the other 20 from ru.gardetra.sbis
    // packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.event_bus.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local ids 0 to 4 are stored. SparseArray.get returns null for any other id, so the
    // caller gets null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_view maps to 9 (LAYOUT_LISTVIEW). A layout id not in the table gives
    // 0 from SparseIntArray.get, the check below fails, and null is returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked once before the switch, so a known layout with an untagged root view
      // always throws a RuntimeException, whichever case it would have matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUSINESSFRAGMENTCONTAINER: {
          // The tag must equal the literal exactly, including the _0 suffix, and every case below
          // follows the same pattern. A different tag on a known layout throws an
          // IllegalArgumentException naming the tag it received, rather than returning null.
          if("layout/business_fragment_container_0".equals(tag)) {
            return new BusinessFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_fragment_container is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSITEMBOTTOMSTUB: {
          if("layout/business_item_bottom_stub_0".equals(tag)) {
            return new BusinessItemBottomStubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_item_bottom_stub is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSITEMBREADCRUMBS: {
          if("layout/business_item_breadcrumbs_0".equals(tag)) {
            return new BusinessItemBreadcrumbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_item_breadcrumbs is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSLOADINGVIEW: {
          if("layout/business_loading_view_0".equals(tag)) {
            return new BusinessLoadingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_loading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSINESSPROGRESSVIEW: {
          if("layout/business_progress_view_0".equals(tag)) {
            return new BusinessProgressViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for business_progress_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECRUDLIST: {
          if("layout/fragment_base_crud_list_0".equals(tag)) {
            return new FragmentBaseCrudListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_crud_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPANELCONTENT: {
          if("layout/fragment_panel_content_0".equals(tag)) {
            return new FragmentPanelContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_panel_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMATIONSTUBVIEW: {
          if("layout/information_stub_view_0".equals(tag)) {
            return new InformationStubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for information_stub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTVIEW: {
          if("layout/list_view_0".equals(tag)) {
            return new ListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINPUTVIEW: {
          if("layout/search_input_view_0".equals(tag)) {
            return new SearchInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_input_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the ten mapped here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup, which is the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly. Example:
    // "layout/list_view_0" gives R.layout.list_view, while "layout/list_view_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once, so views[0] below is read only when at least one
    // view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this method returns null for every
      // layout id. A known layout whose first view has no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys are local property ids 0 to 4 and values are their names. The capacity of 5 matches the
     * five entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isInitialProgress");
      sKeys.put(2, "refreshView");
      sKeys.put(3, "searchStyle");
      sKeys.put(4, "viewModel");
    }

    /**
     * The private constructor stops the holder from being created; its table is reached only
     * through the static field.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its R.layout id, the pairing that getDataBinder checks from the
     * other side. It holds ten entries, one per LAYOUT_ number, and the capacity of 10 matches
     * them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/business_fragment_container_0", ru.gardetra.sbis.business.common.R.layout.business_fragment_container);
      sKeys.put("layout/business_item_bottom_stub_0", ru.gardetra.sbis.business.common.R.layout.business_item_bottom_stub);
      sKeys.put("layout/business_item_breadcrumbs_0", ru.gardetra.sbis.business.common.R.layout.business_item_breadcrumbs);
      sKeys.put("layout/business_loading_view_0", ru.gardetra.sbis.business.common.R.layout.business_loading_view);
      sKeys.put("layout/business_progress_view_0", ru.gardetra.sbis.business.common.R.layout.business_progress_view);
      sKeys.put("layout/fragment_base_crud_list_0", ru.gardetra.sbis.business.common.R.layout.fragment_base_crud_list);
      sKeys.put("layout/fragment_panel_content_0", ru.gardetra.sbis.business.common.R.layout.fragment_panel_content);
      sKeys.put("layout/information_stub_view_0", ru.gardetra.sbis.business.common.R.layout.information_stub_view);
      sKeys.put("layout/list_view_0", ru.gardetra.sbis.business.common.R.layout.list_view);
      sKeys.put("layout/search_input_view_0", ru.gardetra.sbis.business.common.R.layout.search_input_view);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
