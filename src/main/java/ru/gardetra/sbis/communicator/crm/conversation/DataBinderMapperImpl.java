/*
 * Turns layout ids and root views into binding objects for three layouts of this module, and lists
 * the other mappers to consult for everything else. getDataBinder maps the public layout id to a
 * local id 1–3 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the
 * matching BindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup. The two tables must name the same three layouts and tags, or a tag that one
 * method accepts is refused by the other.
 */
package ru.gardetra.sbis.communicator.crm.conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmAnotherOperatorItemBindingImpl;
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmQuickReplyItemBindingImpl;
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmReassignCommentFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM = 1;

  private static final int LAYOUT_COMMUNICATORCRMQUICKREPLYITEM = 2;

  private static final int LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT = 3;

  /**
   * Keys are R.layout ids and values are the local ids above; capacity 3 matches the three puts
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_another_operator_item, LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_quick_reply_item, LAYOUT_COMMUNICATORCRMQUICKREPLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.communicator_crm_reassign_comment_fragment, LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 25 equals the 25 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(25);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.base.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.core.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.cloud_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.list_header.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id missing from the table, say one from another module, yields 0 and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout and its variant;
      // layout/communicator_crm_quick_reply_item_0 selects the quick-reply binding, and any other
      // tag under that layout id throws IllegalArgumentException quoting the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMUNICATORCRMANOTHEROPERATORITEM: {
          if ("layout/communicator_crm_another_operator_item_0".equals(tag)) {
            return new CommunicatorCrmAnotherOperatorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_another_operator_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORCRMQUICKREPLYITEM: {
          if ("layout/communicator_crm_quick_reply_item_0".equals(tag)) {
            return new CommunicatorCrmQuickReplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_quick_reply_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNICATORCRMREASSIGNCOMMENTFRAGMENT: {
          if ("layout/communicator_crm_reassign_comment_fragment_0".equals(tag)) {
            return new CommunicatorCrmReassignCommentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for communicator_crm_reassign_comment_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned for any layout id outside the three above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same value a missing key gives in the layout
    // lookup; the Integer is unboxed only after its null check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–12; the ids here belong to this table, not to the BR
    // constants of this package.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, because none of the three layouts is built from several root views;
      // after the tag check, a known layout still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Maps local property ids 0–12 to names, with _all at 0 and the rest in alphabetical order;
     * capacity 13 matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "changingAccessRightType");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "currentAccessRightType");
      sKeys.put(5, "description");
      sKeys.put(6, "signatureClickHandler");
      sKeys.put(7, "stateProvider");
      sKeys.put(8, "thisAccessRightType");
      sKeys.put(9, "title");
      sKeys.put(10, "uploadActionClickHandler");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewParams");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout table read by getLayoutId; each key is the same string that getDataBinder
     * compares against the root view's tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/communicator_crm_another_operator_item_0", R.layout.communicator_crm_another_operator_item);
      sKeys.put("layout/communicator_crm_quick_reply_item_0", R.layout.communicator_crm_quick_reply_item);
      sKeys.put("layout/communicator_crm_reassign_comment_fragment_0", R.layout.communicator_crm_reassign_comment_fragment);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
