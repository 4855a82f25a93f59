/*
 * Connects the data binding library to this app module: it lists the other modules' binding
 * mappers that must also be consulted, turns BR ids back into names, and answers layout lookups.
 * This module's layout tables are empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0, which leaves every concrete binding to the mappers from
 * collectDependencies. Name lookups go through InnerBrLookup, a static table built once from the
 * BR constants, while nothing in this file fills InnerLayoutIdLookup or INTERNAL_LAYOUT_ID_LOOKUP.
 */
package ru.evlaria.clients.brand;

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
 * None of the overrides throws for an unknown id or tag; only the getDataBinder overloads can
 * throw, and only for a mapped layout whose view has no tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an id local to this mapper; it starts empty and is private, so
   * nothing outside this class can add to it and SparseIntArray.get returns its default 0 for
   * every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Builds a new list on each call, so a caller may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 29 equals the number of mappers added below, so the list never has to grow;
    // adding a dependency without raising it only costs a resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.obnera.application.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.application_tools.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_content.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.auth_obnera.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.catalog_item_details.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.period_picker.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.language_impl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.link_opener.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.logging.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.login.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.master_detail.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.news.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.permission.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id gives null rather
    // than an exception; 10 gives "ClickHandler" and 0 gives "_all".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Because the table is empty this is 0 for any layoutId, for example 0x7f0d00b8, so the tag
    // check is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null tells the caller that this mapper has no binding for the layout, so the
    // caller must look for one elsewhere.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is read, and 0 is also the result for any tag
    // that is not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag, and the value is unboxed only after the null
    // check, because unboxing null would throw NullPointerException; with the map empty, every tag
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that views[0] is never read from a null or empty array, which
    // would throw; both cases get the same null as an unmapped layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, so the tags of any further root views are not
      // examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the name for each BR id. It is filled once, in a static initializer that the JVM runs on
   * first use of the class, and class initialization is thread-safe, so every later read sees the
   * complete table.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 107 covers ids 0 through 106, the full BR range, so the array does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      // Keys are read from BR rather than written as numbers, so a changed BR value keeps its
      // name; a BR constant without a put line here would make convertBrIdToString return null for
      // it.
      sKeys.put(BR.ActionBlockSettings, "ActionBlockSettings");
      sKeys.put(BR.AnswerLoadMoreClickHandler, "AnswerLoadMoreClickHandler");
      sKeys.put(BR.AnswerLoadMoreVM, "AnswerLoadMoreVM");
      sKeys.put(BR.BannerLinkListVM, "BannerLinkListVM");
      sKeys.put(BR.ButtonPanelClickHandler, "ButtonPanelClickHandler");
      sKeys.put(BR.ChannelFilterListVM, "ChannelFilterListVM");
      sKeys.put(BR.ChannelHeaderVM, "ChannelHeaderVM");
      sKeys.put(BR.ChannelItemClickHandler, "ChannelItemClickHandler");
      sKeys.put(BR.CheckedChangeListener, "CheckedChangeListener");
      sKeys.put(BR.ClickHandler, "ClickHandler");
      sKeys.put(BR.EmptyListMessageVM, "EmptyListMessageVM");
      sKeys.put(BR.EmptySearchResultVM, "EmptySearchResultVM");
      sKeys.put(BR.EstimationClickListener, "EstimationClickListener");
      sKeys.put(BR.EstimationVM, "EstimationVM");
      sKeys.put(BR.GroupItemClickHandler, "GroupItemClickHandler");
      sKeys.put(BR.InvitationData, "InvitationData");
      sKeys.put(BR.ItemActionHandler, "ItemActionHandler");
      sKeys.put(BR.ItemClickHandler, "ItemClickHandler");
      sKeys.put(BR.ListVM, "ListVM");
      sKeys.put(BR.Listener, "Listener");
      sKeys.put(BR.LoadingBranchProvider, "LoadingBranchProvider");
      sKeys.put(BR.LogicalFilterAllVM, "LogicalFilterAllVM");
      sKeys.put(BR.LogicalFilterCategoryVM, "LogicalFilterCategoryVM");
      sKeys.put(BR.LogicalFilterListener, "LogicalFilterListener");
      sKeys.put(BR.MotivationListVM, "MotivationListVM");
      sKeys.put(BR.NewsAttachmentVM, "NewsAttachmentVM");
      sKeys.put(BR.NewsBaseTextVM, "NewsBaseTextVM");
      sKeys.put(BR.NewsButtonPanelVM, "NewsButtonPanelVM");
      sKeys.put(BR.NewsCaptionVM, "NewsCaptionVM");
      sKeys.put(BR.NewsCommentHeaderVM, "NewsCommentHeaderVM");
      sKeys.put(BR.NewsGroupChannelListVM, "NewsGroupChannelListVM");
      sKeys.put(BR.NewsHeaderVM, "NewsHeaderVM");
      sKeys.put(BR.NewsInterviewVM, "NewsInterviewVM");
      sKeys.put(BR.NewsInvitationActionListener, "NewsInvitationActionListener");
      sKeys.put(BR.NewsInvitationActionVM, "NewsInvitationActionVM");
      sKeys.put(BR.NewsLikeVM, "NewsLikeVM");
      sKeys.put(BR.NewsListVM, "NewsListVM");
      sKeys.put(BR.NewsOpenOutsideVM, "NewsOpenOutsideVM");
      sKeys.put(BR.NewsPersonChannelListVM, "NewsPersonChannelListVM");
      sKeys.put(BR.NewsRepostCaptionCommentVM, "NewsRepostCaptionCommentVM");
      sKeys.put(BR.NewsRepostCaptionVM, "NewsRepostCaptionVM");
      sKeys.put(BR.NewsRepostVM, "NewsRepostVM");
      sKeys.put(BR.NotificationSettingsDaysVM, "NotificationSettingsDaysVM");
      sKeys.put(BR.NotificationSettingsHeaderVM, "NotificationSettingsHeaderVM");
      sKeys.put(BR.NotificationSettingsSimpleToggleVM, "NotificationSettingsSimpleToggleVM");
      sKeys.put(BR.NotificationSettingsTextVM, "NotificationSettingsTextVM");
      sKeys.put(BR.NotificationSettingsTimeIntervalVM, "NotificationSettingsTimeIntervalVM");
      sKeys.put(BR.NotificationSettingsTimeValueVM, "NotificationSettingsTimeValueVM");
      sKeys.put(BR.NotificationSettingsToggleVM, "NotificationSettingsToggleVM");
      sKeys.put(BR.NotificationSettingsTypeToggleVM, "NotificationSettingsTypeToggleVM");
      sKeys.put(BR.NotificationSettingsWithNestedVM, "NotificationSettingsWithNestedVM");
      sKeys.put(BR.NotifyIntervalTypeVM, "NotifyIntervalTypeVM");
      sKeys.put(BR.OpenOutsideClickHandler, "OpenOutsideClickHandler");
      sKeys.put(BR.OpenRepostNewsClickHandler, "OpenRepostNewsClickHandler");
      sKeys.put(BR.PersonItemClickHandler, "PersonItemClickHandler");
      sKeys.put(BR.Presenter, "Presenter");
      sKeys.put(BR.RatingDetailsSubheaderVM, "RatingDetailsSubheaderVM");
      sKeys.put(BR.RatingDetailsVM, "RatingDetailsVM");
      sKeys.put(BR.RatingFooterVM, "RatingFooterVM");
      sKeys.put(BR.RatingPanelClickHandler, "RatingPanelClickHandler");
      sKeys.put(BR.RatingVM, "RatingVM");
      sKeys.put(BR.RepostComment, "RepostComment");
      sKeys.put(BR.SettingsFontCheckVM, "SettingsFontCheckVM");
      sKeys.put(BR.SubtypeToNotifyVM, "SubtypeToNotifyVM");
      sKeys.put(BR.ThumbnailListItem, "ThumbnailListItem");
      sKeys.put(BR.ToggleHandler, "ToggleHandler");
      sKeys.put(BR.ViewModel, "ViewModel");
      sKeys.put(BR.VisibilityClickHandler, "VisibilityClickHandler");
      sKeys.put(BR.VisibilityVM, "VisibilityVM");
      sKeys.put(BR.VotingActionListener, "VotingActionListener");
      sKeys.put(BR.WallNewsBannerVM, "WallNewsBannerVM");
      sKeys.put(BR.WallNewsZenVM, "WallNewsZenVM");
      // _all is inserted in name order even though its id is 0; SparseArray keeps its keys sorted
      // internally, so the order of insertion does not affect lookups.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.actionBack, "actionBack");
      sKeys.put(BR.actionClickHandler, "actionClickHandler");
      sKeys.put(BR.autoFlashEnabled, "autoFlashEnabled");
      sKeys.put(BR.burstModeUiVisibility, "burstModeUiVisibility");
      sKeys.put(BR.changingAccessRightType, "changingAccessRightType");
      sKeys.put(BR.clickHandler, "clickHandler");
      sKeys.put(BR.currentAccessRightType, "currentAccessRightType");
      sKeys.put(BR.description, "description");
      sKeys.put(BR.imageResId, "imageResId");
      sKeys.put(BR.isChecked, "isChecked");
      sKeys.put(BR.isInitialProgress, "isInitialProgress");
      sKeys.put(BR.itemText, "itemText");
      sKeys.put(BR.laserColor, "laserColor");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.refreshView, "refreshView");
      sKeys.put(BR.scanningModeDrawable, "scanningModeDrawable");
      sKeys.put(BR.scanningModeHintVisibility, "scanningModeHintVisibility");
      sKeys.put(BR.scanningModeVisibility, "scanningModeVisibility");
      sKeys.put(BR.searchStyle, "searchStyle");
      sKeys.put(BR.selectedAfMode, "selectedAfMode");
      sKeys.put(BR.selectedLibraryId, "selectedLibraryId");
      sKeys.put(BR.settings, "settings");
      sKeys.put(BR.signatureClickHandler, "signatureClickHandler");
      sKeys.put(BR.stateProvider, "stateProvider");
      sKeys.put(BR.thisAccessRightType, "thisAccessRightType");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.tutorialMode, "tutorialMode");
      sKeys.put(BR.uploadActionClickHandler, "uploadActionClickHandler");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.viewParams, "viewParams");
      sKeys.put(BR.viewState, "viewState");
      sKeys.put(BR.visibility, "visibility");
      sKeys.put(BR.vm, "vm");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Maps a layout tag string to a layout id for getLayoutId. The map is package-visible, but
   * nothing in this file adds to it, so here it stays empty.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    private InnerLayoutIdLookup() {
    }
  }
}
