/*
 * Resolves which generated binding class to create for a view inflated from one of twelve
 * attachment layouts, and lists the other mappers that cover layouts from dependent modules. A
 * layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 12.
 * A result of zero means the layout is not handled here, and the call returns null. The root
 * view's tag then picks the exact binding class, which is how a layout with a layout-v23 variant
 * gets its V23 binding. InnerLayoutIdLookup maps the other way, from a tag string to a resource
 * id, and InnerBrLookup turns local variable ids 0–6 into names; all tables are filled once in
 * static initialisers and only read afterwards.
 */
package ru.gardetra.sbis.attachments.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.ui.databinding.AttachmentAdaptivePrintFormListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentHorizontalListItemsBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentStubRequiredCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadCardListItemBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentUploadStateViewBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiHorizontalItemFileBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileAttributtesBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFileBindingV23Impl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderAttributtesBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderBindingImpl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemFolderBindingV23Impl;
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsuiVerticalItemUploadFileBindingImpl;

/**
 * Overrides both getDataBinder overloads, getLayoutId, convertBrIdToString and collectDependencies
 * of the androidx DataBinderMapper. Each lookup answer covers only this module's layouts and
 * variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM = 1;

  private static final int LAYOUT_ATTACHMENTCARDLISTITEM = 2;

  private static final int LAYOUT_ATTACHMENTHORIZONTALLISTITEMS = 3;

  private static final int LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM = 4;

  private static final int LAYOUT_ATTACHMENTUPLOADCARDLISTITEM = 5;

  private static final int LAYOUT_ATTACHMENTUPLOADSTATEVIEW = 6;

  private static final int LAYOUT_ATTACHMENTSUIHORIZONTALITEMFILE = 7;

  private static final int LAYOUT_ATTACHMENTSUIVERTICALITEMFILE = 8;

  private static final int LAYOUT_ATTACHMENTSUIVERTICALITEMFILEATTRIBUTTES = 9;

  private static final int LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDER = 10;

  private static final int LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDERATTRIBUTTES = 11;

  private static final int LAYOUT_ATTACHMENTSUIVERTICALITEMUPLOADFILE = 12;

  /**
   * Maps each R.layout id to its local number. The capacity of 12 equals the twelve puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // A layout id added here also needs a case in both getDataBinder switches where relevant and a
    // tag in InnerLayoutIdLookup. Without a case, getDataBinder finds no match and falls through
    // to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_adaptive_print_form_list_item, LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_card_list_item, LAYOUT_ATTACHMENTCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_horizontal_list_items, LAYOUT_ATTACHMENTHORIZONTALLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_stub_required_card_list_item, LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_card_list_item, LAYOUT_ATTACHMENTUPLOADCARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachment_upload_state_view, LAYOUT_ATTACHMENTUPLOADSTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_horizontal_item_file, LAYOUT_ATTACHMENTSUIHORIZONTALITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_vertical_item_file, LAYOUT_ATTACHMENTSUIVERTICALITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_vertical_item_file_attributtes, LAYOUT_ATTACHMENTSUIVERTICALITEMFILEATTRIBUTTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_vertical_item_folder, LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_vertical_item_folder_attributtes, LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDERATTRIBUTTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachmentsui_vertical_item_upload_file, LAYOUT_ATTACHMENTSUIVERTICALITEMUPLOADFILE);
  }

  /**
   * Builds a new list of nineteen mappers on each call, with capacity sized to match. The list
   * holds the data-binding base adapters plus one mapper per module listed, which answer for
   * layouts and ids this mapper does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys are InnerBrLookup's local ids 0–6, not the BR values. For example, 5 gives "viewModel",
    // and any key outside 0–6 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id yields 0 from SparseIntArray.get, skips the whole block and reaches the
    // null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout folder and file, such as layout/attachment_card_list_item_0.
      // It chooses between resource variants and rejects a view that came from a different layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag is an error rather than a null result, so such a view
        // never silently gets no binding.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag string or strings for its layout. Any other
        // non-null tag throws IllegalArgumentException quoting the tag received.
        case  LAYOUT_ATTACHMENTADAPTIVEPRINTFORMLISTITEM: {
          if("layout/attachment_adaptive_print_form_list_item_0".equals(tag)) {
            return new AttachmentAdaptivePrintFormListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_adaptive_print_form_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTCARDLISTITEM: {
          if("layout/attachment_card_list_item_0".equals(tag)) {
            return new AttachmentCardListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTHORIZONTALLISTITEMS: {
          if("layout/attachment_horizontal_list_items_0".equals(tag)) {
            return new AttachmentHorizontalListItemsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_horizontal_list_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSTUBREQUIREDCARDLISTITEM: {
          if("layout/attachment_stub_required_card_list_item_0".equals(tag)) {
            return new AttachmentStubRequiredCardListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_stub_required_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADCARDLISTITEM: {
          if("layout/attachment_upload_card_list_item_0".equals(tag)) {
            return new AttachmentUploadCardListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_card_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTUPLOADSTATEVIEW: {
          if("layout/attachment_upload_state_view_0".equals(tag)) {
            return new AttachmentUploadStateViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachment_upload_state_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIHORIZONTALITEMFILE: {
          if("layout/attachmentsui_horizontal_item_file_0".equals(tag)) {
            return new AttachmentsuiHorizontalItemFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_horizontal_item_file is invalid. Received: " + tag);
        }
        // This layout has two variants. For R.layout.attachmentsui_vertical_item_file the local
        // number is 8, and a tag of layout-v23/attachmentsui_vertical_item_file_0 fails the first
        // check and creates AttachmentsuiVerticalItemFileBindingV23Impl.
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFILE: {
          if("layout/attachmentsui_vertical_item_file_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFileBindingImpl(bindingComponent, view);
          }
          if("layout-v23/attachmentsui_vertical_item_file_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFileBindingV23Impl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFILEATTRIBUTTES: {
          if("layout/attachmentsui_vertical_item_file_attributtes_0".equals(tag)) {
            // This binding class is constructed from a View array, so the single view is wrapped
            // in a one-element array. The array overload below builds the same class from several
            // views.
            return new AttachmentsuiVerticalItemFileAttributtesBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_file_attributtes is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDER: {
          // Here the v23 tag is tested first. The order does not matter, because the two tags are
          // distinct strings and at most one can match.
          if("layout-v23/attachmentsui_vertical_item_folder_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFolderBindingV23Impl(bindingComponent, view);
          }
          if("layout/attachmentsui_vertical_item_folder_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFolderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDERATTRIBUTTES: {
          if("layout/attachmentsui_vertical_item_folder_attributtes_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFolderAttributtesBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_folder_attributtes is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMUPLOADFILE: {
          if("layout/attachmentsui_vertical_item_upload_file_0".equals(tag)) {
            return new AttachmentsuiVerticalItemUploadFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_upload_file is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known layout either
    // returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Both variant tags of a layout map to the same resource id. For example,
    // layout-v23/attachmentsui_vertical_item_folder_0 and
    // layout/attachmentsui_vertical_item_folder_0 both give
    // R.layout.attachmentsui_vertical_item_folder. The null check guards unboxing, since the map
    // returns null for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, since the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the two attributtes layouts can be bound from several views. Any other known layout
    // skips the switch and returns null, even though its tag is present.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the binding constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFILEATTRIBUTTES: {
          if("layout/attachmentsui_vertical_item_file_attributtes_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFileAttributtesBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_file_attributtes is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSUIVERTICALITEMFOLDERATTRIBUTTES: {
          if("layout/attachmentsui_vertical_item_folder_attributtes_0".equals(tag)) {
            return new AttachmentsuiVerticalItemFolderAttributtesBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for attachmentsui_vertical_item_folder_attributtes is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Local variable ids for this module. Keys 0–6 list _all and six lower-case names in
   * alphabetical order, the same seven names BR assigns in its static block.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClickHandler");
      sKeys.put(2, "clickHandler");
      sKeys.put(3, "stateProvider");
      sKeys.put(4, "uploadActionClickHandler");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewParams");
    }

    /**
     * The private constructor means the class only ever holds its static table.
     */
    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds fourteen tags for twelve layouts, because two layouts have both a layout and a
     * layout-v23 tag. The capacity of 14 matches the puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/attachment_adaptive_print_form_list_item_0", R.layout.attachment_adaptive_print_form_list_item);
      sKeys.put("layout/attachment_card_list_item_0", R.layout.attachment_card_list_item);
      sKeys.put("layout/attachment_horizontal_list_items_0", R.layout.attachment_horizontal_list_items);
      sKeys.put("layout/attachment_stub_required_card_list_item_0", R.layout.attachment_stub_required_card_list_item);
      sKeys.put("layout/attachment_upload_card_list_item_0", R.layout.attachment_upload_card_list_item);
      sKeys.put("layout/attachment_upload_state_view_0", R.layout.attachment_upload_state_view);
      sKeys.put("layout/attachmentsui_horizontal_item_file_0", R.layout.attachmentsui_horizontal_item_file);
      sKeys.put("layout/attachmentsui_vertical_item_file_0", R.layout.attachmentsui_vertical_item_file);
      // The layout-v23 entry maps to the same resource id as the plain one above, so getLayoutId
      // cannot tell the two variants apart. getDataBinder does that by comparing the tag string
      // itself.
      sKeys.put("layout-v23/attachmentsui_vertical_item_file_0", R.layout.attachmentsui_vertical_item_file);
      sKeys.put("layout/attachmentsui_vertical_item_file_attributtes_0", R.layout.attachmentsui_vertical_item_file_attributtes);
      sKeys.put("layout-v23/attachmentsui_vertical_item_folder_0", R.layout.attachmentsui_vertical_item_folder);
      sKeys.put("layout/attachmentsui_vertical_item_folder_0", R.layout.attachmentsui_vertical_item_folder);
      sKeys.put("layout/attachmentsui_vertical_item_folder_attributtes_0", R.layout.attachmentsui_vertical_item_folder_attributtes);
      sKeys.put("layout/attachmentsui_vertical_item_upload_file_0", R.layout.attachmentsui_vertical_item_upload_file);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
