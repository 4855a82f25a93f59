/*
 * Turns inflated views of this module's four language layouts into their binding objects for the
 * androidx data binding runtime. A layout resource id is first mapped to a small local number. The
 * view's tag is then checked against the one expected tag, and only an exact match builds the
 * binding class. getLayoutId goes the other way, from tag string to resource id.
 * collectDependencies lists other modules' mappers so their layouts can be reached too. All state
 * is static lookup tables filled once in static initializers.
 */
package ru.gardetra.sbis.language;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.language.databinding.LanguageInProgressContentBindingImpl;
import ru.gardetra.sbis.language.databinding.LanguageListItemBindingImpl;
import ru.gardetra.sbis.language.databinding.LanguagePanelFragmentBindingImpl;
import ru.gardetra.sbis.language.databinding.LanguageWindowContentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean the layout is not one of these four.
   */
  private static final int LAYOUT_LANGUAGEINPROGRESSCONTENT = 1;

  private static final int LAYOUT_LANGUAGELISTITEM = 2;

  private static final int LAYOUT_LANGUAGEPANELFRAGMENT = 3;

  private static final int LAYOUT_LANGUAGEWINDOWCONTENT = 4;

  /**
   * Maps layout resource ids to the local numbers above. Capacity 4 matches the four entries put
   * in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_in_progress_content, LAYOUT_LANGUAGEINPROGRESSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_list_item, LAYOUT_LANGUAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_panel_fragment, LAYOUT_LANGUAGEPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_window_content, LAYOUT_LANGUAGEWINDOWCONTENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.language_list_item maps to 2. A layout id from any other module maps
    // to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view on a known layout but without a tag can't be matched to its binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LANGUAGEINPROGRESSCONTENT: {
          // The tag must be exactly the layout path with the _0 suffix. Any other tag on a known
          // layout throws, while an unknown layout returns null.
          if ("layout/language_in_progress_content_0".equals(tag)) {
            return new LanguageInProgressContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_in_progress_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGELISTITEM: {
          if ("layout/language_list_item_0".equals(tag)) {
            return new LanguageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEPANELFRAGMENT: {
          if ("layout/language_panel_fragment_0".equals(tag)) {
            return new LanguagePanelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEWINDOWCONTENT: {
          if ("layout/language_window_content_0".equals(tag)) {
            return new LanguageWindowContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_window_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/language_panel_fragment_0" gives R.layout.language_panel_fragment. A
    // tag without the _0 suffix is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Even with a valid tag, this method reaches return null
    // for all four layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0, 1 and 2. SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "message");
      sKeys.put(2, "viewModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same four tag strings that getDataBinder compares against, keyed to their layout
     * ids. The keys must stay identical to those literals, or getLayoutId and getDataBinder
     * disagree about a view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/language_in_progress_content_0", R.layout.language_in_progress_content);
      sKeys.put("layout/language_list_item_0", R.layout.language_list_item);
      sKeys.put("layout/language_panel_fragment_0", R.layout.language_panel_fragment);
      sKeys.put("layout/language_window_content_0", R.layout.language_window_content);
    }

    private InnerLayoutIdLookup() {}
  }
}
