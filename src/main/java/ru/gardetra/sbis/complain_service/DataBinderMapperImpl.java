/*
 * Turns an inflated view of one of three complaint layouts into its generated binding object,
 * after checking the view's tag against the single tag each layout accepts. One static table maps
 * the resource layout id to a small local code for the switch, and a second maps tag strings back
 * to layout ids. Layouts outside these three yield null or 0. collectDependencies lists the
 * mappers of other modules that may cover those layouts.
 */
package ru.gardetra.sbis.complain_service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.complain_service.databinding.ComplainFragementBindingImpl;
import ru.gardetra.sbis.complain_service.databinding.ComplainHeaderBindingImpl;
import ru.gardetra.sbis.complain_service.databinding.ComplainItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_COMPLAINFRAGEMENT = 1;

  private static final int LAYOUT_COMPLAINHEADER = 2;

  private static final int LAYOUT_COMPLAINITEM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_fragement, LAYOUT_COMPLAINFRAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_header, LAYOUT_COMPLAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_item, LAYOUT_COMPLAINITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an unknown layout id gives 0 and falls through to return null without reading
    // the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout on an untagged view is an error here rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLAINFRAGEMENT: {
          // Only the exact tag string is accepted. Any other tag for a recognized layout throws,
          // naming the layout and the tag received.
          if ("layout/complain_fragement_0".equals(tag)) {
            return new ComplainFragementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_fragement is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINHEADER: {
          if ("layout/complain_header_0".equals(tag)) {
            return new ComplainHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINITEM: {
          if ("layout/complain_item_0".equals(tag)) {
            return new ComplainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complain_item is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For the three layouts here, the multi-view form never returns a binding. It only insists
    // that the first view carries a tag, then returns null.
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
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check above: a known tag gives its layout id, and a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids missing from the table, so any id other than 0 or 1
    // comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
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
     * The keys are the same tag strings that getDataBinder compares against, so any tag change
     * must be made in both places.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/complain_fragement_0", ru.gardetra.sbis.complain_service.R.layout.complain_fragement);
      sKeys.put("layout/complain_header_0", ru.gardetra.sbis.complain_service.R.layout.complain_header);
      sKeys.put("layout/complain_item_0", ru.gardetra.sbis.complain_service.R.layout.complain_item);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
