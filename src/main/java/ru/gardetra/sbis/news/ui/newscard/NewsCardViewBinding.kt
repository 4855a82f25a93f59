/*
 * Wraps the generated fragment binding and turns card data into view state: the toolbar content
 * from NewsToolbarVM, the floating reaction and views panel, an optional bottom background
 * decoration on the list, and the panel's bottom margin measured against the list's visible
 * height. Instances come only from inflate, which first sets the toolbar to empty content so it
 * shows nothing until setToolbarVM is called. The only state it keeps is the decoration reference.
 */
package ru.gardetra.sbis.news.ui.newscard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.logo.utils.icon.SbisLogoIcon
import ru.gardetra.sbis.design.logo.utils.title.SbisLogoTitle
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.FabHideOnScrollBehavior
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.titleview.ListContent
import ru.gardetra.sbis.design.profile_decl.titleview.TitleViewItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationListContentTextHandler
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.news.NewsPlugin
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsCardBinding
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.NewsToolbarVM
import ru.gardetra.sbis.news.view.BottomBackgroundDecoration
import ru.gardetra.sbis.news.view.NewsReactionLayout
import ru.gardetra.sbis.socnet_emotions.reaction_panel.ReactionPanelModel
import ru.gardetra.sbis.socnet_rating.data.model.RatingCounter
import ru.gardetra.sbis.socnet_rating.view.ViewsAndCommentsView

/**
 * View binding wrapper for the news card fragment.
 */
internal class NewsCardViewBinding private constructor(val content: NewsFragmentNewsCardBinding) {

    private val context get() = root.context

    val root
        get() = content.root

    /**
     * Non-null exactly while the decoration is attached to the list; overDrawBottomBackground
     * relies on this so it never adds a second decoration or removes one that was never added.
     */
    private var bottomBackgroundDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Repeated calls with true keep a single decoration, and repeated calls with false do nothing
     * after the first.
     */
    fun overDrawBottomBackground(overDraw: Boolean) {
        if (overDraw) {
            if (bottomBackgroundDecoration == null) {
                BottomBackgroundDecoration(context).let {
                    content.newsListView.addItemDecoration(it)
                    bottomBackgroundDecoration = it
                }
            }
        } else {
            bottomBackgroundDecoration?.let {
                content.newsListView.removeItemDecoration(it)
                bottomBackgroundDecoration = null
            }
        }
    }

    fun setRactionPanel(
        reactionPanel: ReactionPanelModel?,
        ratingCounter: RatingCounter?,
        onViewsPanelClick: View.OnClickListener?
    ) {
        // The whole panel is hidden only when both the reaction data and the counter are null. The
        // reaction layout below is set up either way, and null values are passed straight through
        // to it.
        content.newsCardFloatingButtonPanel.visibility =
            if (reactionPanel == null && ratingCounter == null) View.GONE else View.VISIBLE
        content.newsReactionPanel.apply {
            setTag(reactionPanel?.anchorViewTag)
            setViewsDisplayMode(ViewsAndCommentsView.DisplayMode.SHOW)
            setCommentDisplayMode(ViewsAndCommentsView.DisplayMode.HIDE_ON_ZERO)
            setIsContrast(true)
            setReactionData(reactionPanel)
            setCommentAndViewCount(ratingCounter)
            setOnCommentClickListener(onViewsPanelClick)
        }
    }

