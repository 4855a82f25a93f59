/*
 * Picks the binding class for each of five receipt layouts from a layout resource id and the tag
 * on the inflated root view. The resource id is first mapped by INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 5. The root tag must then equal that layout's "layout/<name>_0" string
 * before the binding is built. getLayoutId does the reverse lookup from tag to resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. collectDependencies lists the mappers of the modules this one relies on, so
 * layouts of those modules can be bound as well.
 */
package ru.gardetra.sbis.business.receipt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelNameBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPanelRecordBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemPurchaseBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptItemSummaryBindingImpl;
import ru.gardetra.sbis.business.receipt.databinding.ReceiptWorkerBindingImpl;

/**
 * Data binding's mapper of the receipt module: its layouts' bindings by layout id and tag, then the mappers
 * of the modules that it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the lookup's 0 means "not a layout of this module".
   */
  private static final int LAYOUT_RECEIPTITEMPANELNAME = 1;

  private static final int LAYOUT_RECEIPTITEMPANELRECORD = 2;

  private static final int LAYOUT_RECEIPTITEMPURCHASE = 3;

  private static final int LAYOUT_RECEIPTITEMSUMMARY = 4;

  private static final int LAYOUT_RECEIPTWORKER = 5;

  /**
   * Maps a layout resource id to its local number; its capacity of 5 matches the five entries
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_item_panel_name, LAYOUT_RECEIPTITEMPANELNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_item_panel_record, LAYOUT_RECEIPTITEMPANELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_item_purchase, LAYOUT_RECEIPTITEMPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_item_summary, LAYOUT_RECEIPTITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_worker, LAYOUT_RECEIPTWORKER);
  }

  /**
   * Returns the binding for a single-root layout, or null when the layout is not one of these
   * five.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so ids of other modules' layouts skip the
    // branch and end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout file the view was inflated from, and the binding is built only
      // when it matches.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root has no tag cannot be checked, so binding stops with
        // an exception rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own "_0" tag; a different tag means the view came from another
      // layout file, and an IllegalArgumentException reports the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_RECEIPTITEMPANELNAME: {
          if ("layout/receipt_item_panel_name_0".equals(tag)) {
            return new ReceiptItemPanelNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_name is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPANELRECORD: {
          if ("layout/receipt_item_panel_record_0".equals(tag)) {
            return new ReceiptItemPanelRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_panel_record is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMPURCHASE: {
          if ("layout/receipt_item_purchase_0".equals(tag)) {
            return new ReceiptItemPurchaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTITEMSUMMARY: {
          if ("layout/receipt_item_summary_0".equals(tag)) {
            return new ReceiptItemSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_item_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_RECEIPTWORKER: {
          if ("layout/receipt_worker_0".equals(tag)) {
            return new ReceiptWorkerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for receipt_worker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for layouts bound from several root views, where the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // With no views there is no tag to read, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for this module's layouts the method passes the tag check and still
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to the layout resource id, with 0 for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap gives null for an unknown tag, and that is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Name of a binding variable by its id, or null when the id is not in the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of mappers on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, filled once when the class is first used.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 107 covers ids 0 to 106.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "AnswerLoadMoreClickHandler");
      sKeys.put(3, "AnswerLoadMoreVM");
      sKeys.put(4, "BannerLinkListVM");
      sKeys.put(5, "ButtonPanelClickHandler");
      sKeys.put(6, "ChannelFilterListVM");
      sKeys.put(7, "ChannelHeaderVM");
      sKeys.put(8, "ChannelItemClickHandler");
      sKeys.put(9, "CheckedChangeListener");
      sKeys.put(10, "ClickHandler");
      sKeys.put(11, "EmptyListMessageVM");
      sKeys.put(12, "EmptySearchResultVM");
      sKeys.put(13, "EstimationClickListener");
      sKeys.put(14, "EstimationVM");
      sKeys.put(15, "GroupItemClickHandler");
      sKeys.put(16, "InvitationData");
      sKeys.put(17, "ItemActionHandler");
      sKeys.put(18, "ItemClickHandler");
      sKeys.put(19, "ListVM");
      sKeys.put(20, "Listener");
      sKeys.put(21, "LoadingBranchProvider");
      sKeys.put(22, "LogicalFilterAllVM");
      sKeys.put(23, "LogicalFilterCategoryVM");
      sKeys.put(24, "LogicalFilterListener");
      sKeys.put(25, "MotivationListVM");
      sKeys.put(26, "NewsAttachmentVM");
      sKeys.put(27, "NewsBaseTextVM");
      sKeys.put(28, "NewsButtonPanelVM");
      sKeys.put(29, "NewsCaptionVM");
      sKeys.put(30, "NewsCommentHeaderVM");
      sKeys.put(31, "NewsGroupChannelListVM");
      sKeys.put(32, "NewsHeaderVM");
      sKeys.put(33, "NewsInterviewVM");
      sKeys.put(34, "NewsInvitationActionListener");
      sKeys.put(35, "NewsInvitationActionVM");
      sKeys.put(36, "NewsLikeVM");
      sKeys.put(37, "NewsListVM");
      sKeys.put(38, "NewsOpenOutsideVM");
      sKeys.put(39, "NewsPersonChannelListVM");
      sKeys.put(40, "NewsRepostCaptionCommentVM");
      sKeys.put(41, "NewsRepostCaptionVM");
      sKeys.put(42, "NewsRepostVM");
      sKeys.put(43, "NotificationSettingsDaysVM");
      sKeys.put(44, "NotificationSettingsHeaderVM");
      sKeys.put(45, "NotificationSettingsSimpleToggleVM");
      sKeys.put(46, "NotificationSettingsTextVM");
      sKeys.put(47, "NotificationSettingsTimeIntervalVM");
      sKeys.put(48, "NotificationSettingsTimeValueVM");
      sKeys.put(49, "NotificationSettingsToggleVM");
      sKeys.put(50, "NotificationSettingsTypeToggleVM");
      sKeys.put(51, "NotificationSettingsWithNestedVM");
      sKeys.put(52, "NotifyIntervalTypeVM");
      sKeys.put(53, "OpenOutsideClickHandler");
      sKeys.put(54, "OpenRepostNewsClickHandler");
      sKeys.put(55, "PersonItemClickHandler");
      sKeys.put(56, "Presenter");
      sKeys.put(57, "RatingDetailsSubheaderVM");
      sKeys.put(58, "RatingDetailsVM");
      sKeys.put(59, "RatingFooterVM");
      sKeys.put(60, "RatingPanelClickHandler");
      sKeys.put(61, "RatingVM");
      sKeys.put(62, "RepostComment");
      sKeys.put(63, "SettingsFontCheckVM");
      sKeys.put(64, "SubtypeToNotifyVM");
      sKeys.put(65, "ThumbnailListItem");
      sKeys.put(66, "ToggleHandler");
      sKeys.put(67, "ViewModel");
      sKeys.put(68, "VisibilityClickHandler");
      sKeys.put(69, "VisibilityVM");
      sKeys.put(70, "VotingActionListener");
      sKeys.put(71, "WallNewsBannerVM");
      sKeys.put(72, "WallNewsZenVM");
      sKeys.put(73, "actionBack");
      sKeys.put(74, "actionClickHandler");
      sKeys.put(75, "autoFlashEnabled");
      sKeys.put(76, "burstModeUiVisibility");
      sKeys.put(77, "changingAccessRightType");
      sKeys.put(78, "clickHandler");
      sKeys.put(79, "currentAccessRightType");
      sKeys.put(80, "description");
      sKeys.put(81, "imageResId");
      sKeys.put(82, "isChecked");
      sKeys.put(83, "isInitialProgress");
      sKeys.put(84, "itemText");
      sKeys.put(85, "laserColor");
      sKeys.put(86, "message");
      sKeys.put(87, "model");
      sKeys.put(88, "refreshView");
      sKeys.put(89, "scanningModeDrawable");
      sKeys.put(90, "scanningModeHintVisibility");
      sKeys.put(91, "scanningModeVisibility");
      sKeys.put(92, "searchStyle");
      sKeys.put(93, "selectedAfMode");
      sKeys.put(94, "selectedLibraryId");
      sKeys.put(95, "settings");
      sKeys.put(96, "signatureClickHandler");
      sKeys.put(97, "stateProvider");
      sKeys.put(98, "thisAccessRightType");
      sKeys.put(99, "title");
      sKeys.put(100, "tutorialMode");
      sKeys.put(101, "uploadActionClickHandler");
      sKeys.put(102, "viewModel");
      sKeys.put(103, "viewParams");
      sKeys.put(104, "viewState");
      sKeys.put(105, "visibility");
      sKeys.put(106, "vm");
      // Id 0 stands for all variables at once, under the name "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from root tag to layout resource id; it holds the same tags that getDataBinder checks,
   * so the two lookups agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/receipt_item_panel_name_0", R.layout.receipt_item_panel_name);
      sKeys.put("layout/receipt_item_panel_record_0", R.layout.receipt_item_panel_record);
      sKeys.put("layout/receipt_item_purchase_0", R.layout.receipt_item_purchase);
      sKeys.put("layout/receipt_item_summary_0", R.layout.receipt_item_summary);
      sKeys.put("layout/receipt_worker_0", R.layout.receipt_worker);
    }
  }
}
