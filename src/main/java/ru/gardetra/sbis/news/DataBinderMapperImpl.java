/*
 * Maps the news module's Android layout resources to their data-binding classes, and maps back
 * again, for the androidx data binding runtime. A static table turns each of the 40 layout
 * resource ids into a local number from 1 to 40. Both getDataBinder methods switch on that number,
 * check that the root view's tag names the expected layout, and construct the matching binding.
 * getLayoutId runs the reverse path, from a tag string to a resource id. convertBrIdToString turns
 * binding-variable ids into names, and collectDependencies returns mappers from other packages.
 * All tables are filled in static initializers, and the shown methods only read them.
 */
package ru.gardetra.sbis.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.gardetra.sbis.news.databinding.NewsAttachmentItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsBannerLinkListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsBlockedListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsButtonPanelItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCaptionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCommentDividerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsCommentHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFilterCheckableListItemGroupBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFilterCheckableListItemPersonBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentInterviewDetailsBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsCardBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsListBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInterviewItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInvitationActionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsInvitationActionsContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsListCommonContentContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationExpandCollageItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationHeaderItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonBlockDividerItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonCollageItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsMotivationPersonItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsOpenOutsideItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRatingItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostCaptionItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostCommentNewsListContainerBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemCommentBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRepostItemVisibilityPaneBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemChannelBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemChannelHeaderBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemEmptyResultBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemLogicalAllBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsRootFilterItemLogicalCategoryBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsTextItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallBannerListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallBlockedListItemBindingImpl;
import ru.gardetra.sbis.news.databinding.NewsWallZenListItemBindingImpl;