    /**
     * Handles three cases. A null vm empties the toolbar and sets no listeners. Sbis content shows
     * a logo: the bare logo in a brand app, the default icon and name otherwise. Any other content
     * shows a recipient list title when recipients exist, or a plain title.
     */
    fun setToolbarVM(vm: NewsToolbarVM?, onTitleClick: View.OnClickListener, onContentClick: View.OnClickListener) {
        content.newsToolbar.apply {
            if (vm != null) {
                if (vm.isSbisContent) {
                    this.content = (
                        if (NewsPlugin.customizationOptions.isBrandApp) {
                            SbisTopNavigationContent.Logo()
                        } else {
                            SbisTopNavigationContent.Logo(
                                logoIcon = SbisLogoIcon.DefaultIcon(),
                                logoTitle = SbisLogoTitle.DefaultSabyName()
                            )
                        }
                    )
                } else {
                    // Shows only the first recipient plus a counter for everyone else. For
                    // example, 3 listed recipients and 2 hidden ones give a counter of 3 + 2 - 1 =
                    // 4, shown with the hidden-recipients prefix.
                    vm.recipients
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { recipients ->
                            this.content = (
                                SbisTopNavigationContent.SmallTitleListContent(
                                    listContent = ListContent(
                                        list = listOf(TitleViewItem(text = recipients.first())),
                                        additionalTitleCounter = recipients.size + vm.hiddenRecipientsCount - 1,
                                        subtitle = vm.subHeader.orEmpty(),
                                    ),
                                    image = vm.getImage()
                                )
                            )
                            val textHandler = SbisTopNavigationListContentTextHandler(context)
                                .apply { setCounterTextRes(R.string.news_hidden_recipients_count_prefix) }
                            titleTextHandler = textHandler
                        } ?: run {
                        this.content = (
                            SbisTopNavigationContent.SmallTitle(
                                title = vm.getHeaderString(),
                                subtitle = vm.getSubHeaderString(),
                                image = vm.getImage()
                            )
                        )
                        titleTextHandler = null
                    }
                    // Both non-logo branches get one-line title and subtitle. Colors are applied
                    // only when the view model gives them; an absent color leaves the current one
                    // in place.
                    smallTitleMaxLines = 1
                    subtitleView?.maxLines = 1
                    vm.headerColor?.toInt()?.also { setTitleColor(SbisColor.Int(it)) }
                    vm.subHeaderColor?.toInt()?.also { setSubTitleColor(SbisColor.Int(it)) }
                }
                setOnClickListener(onContentClick)
                titleView?.setOnClickListener(onTitleClick)
            } else {
                this.content = SbisTopNavigationContent.EmptyContent
            }
        }
    }

    /**
     * Compares the list's visible height (measured height minus bottom padding) with the panel's
     * height. For example, a list of 500 with 100 padding leaves 400; a 120-high panel then gets
     * the requested margin and slideUp, and a shorter list would get margin 0 and slideDown.
     * Before layout, both heights are 0 and 0 < 0 is false, so the else branch runs.
     */
    fun updateFloatingButtonPanelBottomMargin(bottomMargin: Int) {
        content.let { binding ->
            val panel = binding.newsCardFloatingButtonPanel
            val list = binding.newsListView.recyclerView
            val visibleHeight = list.measuredHeight - list.paddingBottom
            val params = panel.layoutParams as CoordinatorLayout.LayoutParams
            val fabHeight = panel.height
            val fabHideScrollBehavior = params.behavior as? FabHideOnScrollBehavior
            if (visibleHeight < fabHeight) {
                params.bottomMargin = 0
                fabHideScrollBehavior?.slideDown(panel, false)
            } else {
                params.bottomMargin = bottomMargin
                fabHideScrollBehavior?.slideUp(panel, false)
            }
            // Assigning the layout params back makes the view apply the changed margin; changing
            // the params object alone does not request a new layout.
            panel.layoutParams = params
        }
    }


    /**
     * A missing header becomes an empty string value, while a missing subheader gives no subtitle
     * and a missing imageUrl gives no image.
     */
    private fun NewsToolbarVM.getHeaderString(): PlatformSbisString = PlatformSbisString.Value(header ?: "")

    private fun NewsToolbarVM.getSubHeaderString(): PlatformSbisString? = subHeader?.let { PlatformSbisString.Value(it) }

    private fun NewsToolbarVM.getImage(): SbisTopNavigationImage? =
        imageUrl?.let { SbisTopNavigationImage.Photos(listOf(ImageData(url = it))) }

    companion object {

        /**
         * Inflates without attaching to the container, so the caller attaches the returned root.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): NewsCardViewBinding =
            NewsFragmentNewsCardBinding.inflate(inflater, container, false)
                .apply { newsToolbar.content = SbisTopNavigationContent.EmptyContent }
                .let { NewsCardViewBinding(it) }
    }
}
