/*
 * Maps this module's two layouts to their binding classes and lists the mappers of the modules it
 * depends on. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local constant, then the root view's tag picks the concrete binding class, so the sw600dp and
 * default fragment layouts share one resource id but get different bindings. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString turns a property id into
 * its name; both read static tables filled once at class load.
 */
package ru.gardetra.sbis.auth_request_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeFragmentBindingSw600dpImpl;
import ru.gardetra.sbis.auth_request_code.databinding.AuthRequestCodeLayoutFieldsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the lookup below returns 0 for a missing key, and 0
   * must mean "not this module's layout".
   */
  private static final int LAYOUT_AUTHREQUESTCODEFRAGMENT = 1;

  private static final int LAYOUT_AUTHREQUESTCODELAYOUTFIELDS = 2;

  /**
   * Filled once by the static block; keys are resource ids, values are the local constants used by
   * the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_request_code_fragment, LAYOUT_AUTHREQUESTCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_request_code_layout_fields, LAYOUT_AUTHREQUESTCODELAYOUTFIELDS);
  }

  /**
   * Returns a new list on each call with one mapper per dependency module plus the base adapters
   * mapper; the capacity of 17 matches the 17 adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvvm.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.pin_code.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id not put in InnerBrLookup, so unknown ids map to a
    // null name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module gives 0 here, skips the whole block and ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag decides which variant binding to build, so an untagged root is rejected rather
      // than guessed.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AUTHREQUESTCODEFRAGMENT: {
          // The sw600dp tag is checked first; both tags name the same layout resource, so only the
          // tag tells the two bindings apart.
          if ("layout-sw600dp/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/auth_request_code_fragment_0".equals(tag)) {
            return new AuthRequestCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_request_code_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTHREQUESTCODELAYOUTFIELDS: {
          if ("layout/auth_request_code_layout_fields_0".equals(tag)) {
            return new AuthRequestCodeLayoutFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auth_request_code_layout_fields is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, turned into 0 rather than unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty or null view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Neither layout here is handled as a multi-root binding, so after the tag check this path
    // returns null.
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
   * Holds three id-to-name pairs, 0 to 2, in a SparseArray sized for three.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(1, "SettingsFontCheckVM");
      sKeys.put(0, "_all");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Two tags map to the same fragment layout id, so a resource id from here cannot tell which
   * variant a view came from.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout-sw600dp/auth_request_code_fragment_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_fragment_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_request_code_fragment);
      sKeys.put("layout/auth_request_code_layout_fields_0", ru.gardetra.sbis.auth_request_code.R.layout.auth_request_code_layout_fields);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