/**
 * Stateless apart from its static tables, so any number of instances behave the same. Adding a
 * layout here takes five coordinated edits: a new LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case whose tag literal matches, an InnerLayoutIdLookup entry, and an import of
 * the binding class. A layout whose binding takes several root views also needs a case in the
 * View[] overload.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 40. They follow the order of the layout list,
   * which is alphabetical by layout name. Zero is deliberately left unused, because getDataBinder
   * treats a lookup result of 0 as "layout not handled here".
   */
  private static final int LAYOUT_NEWSATTACHMENTITEM = 1;

  private static final int LAYOUT_NEWSBANNERLINKLISTITEM = 2;

  private static final int LAYOUT_NEWSBLOCKEDLISTITEM = 3;

  private static final int LAYOUT_NEWSBUTTONPANELITEM = 4;

  private static final int LAYOUT_NEWSCAPTIONITEM = 5;

  private static final int LAYOUT_NEWSCOMMENTDIVIDER = 6;

  private static final int LAYOUT_NEWSCOMMENTHEADERITEM = 7;

  private static final int LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP = 8;

  private static final int LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON = 9;

  private static final int LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS = 10;

  private static final int LAYOUT_NEWSFRAGMENTNEWSCARD = 11;

  private static final int LAYOUT_NEWSFRAGMENTNEWSLIST = 12;

  private static final int LAYOUT_NEWSHEADERITEM = 13;

  private static final int LAYOUT_NEWSINTERVIEWITEM = 14;

  private static final int LAYOUT_NEWSINVITATIONACTIONITEM = 15;

  private static final int LAYOUT_NEWSINVITATIONACTIONSCONTAINER = 16;

  private static final int LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER = 17;

  private static final int LAYOUT_NEWSLISTITEM = 18;

  private static final int LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM = 19;

  private static final int LAYOUT_NEWSMOTIVATIONHEADERITEM = 20;

  private static final int LAYOUT_NEWSMOTIVATIONLISTITEM = 21;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM = 22;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM = 23;

  private static final int LAYOUT_NEWSMOTIVATIONPERSONITEM = 24;

  private static final int LAYOUT_NEWSOPENOUTSIDEITEM = 25;

  private static final int LAYOUT_NEWSRATINGITEM = 26;

  private static final int LAYOUT_NEWSREPOSTCAPTIONITEM = 27;

  private static final int LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER = 28;

  private static final int LAYOUT_NEWSREPOSTITEM = 29;

  private static final int LAYOUT_NEWSREPOSTITEMCOMMENT = 30;

  private static final int LAYOUT_NEWSREPOSTITEMVISIBILITYPANE = 31;

  private static final int LAYOUT_NEWSROOTFILTERITEMCHANNEL = 32;

  private static final int LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER = 33;

  private static final int LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT = 34;

  private static final int LAYOUT_NEWSROOTFILTERITEMLOGICALALL = 35;

  private static final int LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY = 36;

  private static final int LAYOUT_NEWSTEXTITEM = 37;

  private static final int LAYOUT_NEWSWALLBANNERLISTITEM = 38;

  private static final int LAYOUT_NEWSWALLBLOCKEDLISTITEM = 39;

  /**
   * The highest local number, 40, equals the entry count and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. That keeps all three in step when a layout is added.
   */
  private static final int LAYOUT_NEWSWALLZENLISTITEM = 40;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. SparseIntArray.get
   * returns 0 for a key it does not hold, which is why no constant may be 0. The initial capacity
   * of 40 holds every entry without the array having to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Runs once, when the class is initialised, so the table is complete before either
    // getDataBinder overload can read it. Each resource id appears exactly once here; a duplicate
    // key would silently overwrite the earlier local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_attachment_item, LAYOUT_NEWSATTACHMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_banner_link_list_item, LAYOUT_NEWSBANNERLINKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_blocked_list_item, LAYOUT_NEWSBLOCKEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_button_panel_item, LAYOUT_NEWSBUTTONPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_caption_item, LAYOUT_NEWSCAPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_comment_divider, LAYOUT_NEWSCOMMENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_comment_header_item, LAYOUT_NEWSCOMMENTHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_group, LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_person, LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_interview_details, LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_news_card, LAYOUT_NEWSFRAGMENTNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_fragment_news_list, LAYOUT_NEWSFRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_header_item, LAYOUT_NEWSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_interview_item, LAYOUT_NEWSINTERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_invitation_action_item, LAYOUT_NEWSINVITATIONACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_invitation_actions_container, LAYOUT_NEWSINVITATIONACTIONSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_list_common_content_container, LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_list_item, LAYOUT_NEWSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_expand_collage_item, LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_header_item, LAYOUT_NEWSMOTIVATIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_list_item, LAYOUT_NEWSMOTIVATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_block_divider_item, LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_collage_item, LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_motivation_person_item, LAYOUT_NEWSMOTIVATIONPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_open_outside_item, LAYOUT_NEWSOPENOUTSIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_rating_item, LAYOUT_NEWSRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_caption_item, LAYOUT_NEWSREPOSTCAPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container, LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item, LAYOUT_NEWSREPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item_comment, LAYOUT_NEWSREPOSTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_repost_item_visibility_pane, LAYOUT_NEWSREPOSTITEMVISIBILITYPANE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel, LAYOUT_NEWSROOTFILTERITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel_header, LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_empty_result, LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all, LAYOUT_NEWSROOTFILTERITEMLOGICALALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_category, LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_text_item, LAYOUT_NEWSTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_banner_list_item, LAYOUT_NEWSWALLBANNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_blocked_list_item, LAYOUT_NEWSWALLBLOCKEDLISTITEM);
    // The entries above and the tag strings in InnerLayoutIdLookup describe the same 40 layouts. A
    // layout present in one table but not the other would make getLayoutId and getDataBinder
    // disagree about whether it is supported.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.gardetra.sbis.news.R.layout.news_wall_zen_list_item, LAYOUT_NEWSWALLZENLISTITEM);
  }

  /**
   * Returns the mappers of other packages so a caller can resolve layouts and binding ids that
   * this class's own tables do not contain. This class never calls it itself.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 matches the number of add calls below exactly, so the list never resizes.
    // Keep the two in step when a dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The first entry comes from the androidx library's base adapters package; the remaining 28
    // are project packages. Every call builds fresh mapper instances and a new list, so callers
    // may keep or modify the returned list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.models.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.attachments.ui.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.base_components.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.cadres_docs_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_filters.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.common_views.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.navigation.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.profile.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.sbis_text_view.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.selection.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.swipeback.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.text_span.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.toolbar.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.utils.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view.input.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.design.view_ext.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.edo_decl.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.list.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.modalwindows.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.mvp.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_comment.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_common.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_emotions.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.socnet_rating.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.swipeable_layout.DataBinderMapperImpl());
    result.add(new ru.gardetra.sbis.verification_decl.DataBinderMapperImpl());
    // A plain ArrayList is returned, in the order the mappers were added.
    return result;
  }

  /**
   * Builds the binding for a layout whose root is one view. The resource id is first translated to
   * a local number. For a known layout, the root's tag must be present and must equal
   * "layout/<name>_0", or an exception is thrown. For an unknown layout id, null is returned
   * instead, leaving the layout to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table yields 0, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 40 pass this test. Zero, the "not found" value, skips straight to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. An untagged view
      // of an unrelated layout therefore returns null rather than throwing.
      final Object tag = view.getTag();
      // A missing tag on a layout this class owns is treated as a broken view hierarchy and fails
      // with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 40 local numbers has a case, and each case either returns a binding or
      // throws. None falls through to the return null after the switch.
      switch(localizedLayoutId) {
        // Example: layoutId R.layout.news_attachment_item maps to 1, so this case runs. A root
        // tagged "layout/news_attachment_item_0" produces a NewsAttachmentItemBindingImpl. Any
        // other tag, such as "layout/news_attachment_item_1", reaches the throw below.
        case  LAYOUT_NEWSATTACHMENTITEM: {
          // The call is made on the string literal, so equals compares the text. A tag that is not
          // a String never matches and leads to the exception.
          if ("layout/news_attachment_item_0".equals(tag)) {
            return new NewsAttachmentItemBindingImpl(component, view);
          }
          // The message includes the tag actually received, which helps trace a view inflated from
          // a different layout or configuration.
          throw new IllegalArgumentException("The tag for news_attachment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBANNERLINKLISTITEM: {
          if ("layout/news_banner_link_list_item_0".equals(tag)) {
            return new NewsBannerLinkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_banner_link_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBLOCKEDLISTITEM: {
          if ("layout/news_blocked_list_item_0".equals(tag)) {
            return new NewsBlockedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_blocked_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBUTTONPANELITEM: {
          if ("layout/news_button_panel_item_0".equals(tag)) {
            return new NewsButtonPanelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_button_panel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCAPTIONITEM: {
          if ("layout/news_caption_item_0".equals(tag)) {
            return new NewsCaptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_caption_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCOMMENTDIVIDER: {
          if ("layout/news_comment_divider_0".equals(tag)) {
            return new NewsCommentDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSCOMMENTHEADERITEM: {
          if ("layout/news_comment_header_item_0".equals(tag)) {
            return new NewsCommentHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_comment_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFILTERCHECKABLELISTITEMGROUP: {
          if ("layout/news_filter_checkable_list_item_group_0".equals(tag)) {
            return new NewsFilterCheckableListItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_filter_checkable_list_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFILTERCHECKABLELISTITEMPERSON: {
          if ("layout/news_filter_checkable_list_item_person_0".equals(tag)) {
            return new NewsFilterCheckableListItemPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_filter_checkable_list_item_person is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTINTERVIEWDETAILS: {
          if ("layout/news_fragment_interview_details_0".equals(tag)) {
            return new NewsFragmentInterviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_interview_details is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSCARD: {
          if ("layout/news_fragment_news_card_0".equals(tag)) {
            return new NewsFragmentNewsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_card is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSFRAGMENTNEWSLIST: {
          if ("layout/news_fragment_news_list_0".equals(tag)) {
            return new NewsFragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSHEADERITEM: {
          if ("layout/news_header_item_0".equals(tag)) {
            return new NewsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINTERVIEWITEM: {
          if ("layout/news_interview_item_0".equals(tag)) {
            return new NewsInterviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_interview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSINVITATIONACTIONITEM: {
          if ("layout/news_invitation_action_item_0".equals(tag)) {
            return new NewsInvitationActionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_invitation_action_item is invalid. Received: " + tag);
        }
        // This layout's binding class has only an array constructor here. The single root is
        // therefore wrapped in a one-element array, the same shape the View[] overload passes
        // through directly.
        case  LAYOUT_NEWSINVITATIONACTIONSCONTAINER: {
          if ("layout/news_invitation_actions_container_0".equals(tag)) {
            // Example: one root view v becomes new View[]{v}, so the binding sees views.length ==
            // 1.
            return new NewsInvitationActionsContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_invitation_actions_container is invalid. Received: " + tag);
        }
        // Handled like news_invitation_actions_container: the binding is built from a one-element
        // array holding the single root.
        case  LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER: {
          if ("layout/news_list_common_content_container_0".equals(tag)) {
            return new NewsListCommonContentContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_list_common_content_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSLISTITEM: {
          if ("layout/news_list_item_0".equals(tag)) {
            return new NewsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONEXPANDCOLLAGEITEM: {
          if ("layout/news_motivation_expand_collage_item_0".equals(tag)) {
            return new NewsMotivationExpandCollageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_expand_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONHEADERITEM: {
          if ("layout/news_motivation_header_item_0".equals(tag)) {
            return new NewsMotivationHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONLISTITEM: {
          if ("layout/news_motivation_list_item_0".equals(tag)) {
            return new NewsMotivationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONBLOCKDIVIDERITEM: {
          if ("layout/news_motivation_person_block_divider_item_0".equals(tag)) {
            return new NewsMotivationPersonBlockDividerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_block_divider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONCOLLAGEITEM: {
          if ("layout/news_motivation_person_collage_item_0".equals(tag)) {
            return new NewsMotivationPersonCollageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_collage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSMOTIVATIONPERSONITEM: {
          if ("layout/news_motivation_person_item_0".equals(tag)) {
            return new NewsMotivationPersonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_motivation_person_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSOPENOUTSIDEITEM: {
          if ("layout/news_open_outside_item_0".equals(tag)) {
            return new NewsOpenOutsideItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_open_outside_item is invalid. Received: " + tag);
        }
        // Example: R.layout.news_rating_item maps to 26. A view tagged "layout/news_rating_item_0"
        // yields a NewsRatingItemBindingImpl; a view tagged "layout/news_text_item_0" throws,
        // because the tag names another layout.
        case  LAYOUT_NEWSRATINGITEM: {
          if ("layout/news_rating_item_0".equals(tag)) {
            return new NewsRatingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_rating_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTCAPTIONITEM: {
          if ("layout/news_repost_caption_item_0".equals(tag)) {
            return new NewsRepostCaptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_caption_item is invalid. Received: " + tag);
        }
        // The third layout whose binding is built from an array. With
        // news_invitation_actions_container and news_list_common_content_container it makes up the
        // set of cases that the View[] overload handles.
        case  LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER: {
          if ("layout/news_repost_comment_news_list_container_0".equals(tag)) {
            return new NewsRepostCommentNewsListContainerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for news_repost_comment_news_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEM: {
          if ("layout/news_repost_item_0".equals(tag)) {
            return new NewsRepostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEMCOMMENT: {
          if ("layout/news_repost_item_comment_0".equals(tag)) {
            return new NewsRepostItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSREPOSTITEMVISIBILITYPANE: {
          if ("layout/news_repost_item_visibility_pane_0".equals(tag)) {
            return new NewsRepostItemVisibilityPaneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_repost_item_visibility_pane is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMCHANNEL: {
          if ("layout/news_root_filter_item_channel_0".equals(tag)) {
            return new NewsRootFilterItemChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMCHANNELHEADER: {
          if ("layout/news_root_filter_item_channel_header_0".equals(tag)) {
            return new NewsRootFilterItemChannelHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_channel_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMEMPTYRESULT: {
          if ("layout/news_root_filter_item_empty_result_0".equals(tag)) {
            return new NewsRootFilterItemEmptyResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_empty_result is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMLOGICALALL: {
          if ("layout/news_root_filter_item_logical_all_0".equals(tag)) {
            return new NewsRootFilterItemLogicalAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_logical_all is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSROOTFILTERITEMLOGICALCATEGORY: {
          if ("layout/news_root_filter_item_logical_category_0".equals(tag)) {
            return new NewsRootFilterItemLogicalCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_root_filter_item_logical_category is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSTEXTITEM: {
          if ("layout/news_text_item_0".equals(tag)) {
            return new NewsTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_text_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWALLBANNERLISTITEM: {
          if ("layout/news_wall_banner_list_item_0".equals(tag)) {
            return new NewsWallBannerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_banner_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSWALLBLOCKEDLISTITEM: {
          if ("layout/news_wall_blocked_list_item_0".equals(tag)) {
            return new NewsWallBlockedListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_blocked_list_item is invalid. Received: " + tag);
        }
        // The last case, local number 40. A new layout added to the table needs its own case here,
        // or the switch ends without a match and the method returns null for a layout the table
        // claims to know.
        case  LAYOUT_NEWSWALLZENLISTITEM: {
          if ("layout/news_wall_zen_list_item_0".equals(tag)) {
            return new NewsWallZenListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_wall_zen_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Null here means "not
    // this mapper's layout", not an error.
    return null;
  }

  /**
   * Builds a binding for a layout with several root views. Only the three layouts whose bindings
   * take a View[] are accepted. Any other id, known or not, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // With no root views there is nothing to read a tag from, so null is returned before any
    // lookup. An empty array returns null here instead of failing later at views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-id table as the single-view overload, so both methods agree on which ids
    // are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root carries the tag that identifies the layout. The other views are handed
      // to the binding without being checked.
      final Object tag = views[0].getTag();
      // Mirrors the single-view method: a known layout whose first root lacks a tag fails with a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only three local numbers have cases here: 16, 17 and 28. Any of the other 37 known layouts
      // falls through the switch without a match. After its tag has been checked for null, it
      // reaches the return null below.
      switch(localizedLayoutId) {
        // Example: views {a, b} with a tagged "layout/news_invitation_actions_container_0"
        // produces a binding over both views. If a carries a different tag, the
        // IllegalArgumentException below is thrown.
        case  LAYOUT_NEWSINVITATIONACTIONSCONTAINER: {
          if ("layout/news_invitation_actions_container_0".equals(tag)) {
            return new NewsInvitationActionsContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for news_invitation_actions_container is invalid. Received: " + tag);
        }
        // The whole array is passed on unchanged, so the binding receives every root view, not
        // just the tagged first one.
        case  LAYOUT_NEWSLISTCOMMONCONTENTCONTAINER: {
          if ("layout/news_list_common_content_container_0".equals(tag)) {
            return new NewsListCommonContentContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for news_list_common_content_container is invalid. Received: " + tag);
        }
        // Same pattern for the repost comment container: the tag of views[0] decides, and the full
        // array is passed to the constructor.
        case  LAYOUT_NEWSREPOSTCOMMENTNEWSLISTCONTAINER: {
          if ("layout/news_repost_comment_news_list_container_0".equals(tag)) {
            return new NewsRepostCommentNewsListContainerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for news_repost_comment_news_list_container is invalid. Received: " + tag);
        }
      }
    }
    // Returned for unknown resource ids and for known layouts that have no multi-view binding
    // here.
    return null;
  }

  /**
   * The reverse of the getDataBinder path. A tag string such as "layout/news_text_item_0" is
   * turned back into its R.layout resource id, and 0 means "not known".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before touching the map, so an untagged view simply reports no
    // layout.
    if (tag == null) {
      return 0;
    }
    // Looks the tag up in the table filled by InnerLayoutIdLookup. The key must match the whole
    // string exactly, including the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null. Example: "layout/news_text_item_1" is not a
    // key, so tmpVal is null and 0 is returned instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding-variable id into its name using InnerBrLookup. Ids without an
   * entry produce null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: localId 36 gives "NewsListVM" and localId 70 gives "vm". Any id outside 0 to 70
    // yields null, which is then returned as it stands.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the binding variables, keyed by their numeric ids. It is read only through
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 71 matches the 71 entries, ids 0 through 70, so the array never grows. The
     * field has package access, which lets the outer class read it without a getter.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Id 0 is mapped to the name "_all"; the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "ActionBlockSettings");
      sKeys.put(2, "AnswerLoadMoreClickHandler");
      sKeys.put(3, "AnswerLoadMoreVM");
      sKeys.put(4, "BannerLinkListVM");
      sKeys.put(5, "ButtonPanelClickHandler");
      sKeys.put(6, "ChannelFilterListVM");
      sKeys.put(7, "ChannelHeaderVM");
      sKeys.put(8, "ChannelItemClickHandler");
      sKeys.put(9, "ClickHandler");
      sKeys.put(10, "EmptyListMessageVM");
      sKeys.put(11, "EmptySearchResultVM");
      sKeys.put(12, "EstimationClickListener");
      sKeys.put(13, "EstimationVM");
      sKeys.put(14, "GroupItemClickHandler");
      sKeys.put(15, "InvitationData");
      sKeys.put(16, "ItemActionHandler");
      sKeys.put(17, "ItemClickHandler");
      sKeys.put(18, "ListVM");
      sKeys.put(19, "Listener");
      sKeys.put(20, "LoadingBranchProvider");
      sKeys.put(21, "LogicalFilterAllVM");
      sKeys.put(22, "LogicalFilterCategoryVM");
      sKeys.put(23, "LogicalFilterListener");
      sKeys.put(24, "MotivationListVM");
      sKeys.put(25, "NewsAttachmentVM");
      sKeys.put(26, "NewsBaseTextVM");
      sKeys.put(27, "NewsButtonPanelVM");
      sKeys.put(28, "NewsCaptionVM");
      sKeys.put(29, "NewsCommentHeaderVM");
      sKeys.put(30, "NewsGroupChannelListVM");
      sKeys.put(31, "NewsHeaderVM");
      sKeys.put(32, "NewsInterviewVM");
      sKeys.put(33, "NewsInvitationActionListener");
      sKeys.put(34, "NewsInvitationActionVM");
      sKeys.put(35, "NewsLikeVM");
      sKeys.put(36, "NewsListVM");
      sKeys.put(37, "NewsOpenOutsideVM");
      sKeys.put(38, "NewsPersonChannelListVM");
      sKeys.put(39, "NewsRepostCaptionCommentVM");
      sKeys.put(40, "NewsRepostCaptionVM");
      sKeys.put(41, "NewsRepostVM");
      sKeys.put(42, "OpenOutsideClickHandler");
      sKeys.put(43, "OpenRepostNewsClickHandler");
      sKeys.put(44, "PersonItemClickHandler");
      sKeys.put(45, "Presenter");
      sKeys.put(46, "RatingDetailsSubheaderVM");
      sKeys.put(47, "RatingDetailsVM");
      sKeys.put(48, "RatingFooterVM");
      sKeys.put(49, "RatingPanelClickHandler");
      sKeys.put(50, "RatingVM");
      sKeys.put(51, "RepostComment");
      sKeys.put(52, "ViewModel");
      sKeys.put(53, "VisibilityClickHandler");
      sKeys.put(54, "VisibilityVM");
      sKeys.put(55, "VotingActionListener");
      sKeys.put(56, "WallNewsBannerVM");
      sKeys.put(57, "WallNewsZenVM");
      // Several names differ from earlier ones only by letter case, such as "clickHandler" and
      // "ClickHandler" or "viewModel" and "ViewModel". Each still has its own id, so lookups must
      // use the exact id, not a case-folded name.
      sKeys.put(58, "actionClickHandler");
      sKeys.put(59, "changingAccessRightType");
      sKeys.put(60, "clickHandler");
      sKeys.put(61, "currentAccessRightType");
      sKeys.put(62, "description");
      sKeys.put(63, "signatureClickHandler");
      sKeys.put(64, "stateProvider");
      sKeys.put(65, "thisAccessRightType");
      sKeys.put(66, "title");
      sKeys.put(67, "uploadActionClickHandler");
      sKeys.put(68, "viewModel");
      sKeys.put(69, "viewParams");
      // The last id, 70. Keep the capacity above in step with the highest id when an entry is
      // added.
      sKeys.put(70, "vm");
    }

    /**
     * The private constructor stops the holder from being instantiated. Its only use is the static
     * table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps root-view tag strings to R.layout resource ids, the data behind getLayoutId. Each tag has
   * the form "layout/<layout name>_0", the same literal the switch cases in getDataBinder compare
   * against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 40 for 40 entries. HashMap rounds this up to a 64-slot table with a resize
     * threshold of 48 at the default load factor of 0.75, so filling it never triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys are unique strings and values are resource ids. A repeated key would keep only the
      // last id written, and getLayoutId would return that id for the tag.
      sKeys.put("layout/news_attachment_item_0", ru.gardetra.sbis.news.R.layout.news_attachment_item);
      sKeys.put("layout/news_banner_link_list_item_0", ru.gardetra.sbis.news.R.layout.news_banner_link_list_item);
      sKeys.put("layout/news_blocked_list_item_0", ru.gardetra.sbis.news.R.layout.news_blocked_list_item);
      sKeys.put("layout/news_button_panel_item_0", ru.gardetra.sbis.news.R.layout.news_button_panel_item);
      sKeys.put("layout/news_caption_item_0", ru.gardetra.sbis.news.R.layout.news_caption_item);
      sKeys.put("layout/news_comment_divider_0", ru.gardetra.sbis.news.R.layout.news_comment_divider);
      sKeys.put("layout/news_comment_header_item_0", ru.gardetra.sbis.news.R.layout.news_comment_header_item);
      sKeys.put("layout/news_filter_checkable_list_item_group_0", ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_group);
      sKeys.put("layout/news_filter_checkable_list_item_person_0", ru.gardetra.sbis.news.R.layout.news_filter_checkable_list_item_person);
      sKeys.put("layout/news_fragment_interview_details_0", ru.gardetra.sbis.news.R.layout.news_fragment_interview_details);
      sKeys.put("layout/news_fragment_news_card_0", ru.gardetra.sbis.news.R.layout.news_fragment_news_card);
      sKeys.put("layout/news_fragment_news_list_0", ru.gardetra.sbis.news.R.layout.news_fragment_news_list);
      sKeys.put("layout/news_header_item_0", ru.gardetra.sbis.news.R.layout.news_header_item);
      sKeys.put("layout/news_interview_item_0", ru.gardetra.sbis.news.R.layout.news_interview_item);
      sKeys.put("layout/news_invitation_action_item_0", ru.gardetra.sbis.news.R.layout.news_invitation_action_item);
      sKeys.put("layout/news_invitation_actions_container_0", ru.gardetra.sbis.news.R.layout.news_invitation_actions_container);
      sKeys.put("layout/news_list_common_content_container_0", ru.gardetra.sbis.news.R.layout.news_list_common_content_container);
      sKeys.put("layout/news_list_item_0", ru.gardetra.sbis.news.R.layout.news_list_item);
      sKeys.put("layout/news_motivation_expand_collage_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_expand_collage_item);
      sKeys.put("layout/news_motivation_header_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_header_item);
      sKeys.put("layout/news_motivation_list_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_list_item);
      sKeys.put("layout/news_motivation_person_block_divider_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_block_divider_item);
      sKeys.put("layout/news_motivation_person_collage_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_collage_item);
      sKeys.put("layout/news_motivation_person_item_0", ru.gardetra.sbis.news.R.layout.news_motivation_person_item);
      sKeys.put("layout/news_open_outside_item_0", ru.gardetra.sbis.news.R.layout.news_open_outside_item);
      sKeys.put("layout/news_rating_item_0", ru.gardetra.sbis.news.R.layout.news_rating_item);
      sKeys.put("layout/news_repost_caption_item_0", ru.gardetra.sbis.news.R.layout.news_repost_caption_item);
      sKeys.put("layout/news_repost_comment_news_list_container_0", ru.gardetra.sbis.news.R.layout.news_repost_comment_news_list_container);
      sKeys.put("layout/news_repost_item_0", ru.gardetra.sbis.news.R.layout.news_repost_item);
      sKeys.put("layout/news_repost_item_comment_0", ru.gardetra.sbis.news.R.layout.news_repost_item_comment);
      sKeys.put("layout/news_repost_item_visibility_pane_0", ru.gardetra.sbis.news.R.layout.news_repost_item_visibility_pane);
      sKeys.put("layout/news_root_filter_item_channel_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel);
      sKeys.put("layout/news_root_filter_item_channel_header_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_channel_header);
      sKeys.put("layout/news_root_filter_item_empty_result_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_empty_result);
      sKeys.put("layout/news_root_filter_item_logical_all_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_all);
      sKeys.put("layout/news_root_filter_item_logical_category_0", ru.gardetra.sbis.news.R.layout.news_root_filter_item_logical_category);
      sKeys.put("layout/news_text_item_0", ru.gardetra.sbis.news.R.layout.news_text_item);
      sKeys.put("layout/news_wall_banner_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_banner_list_item);
      sKeys.put("layout/news_wall_blocked_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_blocked_list_item);
      // The last of the 40 tags, matching the last entry of INTERNAL_LAYOUT_ID_LOOKUP and the last
      // switch case in getDataBinder.
      sKeys.put("layout/news_wall_zen_list_item_0", ru.gardetra.sbis.news.R.layout.news_wall_zen_list_item);
    }

    /**
     * Blocks instantiation of this holder; only its static map is used, through getLayoutId.
     */
    private InnerLayoutIdLookup() {}
  }
}
