/*
 * Resolves the six data-binding layouts of the rating package to their binding classes and lists
 * the 18 mappers this one depends on. A root view's tag string becomes a resource layout id
 * through getLayoutId. getDataBinder then maps that id to a local number from 1 to 6 through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the tag again before constructing the binding.
 * convertBrIdToString answers from a separate seventeen-name table, and the multi-view
 * getDataBinder returns no binding.
 */
package ru.gardetra.sbis.socnet_rating;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.socnet_rating.databinding.SocnetActionBlockRatingEstimationHeaderLayoutBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetActionBlockRatingLineLayoutBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingFragmentActionBlockBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemFooterBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemPersonBindingImpl;
import ru.gardetra.sbis.socnet_rating.databinding.SocnetRatingListItemSubheaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, leaving 0 to
   * mean the layout is not one of these.
   */
  private static final int LAYOUT_SOCNETACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT = 1;

  private static final int LAYOUT_SOCNETACTIONBLOCKRATINGLINELAYOUT = 2;

  private static final int LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK = 3;

  private static final int LAYOUT_SOCNETRATINGLISTITEMFOOTER = 4;

  private static final int LAYOUT_SOCNETRATINGLISTITEMPERSON = 5;

  private static final int LAYOUT_SOCNETRATINGLISTITEMSUBHEADER = 6;

  /**
   * Maps R.layout ids to the local numbers above, and its capacity of 6 matches the entries put in
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_action_block_rating_estimation_header_layout, LAYOUT_SOCNETACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_action_block_rating_line_layout, LAYOUT_SOCNETACTIONBLOCKRATINGLINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_fragment_action_block, LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_footer, LAYOUT_SOCNETRATINGLISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_person, LAYOUT_SOCNETRATINGLISTITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.socnet_rating_list_item_subheader, LAYOUT_SOCNETRATINGLISTITEMSUBHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 equals the number of add calls that follow, and each call builds a new
    // mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_emotions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an absent key, so any id outside 0 to 16 yields null. Keys
    // follow InnerBrLookup's numbering, not this package's BR.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another package misses the table and gets 0, which skips the block and
    // reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Each of the six layouts requires a tag on its root view, and a missing one fails here
      // before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOCNETACTIONBLOCKRATINGESTIMATIONHEADERLAYOUT: {
          // The tag must equal this exact string. equals returns false for a tag that is not a
          // String, so such a tag is rejected too.
          if("layout/socnet_action_block_rating_estimation_header_layout_0".equals(tag)) {
            return new SocnetActionBlockRatingEstimationHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_action_block_rating_estimation_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETACTIONBLOCKRATINGLINELAYOUT: {
          if("layout/socnet_action_block_rating_line_layout_0".equals(tag)) {
            return new SocnetActionBlockRatingLineLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_action_block_rating_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGFRAGMENTACTIONBLOCK: {
          if("layout/socnet_rating_fragment_action_block_0".equals(tag)) {
            return new SocnetRatingFragmentActionBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_fragment_action_block is invalid. Received: " + tag);
        }
        // Example: a root tagged layout/socnet_rating_list_item_footer_0 with the footer layout id
        // maps to 4 and builds SocnetRatingListItemFooterBindingImpl. Any other tag for that
        // layout reaches the throw below.
        case  LAYOUT_SOCNETRATINGLISTITEMFOOTER: {
          if("layout/socnet_rating_list_item_footer_0".equals(tag)) {
            return new SocnetRatingListItemFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGLISTITEMPERSON: {
          if("layout/socnet_rating_list_item_person_0".equals(tag)) {
            return new SocnetRatingListItemPersonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_person is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETRATINGLISTITEMSUBHEADER: {
          if("layout/socnet_rating_list_item_subheader_0".equals(tag)) {
            return new SocnetRatingListItemSubheaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for socnet_rating_list_item_subheader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this package's six.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a lookup, the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, and the next line turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this package, only the first view's tag is checked, and a missing tag
      // throws.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for each input,
    // including this package's own layouts.
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Index is the id and value the name. _all sits at 0 and the other 16 names take 1 to 16 in
     * BR's case-sensitive order. The capacity of 17 matches the count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "ClickHandler");
      sKeys.put(3, "EstimationClickListener");
      sKeys.put(4, "EstimationVM");
      sKeys.put(5, "Listener");
      sKeys.put(6, "RatingDetailsSubheaderVM");
      sKeys.put(7, "RatingDetailsVM");
      sKeys.put(8, "RatingFooterVM");
      sKeys.put(9, "RatingVM");
      sKeys.put(10, "ViewModel");
      // Although _all is put after key 10, SparseArray keeps keys sorted, so insertion order does
      // not change lookups.
      sKeys.put(0, "_all");
      sKeys.put(11, "actionClickHandler");
      sKeys.put(12, "clickHandler");
      sKeys.put(13, "stateProvider");
      sKeys.put(14, "uploadActionClickHandler");
      sKeys.put(15, "viewModel");
      sKeys.put(16, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same strings getDataBinder compares tags against. A tag found here leads to a
     * passing check there, and editing one string without the other breaks that round trip.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/socnet_action_block_rating_estimation_header_layout_0", R.layout.socnet_action_block_rating_estimation_header_layout);
      sKeys.put("layout/socnet_action_block_rating_line_layout_0", R.layout.socnet_action_block_rating_line_layout);
      sKeys.put("layout/socnet_rating_fragment_action_block_0", R.layout.socnet_rating_fragment_action_block);
      sKeys.put("layout/socnet_rating_list_item_footer_0", R.layout.socnet_rating_list_item_footer);
      sKeys.put("layout/socnet_rating_list_item_person_0", R.layout.socnet_rating_list_item_person);
      sKeys.put("layout/socnet_rating_list_item_subheader_0", R.layout.socnet_rating_list_item_subheader);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
