/*
 * Maps data-binding names for this module and chains to the mappers of the modules it depends on.
 * No layout is registered here, so getLayoutId always returns 0 and getDataBinder returns null.
 * convertBrIdToString resolves binding-resource ids 0 through 106 to names from a static table
 * built once in a static initializer. collectDependencies lists four further mappers for the
 * runtime to consult for what this one does not handle.
 */
package ru.gardetra.sbis.design.period_picker;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * generated
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This module binds no layouts.
    return null;
  }

  /**
   * The multi-root variant also returns null for every layoutId, consistent with the empty layout
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * A null tag short-circuits before the lookup. Otherwise a missing tag gives null, which is
   * turned into 0 rather than unboxed. Since InnerLayoutIdLookup is empty, any tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for keys it lacks. Example: 106 gives "vm", while 107 or a
    // negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. A fresh instance of each is created on
    // every call, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-resource ids to variable names. The capacity 107 equals the number of entries,
   * ids 0 to 106 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property.
      sKeys.put(0, "_all");
      // Names run in code-point order. Those starting with an uppercase letter take ids 1 to 72
      // and those starting with lowercase take 73 to 106, so each id follows its name's position
      // in the sorted list.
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
      // This is the last entry; 106 is the highest id convertBrIdToString resolves.
      sKeys.put(106, "vm");
    }
  }

  /**
   * Empty, with initial capacity 0, and never filled, which is why getLayoutId finds no tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
