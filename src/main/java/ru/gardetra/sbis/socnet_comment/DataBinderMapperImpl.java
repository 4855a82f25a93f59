/*
 * Connects this module's layout resources to their binding classes for the androidx data binding
 * framework, and resolves tags and variable ids to strings. getDataBinder turns a resource id into
 * a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the one exact string expected for that layout before building the binding. getLayoutId
 * does the reverse, mapping a tag to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. collectDependencies returns the mappers of
 * other modules, which the framework consults for layouts this class does not know.
 */
package ru.gardetra.sbis.socnet_comment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentAnswerHeaderItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentAnswerItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentItemBindingImpl;
import ru.gardetra.sbis.socnet_comment.databinding.SocnetCommentListEmptyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * reserved to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_SOCNETCOMMENTANSWERHEADERITEM = 1;

  private static final int LAYOUT_SOCNETCOMMENTANSWERITEM = 2;

  private static final int LAYOUT_SOCNETCOMMENTITEM = 3;

  private static final int LAYOUT_SOCNETCOMMENTLISTEMPTY = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // The static block fills the table once, when the class loads, so it is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_header_item, LAYOUT_SOCNETCOMMENTANSWERHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_item, LAYOUT_SOCNETCOMMENTANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_item, LAYOUT_SOCNETCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_list_empty, LAYOUT_SOCNETCOMMENTLISTEMPTY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 20 matches the 20 mappers added below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.reactions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_emotions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent, yields 0, skips the tag check and
    // ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null, so the caller never
      // silently gets no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SOCNETCOMMENTANSWERHEADERITEM: {
          // The match uses equals, so a tag that is not a String, or any other string, fails and
          // throws IllegalArgumentException showing the received tag.
          if("layout/socnet_comment_answer_header_item_0".equals(tag)) {
            return new SocnetCommentAnswerHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_answer_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTANSWERITEM: {
          if("layout/socnet_comment_answer_item_0".equals(tag)) {
            return new SocnetCommentAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTITEM: {
          if("layout/socnet_comment_item_0".equals(tag)) {
            return new SocnetCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SOCNETCOMMENTLISTEMPTY: {
          if("layout/socnet_comment_list_empty_0".equals(tag)) {
            return new SocnetCommentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for socnet_comment_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // A null return means only that this mapper does not own the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0; HashMap.get(null) would also give null here, so the result
    // matches an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and that null is passed on
    // unchanged. The ids here run from 0 to 26 and are numbered separately from BR: for example, 4
    // maps to "ClickHandler" while BR.ClickHandler is 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout returns null after the tag check, although
      // a missing tag on views[0] still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads; the private constructor prevents
   * instantiation.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 27 equals the number of entries put below, ids 0 through 26.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "AnswerLoadMoreClickHandler");
      sKeys.put(3, "AnswerLoadMoreVM");
      sKeys.put(4, "ClickHandler");
      sKeys.put(5, "EmptyListMessageVM");
      sKeys.put(6, "EstimationClickListener");
      sKeys.put(7, "EstimationVM");
      sKeys.put(8, "Listener");
      sKeys.put(9, "LoadingBranchProvider");
      sKeys.put(10, "RatingDetailsSubheaderVM");
      sKeys.put(11, "RatingDetailsVM");
      sKeys.put(12, "RatingFooterVM");
      sKeys.put(13, "RatingVM");
      sKeys.put(14, "ViewModel");
      sKeys.put(15, "actionClickHandler");
      sKeys.put(16, "changingAccessRightType");
      sKeys.put(17, "clickHandler");
      sKeys.put(18, "currentAccessRightType");
      sKeys.put(19, "description");
      sKeys.put(20, "signatureClickHandler");
      sKeys.put(21, "stateProvider");
      sKeys.put(22, "thisAccessRightType");
      sKeys.put(23, "title");
      sKeys.put(24, "uploadActionClickHandler");
      sKeys.put(25, "viewModel");
      sKeys.put(26, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Holds the tag-to-resource table that getLayoutId reads, the inverse of
   * INTERNAL_LAYOUT_ID_LOOKUP combined with the tag strings checked in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Its four keys must stay identical to the tag strings compared in getDataBinder, or a tag
     * accepted there would map to 0 here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/socnet_comment_answer_header_item_0", ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_header_item);
      sKeys.put("layout/socnet_comment_answer_item_0", ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_item);
      sKeys.put("layout/socnet_comment_item_0", ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_item);
      sKeys.put("layout/socnet_comment_list_empty_0", ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_list_empty);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
