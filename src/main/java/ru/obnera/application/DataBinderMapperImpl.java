/*
 * Answers the androidx data binding lookups for this package: which binding to create for a
 * layout, which layout id a tag names and which variable name an id stands for. It also lists the
 * other mappers to consult. Both layout tables start empty and nothing in this class fills them,
 * so layout lookups fall through to 0 or null. The name table mirrors BR one to one. A null result
 * from getDataBinder means this mapper made no binding for that layout.
 */
package ru.obnera.application;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, and each method reads only the static tables below, so any number of
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a value above 0 for layouts this mapper recognises. It starts with
   * capacity 0 and receives no entries here, so get() returns SparseIntArray's default of 0 for
   * every key.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  /**
   * Lists the mappers this one defers to for layouts and variables it does not cover. Exactly 67
   * mappers are added, matching the list's initial capacity, so the list never resizes, and they
   * keep the order in which they are added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(67);
    // The base adapters mapper from the library itself is added first, ahead of the module
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.loading.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_obnera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_social.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.barcodereader.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_card.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_item_details.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator.crm.conversation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.communicator_support_channel_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.complain_service.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.files_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.gallery.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.message_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.picker_files_tab.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.tab_panel.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo.additional_fields.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.employee_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.frescoutils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language_impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.auth_devices.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.auth_security_list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.verification.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp_extensions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.my_profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.news.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.notification_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.settings_screen_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.showcase.orderflow.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.showcase.payment_settings.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.showcase.purchasedetails.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_comment.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.specialist_time_selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.viewer.factory.DataBinderMapperImpl());
    // A new list is built on each call, so a caller can keep or change it without affecting later
    // calls.
    return result;
  }

  /**
   * Returns the binding for a single inflated root view. A layout id counts as recognised only
   * when INTERNAL_LAYOUT_ID_LOOKUP maps it above 0. For example, layoutId 5 with no entry gives
   * get() = 0, skips the tag check and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key and an explicit 0 both read as 0 here, so neither can be told apart from an
    // unrecognised layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A recognised layout requires a tag on its root view, and a view without one fails with
      // RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw reaches this line, so it yields null
    // for any layoutId.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It uses the same table and the same
   * tag rule as the single-view version.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is required; the tags on later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // As in the single-view overload, every non-throwing path returns null.
    return null;
  }

  /**
   * Resolves a layout tag string to its layout id, using 0 as the not-found value.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps straight to 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The map starts empty and nothing here adds to it, so every tag reaches the not-found branch.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking tmpVal before returning it avoids unboxing a missing Integer into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name. For example, 102 gives "viewModel" and 10 gives
   * "ClickHandler". Ids outside 0 to 106 make SparseArray.get return null, so callers must handle
   * a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder of the tag-to-layout-id table read by getLayoutId. It is never instantiated; only its
   * static field is used.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Initial capacity 0 matches the empty table.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * Holder of the id-to-name table. Its static initializer runs on first access to sKeys, so the
   * table is full before convertBrIdToString reads it.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 107 equals the number of entries put below, keys 0 through 106, so filling it
     * causes no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Each pair repeats a BR constant and its name. If a BR value changes, the matching put must
      // change too, or convertBrIdToString returns a name for the wrong id.
      sKeys.put(0, "_all");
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
      // The last entry, 106, is the highest BR id, so the keys run from 0 to 106 with no gaps.
      sKeys.put(106, "vm");
    }
  }
}
