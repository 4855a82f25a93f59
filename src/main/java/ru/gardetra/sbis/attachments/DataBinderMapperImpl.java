/*
 * Turns a layout resource id plus an inflated view into the matching binding object for thirteen
 * attachment layouts. `INTERNAL_LAYOUT_ID_LOOKUP` first maps the `R.layout` id to a small local
 * index. The switch then checks that the view's tag is exactly the expected string before
 * constructing the binding class. `getLayoutId` goes the other way, from a tag string back to the
 * `R.layout` id, using `InnerLayoutIdLookup`. `convertBrIdToString` reads names from
 * `InnerBrLookup`, which is keyed by its own 0-to-12 numbering rather than by `BR` values.
 * `collectDependencies` returns mapper instances for other packages, and the library base adapters
 * come first.
 */
package ru.gardetra.sbis.attachments;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.attachments.databinding.AttachmentsAccessRightBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightFragmentBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsChangeAccessRightItemBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsActionsBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsDateSizeBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsDateSizeV2BindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsMoreSignaturesBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsDetailsSectionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsEncryptionParticipantBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsListViewerFragmentBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsRedactionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSectionBindingImpl;
import ru.gardetra.sbis.attachments.databinding.AttachmentsSignatureBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because `SparseIntArray.get` returns 0 for a missing key.
   * `getDataBinder` treats any result of 0 as a layout this mapper does not handle, so no index
   * may be 0.
   */
  private static final int LAYOUT_ATTACHMENTSACCESSRIGHT = 1;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT = 2;

  private static final int LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM = 3;

  private static final int LAYOUT_ATTACHMENTSDETAILSACTIONS = 4;

  private static final int LAYOUT_ATTACHMENTSDETAILSDATESIZE = 5;

  private static final int LAYOUT_ATTACHMENTSDETAILSDATESIZEV2 = 6;

  private static final int LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES = 7;

  private static final int LAYOUT_ATTACHMENTSDETAILSSECTION = 8;

  private static final int LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT = 9;

  private static final int LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT = 10;

  private static final int LAYOUT_ATTACHMENTSREDACTION = 11;

  private static final int LAYOUT_ATTACHMENTSSECTION = 12;

  private static final int LAYOUT_ATTACHMENTSSIGNATURE = 13;

  /**
   * Initial capacity 13 matches the thirteen entries put in the static block below. The keys are
   * `R.layout` ids and the values are the local indices declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each `put` pairs one layout with one distinct index. A layout added here needs a matching
    // case in the switch, a matching tag string in `InnerLayoutIdLookup`, and a new index that is
    // neither 0 nor a repeat.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_access_right, LAYOUT_ATTACHMENTSACCESSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_change_access_right_fragment, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_change_access_right_item, LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_details_actions, LAYOUT_ATTACHMENTSDETAILSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_details_date_size, LAYOUT_ATTACHMENTSDETAILSDATESIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_details_date_size_v2, LAYOUT_ATTACHMENTSDETAILSDATESIZEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_details_more_signatures, LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_details_section, LAYOUT_ATTACHMENTSDETAILSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_encryption_participant, LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_list_viewer_fragment, LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_redaction, LAYOUT_ATTACHMENTSREDACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_section, LAYOUT_ATTACHMENTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attachments_signature, LAYOUT_ATTACHMENTSSIGNATURE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of `add` calls that follow. Adding a mapper past that
    // count just makes the `ArrayList` grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    // A fresh instance of each mapper is created on every call, and nothing is cached in this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.list.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.camera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.tab_panel.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mediaplayer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table comes back as 0. In that case the code skips the tag checks
    // entirely and falls through to the `null` at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required even though the layout id already picks the case, because it is the
      // only check that the view really came from that layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, `R.layout.attachments_signature` maps to 13. The view's tag must then equal
      // "layout/attachments_signature_0", and the method returns a new
      // `AttachmentsSignatureBindingImpl`.
      switch(localizedLayoutId) {
        case  LAYOUT_ATTACHMENTSACCESSRIGHT: {
          // The literal is the receiver of `equals`, so a tag of another type, such as an
          // `Integer`, simply fails the comparison. It then reaches the `IllegalArgumentException`
          // below instead of a `ClassCastException`.
          if ("layout/attachments_access_right_0".equals(tag)) {
            return new AttachmentsAccessRightBindingImpl(component, view);
          }
          // Each case either returns or throws, so no case falls through into the next one. The
          // exception message prints the received tag through string concatenation.
          throw new IllegalArgumentException("The tag for attachments_access_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTFRAGMENT: {
          if ("layout/attachments_change_access_right_fragment_0".equals(tag)) {
            return new AttachmentsChangeAccessRightFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSCHANGEACCESSRIGHTITEM: {
          if ("layout/attachments_change_access_right_item_0".equals(tag)) {
            return new AttachmentsChangeAccessRightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_change_access_right_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSACTIONS: {
          if ("layout/attachments_details_actions_0".equals(tag)) {
            return new AttachmentsDetailsActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSDATESIZE: {
          if ("layout/attachments_details_date_size_0".equals(tag)) {
            return new AttachmentsDetailsDateSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_date_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSDATESIZEV2: {
          if ("layout/attachments_details_date_size_v2_0".equals(tag)) {
            return new AttachmentsDetailsDateSizeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_date_size_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSMORESIGNATURES: {
          if ("layout/attachments_details_more_signatures_0".equals(tag)) {
            return new AttachmentsDetailsMoreSignaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_more_signatures is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSDETAILSSECTION: {
          if ("layout/attachments_details_section_0".equals(tag)) {
            return new AttachmentsDetailsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_details_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSENCRYPTIONPARTICIPANT: {
          if ("layout/attachments_encryption_participant_0".equals(tag)) {
            return new AttachmentsEncryptionParticipantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_encryption_participant is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSLISTVIEWERFRAGMENT: {
          if ("layout/attachments_list_viewer_fragment_0".equals(tag)) {
            return new AttachmentsListViewerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_list_viewer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSREDACTION: {
          if ("layout/attachments_redaction_0".equals(tag)) {
            return new AttachmentsRedactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_redaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSECTION: {
          if ("layout/attachments_section_0".equals(tag)) {
            return new AttachmentsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTACHMENTSSIGNATURE: {
          if ("layout/attachments_signature_0".equals(tag)) {
            return new AttachmentsSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attachments_signature is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for a layout id that is not in `INTERNAL_LAYOUT_ID_LOOKUP`. A known id
    // always either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A `null` tag gives 0 without a lookup. The `HashMap` below would also give `null` for it, so
    // the result would be the same either way.
    if (tag == null) {
      return 0;
    }
    // The result is the `R.layout` id itself, not a local index. For example,
    // "layout/attachments_section_0" yields `R.layout.attachments_section`, and passing that to
    // `getDataBinder` selects index 12.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, so an unknown tag gives 0 rather than a `NullPointerException`.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A `null` or empty array returns early, before `views[0]` is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only a known layout id leads to the tag check on the first view. An unknown id goes straight
    // to `null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload returns `null` for every input. A known layout id whose first view has no tag
    // throws instead of returning.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns `null` for an absent key. Any `localId` outside 0..12 gives
    // `null`, including most `BR` values such as `BR.title`, which is 99.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    /**
     * This table is keyed by its own local numbering rather than by `BR` values. It holds thirteen
     * names in the same character order as their `BR` counterparts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Only the entry for 0 has the same number here as in `BR`.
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

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 13 matches the thirteen `put` calls below. A missing tag yields `null` from `get`,
     * and `getLayoutId` turns that into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key string must match the literal tested in the corresponding `getDataBinder` case
      // character for character. Otherwise a tag accepted here would be rejected there, or the
      // reverse.
      sKeys.put("layout/attachments_access_right_0", R.layout.attachments_access_right);
      sKeys.put("layout/attachments_change_access_right_fragment_0", R.layout.attachments_change_access_right_fragment);
      sKeys.put("layout/attachments_change_access_right_item_0", R.layout.attachments_change_access_right_item);
      sKeys.put("layout/attachments_details_actions_0", R.layout.attachments_details_actions);
      sKeys.put("layout/attachments_details_date_size_0", R.layout.attachments_details_date_size);
      sKeys.put("layout/attachments_details_date_size_v2_0", R.layout.attachments_details_date_size_v2);
      sKeys.put("layout/attachments_details_more_signatures_0", R.layout.attachments_details_more_signatures);
      sKeys.put("layout/attachments_details_section_0", R.layout.attachments_details_section);
      sKeys.put("layout/attachments_encryption_participant_0", R.layout.attachments_encryption_participant);
      sKeys.put("layout/attachments_list_viewer_fragment_0", R.layout.attachments_list_viewer_fragment);
      sKeys.put("layout/attachments_redaction_0", R.layout.attachments_redaction);
      sKeys.put("layout/attachments_section_0", R.layout.attachments_section);
      sKeys.put("layout/attachments_signature_0", R.layout.attachments_signature);
    }

    private InnerLayoutIdLookup() {}
  }
}
