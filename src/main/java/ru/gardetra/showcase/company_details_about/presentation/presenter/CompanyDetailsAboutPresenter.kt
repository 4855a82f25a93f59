/*
 * Drives the "about" feed of a company card. It turns clicks from the adapter and the optional
 * chips menu into one of three outcomes: a route through routerProxy, a CompanyDetailsAboutResult
 * handed to the parent, or a reset of listViewModel with a new filter. Company updates from
 * viewModel.updateAboutSubject replace `company` only when fully detailed. List changes drive
 * pending scroll requests and report visible widgets to the loading controller. Menu navigation
 * keeps two parallel stacks, pushed by toFolder and popped by onHeaderBackBottomClick. Click
 * subscriptions live from attachView to detachView, and everything else lives until onDestroy.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import android.os.Bundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_answer_view.canRate
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.evlaria.review.design.review_vote_view.mapToUserReaction
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuClicksWrapper
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderSelection
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.company_details_about.CompanyDetailsAboutParams
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.R as DesignR
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateContract
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateImpl
import ru.obnera.design.helper.course_click_delegate.CourseClicksDelegateParams
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.design_company_adapter.R as CompanyAdapterR
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.CatalogParams
import ru.obnera.models.model.CollapsedMenuSelectionType
import ru.obnera.models.model.Company
import ru.obnera.models.model.CompanyCardAction
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.CompanyInitCartParam
import ru.obnera.models.model.Coordinates
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.ImageUrlModel
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.SocialNetworksLink
import ru.obnera.models.model.WebViewParams
import ru.obnera.models.model.WebViewType
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.chips_menu_elements.ChipsIds
import ru.obnera.models.model.chips_menu_elements.ChipsMenuDataItem
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.obnera.models.model.chips_menu_elements.FilterType
import ru.obnera.models.model.chips_menu_elements.FolderType
import ru.obnera.models.model.chips_menu_elements.copy
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.company_config.CompanyWidgetSettings
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.obnera.models.model.getFlowType
import ru.obnera.models.model.getCatalogType
import ru.obnera.models.model.getMetricaText
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.toCatalogType
import ru.obnera.models.model.toOrderFlowType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isNotNil
import ru.gardetra.sbis.common.util.runOnUiThread
import ru.gardetra.sbis.common.util.subscribeThrottleClick
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.CreateFrameParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.sbis.viper.helper.DefaultSearchDelegate
import ru.gardetra.sbis.yandex_app_metrica.Error
import ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType
import ru.gardetra.sbis.yandex_app_metrica.ErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.UserMessage
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsErrorEvent
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent
import ru.gardetra.showcase.appcommon.helper.autotests.SabyClientsDebugTool
import ru.gardetra.showcase.appcommon.ui.company_details_about.CompanyDetailsSourceViewModel
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutInteractor
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutViewContract
import ru.gardetra.showcase.company_details_about.domain.CompanyCollectionFilter
import ru.gardetra.showcase.company_details_about.domain.CompanyConfigCollectionItem
import ru.gardetra.showcase.company_details_about.domain.copy
import ru.gardetra.showcase.company_details_about.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.ReferralButton
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetControllerEvents
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.WidgetLoadingController
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.menu_header.HeaderMenuViewModel
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent
import timber.log.Timber

/**
 * Presenter of company details and about
 */
internal class CompanyDetailsAboutPresenter(
    private val params: CompanyDetailsAboutParams,
    private val viewModel: CompanyDetailsSourceViewModel,
    private val interactor: CompanyDetailsAboutInteractor,
    override val routerProxy: RouterProxy<CompanyDetailsAboutRouter>,
    internal val resourceProvider: ResourceProvider,
    private val clicksWrapper: AdapterClicksWrapper,
    private val menuClicksWrapper: ChipsMenuClicksWrapper?,
    private val listViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, CompanyCollectionFilter, CompanyConfigCollectionItem>,
    private val filter: CompanyCollectionFilter,
    private val headerMenuViewModel: HeaderMenuViewModel?,
    private val widgetEvents: WidgetControllerEvents
) : BasePresenter<CompanyDetailsAboutViewContract.View>,
    CompanyDetailsAboutViewContract.Presenter {

    companion object {
        /**
         * These labels are passed to StatisticService by ReferralStatisticReport: FUNCTIONAL and
         * CONTEXT every time, ACTION_JOIN when the user is not a referral member and ACTION_SHARE
         * when a member shares.
         */
        private const val FUNCTIONAL = "Система лояльности"
        private const val CONTEXT = "Карточка заведения"
        private const val ACTION_JOIN = "Нажатие на кнопку присоединиться"
        private const val ACTION_SHARE = "Рекомендовали заведение"

        /**
         * Thumbnail strip settings shared by every image viewer slider opened from onImageClick;
         * the dimensions are resource ids, not pixel values.
         */
        private val thumbnailListDisplayParams = ThumbnailListDisplayArgs(
            fullscreen = true,
            leftMargin = DesignR.dimen.obnera_design_document_slider_items_horizontal_offset,
            thumbnailDisplayArgs = ThumbnailDisplayArgs(
                size = DesignR.dimen.obnera_design_document_slider_item_size,
                cornerRadius = DesignR.dimen.obnera_design_document_slider_item_corner_radius
            )
        )

        /**
         * Items count for which carousels should be shown
         */
        const val ITEMS_COUNT_FOR_CAROUSEL = 10

        /**
         * Small count of items for which carousels should be shown
         */
        const val ITEMS_SMALL_COUNT_FOR_CAROUSEL = 6
    }

    /**
     * Fixed from params at construction; unlike `company`, it does not change when the view model
     * delivers a fuller company.
     */
    private val companyUuid: UUID = params.company.uuid

    /**
     * Stays false until the init-cart callback in onChangeCountClick runs; while false, count
     * clicks ask the parent to create a cart instead of editing one.
     */
    private var canAddToCart: Boolean = false

    /**
     * Set by the same callback as canAddToCart; addItem and removeItem return without doing
     * anything while it is null.
     */
    private var cartId: UUID? = null

    /**
     * Top of folderParentList, or null at the menu's top level; onChangeTextSearch uses it to go
     * back to the folder's children when the search text is cleared.
     */
    private var currentFolderParent: ChipsMenuFolderItem? = null

    /**
     * Null between detachView and attachView; every call on it is a safe call, so view updates
     * made in that window are dropped.
     */
    internal var view: CompanyDetailsAboutViewContract.View? = null

    /**
     * Random per presenter instance and appended to both result keys, so fragment results meant
     * for one presenter do not match the keys of another.
     */
    override var instanceUuid = UUID.randomUUID().toString()

    /**
     * Starts as params.company and is replaced only by onViewModelLoaded; clicks read the current
     * value when they fire.
     */
    internal var company = params.company
        private set

    /**
     * Holds subscriptions that end in onDestroy; it also contains clicksDisposer, so disposing it
     * ends any click subscriptions still active.
     */
    private val disposer = CompositeDisposable()

    /**
     * Click subscriptions of the attached view; detachView clears them.
     */
    private val clicksDisposer = CompositeDisposable().also { disposer += it }

    /**
     * Pending scroll target set before a list reset; scrollData applies it once the new data
     * contains the target, then clears it.
     */
    private var itemForScrolling: ItemForScrolling? = null

    /**
     * The links last shown in the chooser; onSocialLinkChosen reads the picked position from it
     * and then sets it back to null.
     */
    private var socialNetworksLinkTempList: ArrayList<SocialNetworksLink>? = null

    /**
     * Created lazily, either on the first search text change or when toFolder reads
     * lastSearchQuery; each query change is delivered to onChangeTextSearch.
     */
    private val searchDelegate by lazy {
        DefaultSearchDelegate(
            context = null,
            callback = ::onChangeTextSearch
        )
    }

    /**
     * Stack of folders entered through toFolder; the last element matches currentFolderParent.
     */
    private val folderParentList = mutableListOf<ChipsMenuFolderItem>()

    /**
     * Parallel to folderParentList: each toFolder pushes one entry and each successful back pops
     * one. The entry is the anchor to scroll back to, or null if a search query was active on
     * entry.
     */
    private val itemAnchorIdList = mutableListOf<ChipsMenuItemId?>()

    /**
     * Receives the visible widget types from subscribeDataChange and emits finishOfLoadingEvents
     * when the tracked widgets are loaded.
     */
    private val widgetLoadingController = WidgetLoadingController(widgetEvents)

    /**
     * Lazy, so it is built on first use with this presenter and courseDetailsResultKey; fragment
     * results for that key and saved state are forwarded to it.
     */
    private val courseClicksDelegate: CourseClicksDelegateContract.Delegate by lazy {
        CourseClicksDelegateImpl(
            CourseClicksDelegateParams.WithCompanyUuid(
                presenter = this,
                resultKey = courseDetailsResultKey,
                companyUuid = companyUuid
            )
        )
    }

    /**
     * Every subscription here is held by clicksDisposer until detachView clears it, so each
     * attachView subscribes them once.
     */
    private fun initClicks() {
        // Builds every subscription first, then the loop below adds the non-null ones. Most
        // streams are throttled, but count changes, big buttons, votes, menu folders, search text
        // and course events handle every emission.
        for (disposable in listOf(
            clicksWrapper.contactsWidgetClicks.linksClicks.map { it!! }.subscribeThrottleClick(::onLinkClick),
            clicksWrapper.contactsWidgetClicks.phoneClicks.map { it!! }.subscribeThrottleClick(::onButtonToPhoneDialerClick),
            clicksWrapper.contactsWidgetClicks.emailClicks.map { it!! }.subscribeThrottleClick(::onButtonEmailClick),
            clicksWrapper.chainItemClicks.subscribeThrottleClick(::onChainItemClick),
            clicksWrapper.referralClicks.subscribeThrottleClick(::onReferralButtonClick),
            clicksWrapper.certificatesClicks.subscribeThrottleClick(::onCertificateItemClick),
            clicksWrapper.promocodeClicks.subscribeThrottleClick(::onPromocodeClick),
            clicksWrapper.galleryImageClicks.subscribeThrottleClick(::onImageClick),
            clicksWrapper.galleryHiddenRegistryClicks.subscribeThrottleClick {
                onGalleryHiddenRegistryClick()
            },
            clicksWrapper.newsHiddenRegistryClicks.subscribeThrottleClick(::onNewsHiddenRegistryClick),
            clicksWrapper.itemClicks.subscribeThrottleClick(::onItemClick),
            clicksWrapper.advertisingClicks.subscribeThrottleClick(::onAdvertisingClick),
            clicksWrapper.queueClicks.subscribeThrottleClick(::onQueueClick),
            clicksWrapper.showAllQueuesClicks.subscribeThrottleClick {
                // The parent handles "show all queues" from this flag in the result; nothing is
                // routed here.
                setCompanyDetailsAboutResult(onShowAllQueuesClicked = true)
            },
            clicksWrapper.catalogClicks.subscribeThrottleClick { clickParams ->
                if (clickParams.elementId != null) {
                    // A click with an element id opens that catalog item; a click without one
                    // opens the catalog at clickParams.folder, or the whole catalog.
                    toCatalogItemDetails(clickParams)
                } else {
                    toCatalogFolder(clickParams)
                }
            },
            clicksWrapper.changeCountClicks.subscribe(::onChangeCountClick),
            clicksWrapper.bigButtonClicks.subscribe { clickParams ->
                val catalogParams = clickParams.catalogType?.let { type ->
                    CatalogParams(
                        catalogType = type
                    )
                }
                // catalogParams is built only when the click carries a catalogType; the button
                // type and order flow are passed through unchanged.
                setCompanyDetailsAboutResult(
                    catalogParams = catalogParams,
                    bigButtonType = clickParams.type,
                    orderFlowType = clickParams.orderFlowType
                )
            },
            clicksWrapper.reviewClicks.subscribeThrottleClick(::onReviewClick),
            clicksWrapper.voteClicks.subscribe { (item, voteState) ->
                onVoteClick(item, voteState)
            },
            clicksWrapper.showAllReviewsClicks.subscribeThrottleClick {
                // Like the queues button: only a flag for the parent.
                setCompanyDetailsAboutResult(onShowAllReviewsClicked = true)
            },
            clicksWrapper.headerBackBottomClicks.subscribeThrottleClick {
                onHeaderBackBottomClick()
            },
            menuClicksWrapper?.folderClicks?.subscribe(::onFolderClick),
            menuClicksWrapper?.listItemFolderClicks?.subscribe { (folder, listItem) ->
                toFolder(folder, listItem.anchorId)
            },
            menuClicksWrapper?.menuItemClicks?.subscribeThrottleClick(::toCatalogItemDetails),
            menuClicksWrapper?.changeCountClicks?.subscribe(::onChangeCountClick),
            menuClicksWrapper?.moreButtonClicks?.subscribeThrottleClick { showFolderListPanel() },
            menuClicksWrapper?.searchTextChanges?.subscribe { text ->
                searchDelegate.onSearchQueryChanged(text)
            },
            clicksWrapper.coursesClicksEvents.subscribe { course ->
                courseClicksDelegate.onCourseClick(course)
            },
            clicksWrapper.courseDatesClicksEvents.subscribe { (course, studyGroup) ->
                courseClicksDelegate.onCourseGroupClick(course, studyGroup.id)
            },
            clicksWrapper.analyticsEventSubject.subscribe { action ->
                sendAnalyticsEvent(action)
            }
        )) {
            // Streams from the nullable menuClicksWrapper give null when it is absent; only real
            // subscriptions go into clicksDisposer.
            if (disposable != null) {
                clicksDisposer += disposable
            }
        }
    }

    init {
        // The 50 ms debounce delivers only the last company of a quick burst. The result is
        // observed on the main thread because onViewModelLoaded updates the view.
        disposer += viewModel.updateAboutSubject
            .debounce(50L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onViewModelLoaded)
        // Subscribed once per presenter, not per view, so data changes and the end of loading are
        // still tracked while no view is attached.
        subscribeDataChange()
        subscribeFinishOfWidgetLoading()
    }

    override fun attachView(view: CompanyDetailsAboutViewContract.View) {
        this.view = view
        // If loading finished while no view was attached, the progress-hiding call was dropped, so
        // it is repeated for the new view.
        if (widgetLoadingController.isTrackedWidgetsLoaded) {
            onWidgetsLoading()
        }
        // Safe to call on each attach only because detachView clears clicksDisposer; two attaches
        // without a detach in between would subscribe each click twice.
        initClicks()
    }

    override fun detachView() {
        view = null
        // clear() rather than dispose() keeps clicksDisposer usable for the next attachView.
        clicksDisposer.clear()
    }

    /**
     * For example, "COURSE_DETAILS_RESULT_KEY" followed by this presenter's instanceUuid.
     */
    override val courseDetailsResultKey: String
        get() = "COURSE_DETAILS_RESULT_KEY$instanceUuid"

    override val folderListPanelResultKey: String
        get() = "FOLDER_LIST_PANEL_RESULT_KEY$instanceUuid"

    override fun onDestroy() {
        // The widget controller is told about destruction before disposer ends the subscriptions
        // that feed it.
        widgetEvents.destroyEvents.onNext(Unit)
        routerProxy.onDestroy()
        disposer.dispose()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Only the two instance-specific keys are handled; results under any other key are
        // ignored.
        when (requestKey) {
            folderListPanelResultKey -> {
                bundle.run {
                    // The panel stores the chosen folder under the same key it was requested with;
                    // if none is found, nothing happens.
                    val parcelItem: ChipsMenuFolderItem? =
                        getParcelableUniversally(folderListPanelResultKey, ChipsMenuFolderItem::class.java)
                    // Passing true also selects the folder in the header's chip row, since the
                    // choice came from the panel rather than from the row.
                    parcelItem?.let { item ->
                        moveToFolder(item, true)
                    }
                }
            }
            courseDetailsResultKey -> {
                courseClicksDelegate.onFragmentResult(
                    requestKey = requestKey,
                    bundle = bundle
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        courseClicksDelegate.onSaveInstanceState(outState)
    }

    override fun onSocialLinkChosen(position: Int) {
        // position indexes the list stored by onLinkClick; the list is cleared afterwards, so a
        // repeated call with no new chooser does nothing.
        socialNetworksLinkTempList?.also { list ->
            list[position]?.also { link ->
                requestRouterToSocialLink(link)
            }
        }
        socialNetworksLinkTempList = null
    }

    override fun restoreSavedInstanceState(savedInstanceState: Bundle) {
        courseClicksDelegate.restoreSavedInstanceState(savedInstanceState)
    }

    override fun scrollToChipFolder(folder: ChipsIds) {
        // Does nothing when the screen has no header menu.
        headerMenuViewModel?.scrollToChipFolderSubject?.onNext(folder)
    }

    override fun toCourseDetails(detailsParams: CourseDetailsParams) {
        routerProxy.executeWithoutThrottle {
            openCourseDetailsAction(detailsParams)
        }
    }

    override fun toOrderFlow(orderFlowParams: OrderFlowParams) {
        routerProxy.executeWithoutThrottle {
            openOrderFlowAction(orderFlowParams)
        }
    }

    private fun addItem(model: MenuListClickModel) {
        // The local copy is captured by the callbacks, so they report against the cart this call
        // used.
        val cartId = cartId ?: return
        // Interactor callbacks are posted to the UI thread through runOnUiThread. Their
        // disposables go into disposer, so onDestroy cancels UI work that is still pending.
        interactor.addItem(
            id = model.positionId,
            cartId = cartId,
            actionOnDone = { itemResult ->
                disposer += runOnUiThread(
                    AddItemOnDoneAction(
                        result = itemResult,
                        presenter = this,
                        model = model,
                        cartId = cartId
                    )
                )
            },
            actionOnError = { errorInfo ->
                disposer += runOnUiThread(
                    AddItemOnErrorAction(
                        info = errorInfo,
                        presenter = this,
                        method = "addItem"
                    )
                )
            }
        ).subscribe({}) { throwable ->
            val errorText = throwable.localizedMessage ?: ""
            // An error message is shown only when the throwable has one; the analytics event is
            // sent in either case, with empty text if needed.
            if (errorText.isNotEmpty()) {
                view?.showError(errorText)
            }
            sendAnalyticsErrorEvent(
                error = ExceptionType(throwable),
                method = "addItem",
                userMessage = UserMessage.Text(errorText)
            )
        }.also { disposer += it }
    }

    private fun changeCount(model: MenuListClickModel) {
        // A lower new quantity removes and anything else adds: 2→1 calls removeItem, while 2→3 and
        // 2→2 both call addItem.
        if (model.quantity > model.newQuantity) {
            removeItem(model)
        } else {
            addItem(model)
        }
    }

    /**
     * Null for any data that is not a chips menu item.
     */
    private fun getAnchor(item: Any?) = (item as? ChipsMenuDataItem<*>)?.anchorId

    /**
     * Returns -1 when no item has the anchor; scrollData then keeps the request for the next data
     * change.
     */
    private fun getItemIndexByAnchorId(data: List<ItemWithSection<Item<*, *>>>, anchorId: ChipsMenuItemId?) =
        data.indexOfFirst { anchorId == getAnchor(it.item.data) }

    /**
     * The menu header is the first config item whose widget is MENU_CHIPS; returns -1 if there is
     * none.
     */
    private fun getMenuHeaderItemIndex(
        data: List<ItemWithSection<Item<*, *>>>
    ) = data.indexOfFirst { it.item.data is CompanyConfigCollectionItem && it.item.data.widget.widgetType == CompanyWidgetType.MENU_CHIPS }

    /**
     * Non-empty text searches by pattern whatever the folder. Empty text inside a folder shows
     * that folder's children. Empty text at the top level clears the filter type, which restores
     * the plain menu.
     */
    internal fun onChangeTextSearch(text: String) {
        val type =
            when {
                text.isNotEmpty() -> FilterType.ByPattern(text)
                currentFolderParent != null -> FilterType.ByParent(currentFolderParent?.folderId)
                else -> null
            }
        val selectedFilter =
            filter.copy(
                menuFilter = filter.menuFilter?.copy(
                    filterType = type
                )
            )
        // Every reset in this presenter copies the constructor's filter rather than the last
        // applied one, so only the fields set here differ from the base. If menuFilter is null, it
        // stays null.
        val filterReset = ResetWithSection.Filter<CompanyCollectionFilter, CompanyConfigCollectionItem, Item<*, *>>(selectedFilter)
        // The header is made the scroll target only while it is visible, so results start just
        // under it.
        if (view?.isMenuHeaderVisible == true) {
            setItemForScroll(ItemForScrolling.MenuHeader)
        }
        listViewModel.reset(filterReset)
        // Tells the header that folder selection no longer matches what the list shows.
        headerMenuViewModel?.resetFolderStateSubject?.onNext(Unit)
    }

    /**
     * Unlike toFolder, this keeps the base filterType, sets only the anchor and leaves the folder
     * stacks untouched; the list scrolls to the folder's anchor once loaded.
     */
    private fun moveToFolder(folder: ChipsMenuFolderItem, isNecessaryScrollHorizontalList: Boolean = false) {
        val selectedFilter =
            filter.copy(
                menuFilter = filter.menuFilter?.copy(
                    anchorId = folder.anchorId
                )
            )
        headerMenuViewModel?.also { model ->
            model.isSearchShown.value = false
            if (isNecessaryScrollHorizontalList) {
                model.selectedFirstLevelFolder.value = FolderSelection(folder, isAutomatic = false)
            }
        }
        setItemForScroll(ItemForScrolling.Folder(folder.anchorId))
        listViewModel.reset(ResetWithSection.Filter(selectedFilter))
    }

    private fun onAddressClick() {
        val address = company.address
        // Stub coordinates mean there is nothing to show on a map, so the click is ignored.
        if (Coordinates.isStub(address.coordinates)) {
            return
        }
        val uuid = company.uuid
        val coordinates = company.address.coordinates
        val action = CompanyCardAction.BACK_FROM_PARENT
        val uuidSpp = company.uuidSpp
        // A nil uuidSpp is sent as a null purchaseUuid.
        val params = CompanyDetailsMapParams(
            companyUuid = uuid,
            coordinates = coordinates,
            companyCardAction = action,
            purchaseUuid = if (uuidSpp == UUIDUtils.NIL_UUID) null else uuidSpp
        )
        routerProxy.executeWithoutThrottle {
            openCompanyMapAction(params)
        }
    }

    private fun onAdvertisingClick(advertising: Advertising) {
        // An advertisement with a URL opens the URL; one without a URL opens its details screen.
        if (advertising.url.isNotEmpty()) {
            routerProxy.executeWithoutThrottle {
                openAdvertisingUrlAction(advertising)
            }
        } else {
            routerProxy.executeWithoutThrottle {
                openAdvertisingDetailsAction(advertising)
            }
        }
    }

    private fun onButtonEmailClick(email: String) {
        routerProxy.executeWithoutThrottle {
            sendEmailAction(email)
        }
    }

    private fun onButtonShareClick() {
        sendAnalyticsEvent(Event.SHARE_BUTTON_CLICK)
        routerProxy.executeWithoutThrottle {
            toShare(company.shareText(resourceProvider))
        }
    }

    private fun onButtonToPhoneDialerClick(phone: FormattedPhone) {
        routerProxy.executeWithoutThrottle {
            dialPhoneAction(phone)
        }
    }

    private fun onCertificateItemClick(model: CertificateNomenclature) {
        routerProxy.executeWithoutThrottle {
            openCertificateAction(
                params = model,
                companyDetailsAboutDestination = this@CompanyDetailsAboutPresenter
            )
        }
    }

    /**
     * The contractor widget opens the full legal info page through the parent as a LEGAL_INFO web
     * view.
     */
    private fun onChainInfoClick() {
        setCompanyDetailsAboutResult(
            webViewParams = WebViewParams(
                webViewType = WebViewType.LEGAL_INFO,
                url = company.legalInfo.fullInfoUrl
            )
        )
    }

    private fun onChainItemClick(uuid: UUID) {
        routerProxy.executeWithoutThrottle {
            openChainItemAction(uuid)
        }
    }

    private fun onChangeCountClick(model: MenuListClickModel) {
        // Clicks without a catalog type or order flow type are ignored.
        if (model.catalogType == null) return
        val orderFlowType = model.orderFlowType ?: return
        val flowType = orderFlowType.getFlowType()
        // On the first click, the parent creates a cart for the flow and calls back with its id.
        // The callback stores it, enables direct edits, creates the menu controller and then
        // applies this pending change. Later clicks go straight to changeCount.
        if (canAddToCart) {
            changeCount(model)
        } else {
            setCompanyDetailsAboutResult(
                initCartParam = CompanyInitCartParam(flowType) { cartId ->
                    this.cartId = cartId
                    this.canAddToCart = true
                    interactor.createMenuController(company.clientId, companyUuid)
                    changeCount(model)
                }
            )
        }
    }

    private fun onDiscountCardClick() {
        setCompanyDetailsAboutResult(
            onDiscountCardClicked = true
        )
    }

    private fun onFolderClick(folder: ChipsMenuFolderItem) {
        // A FOLDER item is entered, pushing the stacks and filtering by parent; any other type
        // only moves the current list to its anchor.
        if (folder.type == FolderType.FOLDER) {
            toFolder(folder, folder.anchorId)
        } else {
            moveToFolder(folder)
        }
    }

    private fun onGalleryHiddenRegistryClick() {
        routerProxy.executeWithoutThrottle {
            toGalleryHiddenRegistry(
                GalleryParams(
                    socialGroupUuid = company.socialGroupUuid.toString()
                )
            )
        }
    }

    private fun onHeaderBackBottomClick() {
        // The local copy is what gets removed and compared, before the field is reassigned below.
        @Suppress("NAME_SHADOWING")
        val currentFolderParent = currentFolderParent
        // remove fails at the top level, where currentFolderParent is null or not on the stack, so
        // back does nothing there. Example: with stack [A, B] and current B, B is removed and A
        // becomes current; with stack [A], current becomes null.
        if (!folderParentList.remove(currentFolderParent)) {
            return
        } else {
            this.currentFolderParent = folderParentList.lastOrNull()
        }
        // Pops the anchor pushed with the folder just left. A null anchor (entered during a
        // search, or empty stack) scrolls to the menu header instead.
        val anchorId = itemAnchorIdList.removeLastOrNull()
        val selectedFilter =
            filter.copy(
                menuFilter = filter.menuFilter?.copy(
                    filterType = if (this.currentFolderParent != null) {
                        FilterType.ByParent(this.currentFolderParent?.folderId)
                    } else {
                        null
                    },
                    anchorId = anchorId
                )
            )
        headerMenuViewModel?.also { model ->
            model.folderHeaderName?.value = this.currentFolderParent?.name ?: ""
        }
        setItemForScroll(
            if (anchorId != null) {
                ItemForScrolling.Folder(anchorId)
            } else {
                ItemForScrolling.MenuHeader
            }
        )
        listViewModel.reset(ResetWithSection.Filter(selectedFilter))
    }

    private fun onImageClick(image: Pair<ImageUrlModel, ArrayList<String>?>) {
        // A 0 by 0 size when no view is attached.
        val (wImg, hImg) = view?.screenSize ?: Pair(0, 0)
        val urls = image.second.orEmpty()
        // Each URL asks the previewer for an image three times the screen size, for example
        // 3240×7200 for a 1080×2400 screen. If the rewrite returns null, the original URL is used.
        val scaledList = urls.mapTo(ArrayList<ViewerArgs>(urls.size)) { item ->
            val scaledUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                item,
                wImg * 3,
                hImg * 3,
                PreviewerUrlUtil.ScaleMode.RESIZE
            )
            ImageViewerArgs(ImageUri(scaledUrl ?: item))
        }
        val args = ViewerSliderArgs(
            arrayFiles = scaledList,
            position = image.first.position,
            thumbnailListDisplayArgs = thumbnailListDisplayParams,
            initialImageScaleLock = false,
            initialSavedInstance = false,
            isUncloseableTouch = false
        )
        routerProxy.executeWithoutThrottle {
            openImageViewerAction(args)
        }
    }

    private fun onItemClick(type: CompanyWidgetType) {
        // Widget types not listed here are ignored on click.
        when (type) {
            CompanyWidgetType.DISCOUNT_CARD_REFERRAL -> {
                onDiscountCardClick()
            }

            CompanyWidgetType.ADDRESS -> {
                onAddressClick()
            }

            CompanyWidgetType.REFERRAL -> {
                onButtonShareClick()
            }

            CompanyWidgetType.TOUR -> {
                onVirtualTourClick()
            }

            CompanyWidgetType.USER_AGREEMENT -> {
                onUserDocumentClick(
                    DocumentType.USER_AGREEMENT,
                    Event.USER_TERMS,
                    "onUserAgreementLinkClick"
                )
            }

            CompanyWidgetType.PERSONAL_DATA -> {
                onUserDocumentClick(
                    DocumentType.DATA_PROCESSING_POLICY,
                    Event.USER_DATA,
                    "onUserDataLinkClick"
                )
            }

            CompanyWidgetType.CONTRACTOR -> {
                onChainInfoClick()
            }

            else -> {}
        }
    }

    private fun onLinkClick(socialNetworksLinkList: ArrayList<SocialNetworksLink>) {
        // A single link opens directly, several links open a chooser of their URLs, and an empty
        // list does nothing.
        if (socialNetworksLinkList.size == 1) {
            requestRouterToSocialLink(socialNetworksLinkList[0])
            return
        }
        if (socialNetworksLinkList.isNotEmpty()) {
            socialNetworksLinkTempList = socialNetworksLinkList
            val linkList = socialNetworksLinkList.map { it.url }
            view?.showSocialNetworkLinkListChooser(linkList)
        }
    }

    private fun onNewsHiddenRegistryClick(groupUuid: UUID) {
        routerProxy.executeWithoutThrottle {
            openNewsHiddenRegistryAction(groupUuid)
        }
    }

    private fun onPromocodeClick(model: Promocode) {
        sendAnalyticsEvent(Event.VIEW_PROMO_CODE_INFO)
        val params = PromocodeDetailsParams(model.uuid)
        routerProxy.executeWithoutThrottle {
            openPromocodeAction(params)
        }
    }

    private fun onQueueClick(item: Queue) {
        // isOrderAvailable is true only when the company offers BEAUTY_SERVICE_BOOKING among its
        // order flows.
        val queueDetailsParams = QueueDetailsParams(
            queueId = item.id,
            profileUuid = item.profileUuid,
            clientId = item.clientId,
            salePointId = item.pointId,
            companyUuid = companyUuid,
            isOrderAvailable = company.availableOrderFlows
                .any { flowType ->
                    flowType == OrderFlowType.BEAUTY_SERVICE_BOOKING
                },
            companyMetricsText = company.getMetricaText()
        )
        routerProxy.executeWithoutThrottle {
            openQueueDetailsAction(queueDetailsParams)
        }
    }

    private fun onReferralButtonClick(button: ReferralButton) {
        when (button) {
            is ReferralButton.Main -> {
                val info = button.info
                // A referral member shares the referral link and is reported as ACTION_SHARE. Any
                // other status is reported as ACTION_JOIN and opens the invite page through the
                // parent.
                when (info.bonusExists) {
                    CompanyBonusExists.REFERRAL_PROGRAM_MEMBER -> {
                        requestReferralShareLink()
                        ReferralStatisticReport(ACTION_SHARE)
                    }

                    else -> {
                        ReferralStatisticReport(ACTION_JOIN)
                        setCompanyDetailsAboutResult(
                            webViewParams = WebViewParams(
                                webViewType = WebViewType.NOT_REFERRAL_PROGRAM_MEMBER,
                                url = info.inviteDetailsLink
                            )
                        )
                    }
                }
            }

            else -> {
                // Any button other than Main opens the referral details screen for this company.
                routerProxy.executeWithoutThrottle {
                    toReferralDetails(ReferralDetailsParams(company.uuid, company.name))
                }
            }
        }
    }

    /**
     * Отчёт статистики о нажатии кнопки реферальной программы с действием [action].
     */
    @Suppress("FunctionName")
    private fun ReferralStatisticReport(action: String) {
        StatisticService.report(StatisticEvent(functional = FUNCTIONAL, context = CONTEXT, action = action))
    }

    private fun onReviewClick(data: ReviewViewModel) {
        // A review counts as public when the company has a non-nil social group.
        val isPublicity = company.socialGroupUuid.isNotNil()
        routerProxy.execute {
            openReviewAction(data, isPublicity)
        }
    }

    private fun onUserDocumentClick(docType: DocumentType, event: Event, method: String) {
        // The document URL is requested for this company. On success, the event is logged and the
        // parent opens it as a USER_DOCUMENT web view. On failure, the message is shown if present
        // or the throwable is logged, and an error event names the calling method.
        disposer += interactor.getDocument(companyUuid, docType)
            .subscribe(
                { url ->
                    sendAnalyticsEvent(event)
                    setCompanyDetailsAboutResult(
                        webViewParams = WebViewParams(
                            webViewType = WebViewType.USER_DOCUMENT,
                            url = url
                        )
                    )
                },
                { throwable ->
                    val errorText: String? = throwable.localizedMessage
                    if (errorText?.isNotEmpty() == true) view?.showError(errorText)
                    else Timber.e(throwable)
                    sendAnalyticsErrorEvent(
                        error = ExceptionType(throwable),
                        method = method,
                        userMessage = UserMessage.Text(errorText ?: "")
                    )
                }
            )
    }

    private fun onViewModelLoaded(company: Company) {
        // A company that is not fully detailed is ignored, so `company` keeps the last full one.
        // FAB padding is needed when any order flow exists or the QR button is enabled.
        if (company.isFullyDetailed) {
            this.company = company
            view?.setFabPadding(company.availableOrderFlows.isNotEmpty() || params.qrButtonEnabled)
        }
    }

    private fun onVirtualTourClick() {
        val title = resourceProvider.getString(CompanyAdapterR.string.obnera_design_company_adapter_virtual_tour_title)
        setCompanyDetailsAboutResult(
            webViewParams = WebViewParams(
                webViewType = WebViewType.VIRTUAL_TOUR,
                url = company.virtualTourUrl,
                title = title
            )
        )
    }

    private fun onVoteClick(data: ReviewViewModel, voteState: VoteState) {
        // Votes are sent only for reviews that canRate allows; errors are passed to
        // VoteErrorReport.
        if (data.canRate()) {
            disposer += interactor.setLike(data.uuid, voteState.mapToUserReaction())
                .doOnError(VoteErrorReport)
                .subscribe()
        }
    }

    internal fun sendAnalyticsErrorEvent(
        error: Error,
        method: String,
        userMessage: UserMessage
    ) {
        // Every error event carries this class name and companyUuid, with the caller's method name
        // and message.
        ErrorEvent(
            error = error,
            className = CompanyDetailsAboutPresenter::class.java.name,
            methodName = method,
            userMessage = userMessage,
            companyUuid = companyUuid
        ).sendAnalyticsErrorEvent()
    }

    private fun onWidgetsLoading() {
        view?.setLoadingProgressGone()
        // In autotest launches, the parent is also told that widgets finished loading, with
        // params.company, not the possibly updated `company`.
        if (SabyClientsDebugTool.isAutotestLaunch) {
            setCompanyDetailsAboutResult(onCompanyWidgetsLoading = params.company)
        }
    }

    private fun removeItem(model: MenuListClickModel) {
        // Same flow as addItem, except there is no done callback, only error handling.
        val cartId = cartId ?: return
        interactor.removeItem(
            id = model.positionId,
            cartId = cartId,
            actionOnError = { errorInfo ->
                disposer += runOnUiThread(
                    RemoveItemOnErrorAction(
                        info = errorInfo,
                        presenter = this,
                        method = "removeItem"
                    )
                )
            }
        ).subscribe({}) { throwable ->
            val errorText = throwable.localizedMessage ?: ""

            if (errorText.isNotEmpty()) {
                view?.showError(errorText)
            }

            sendAnalyticsErrorEvent(
                error = ExceptionType(throwable),
                method = "removeItem",
                userMessage = UserMessage.Text(errorText)
            )
        }.also { disposer += it }
    }

    private fun requestReferralShareLink() {
        shareReferralLink(company.uuid)
    }

    private fun requestRouterToSocialLink(socialNetworksLink: SocialNetworksLink) {
        routerProxy.executeWithoutThrottle {
            openSocialLinkAction(socialNetworksLink)
        }
    }

    private fun scrollData(currentDataList: List<ItemWithSection<Item<*, *>>>) {
        itemForScrolling?.also { item ->
            val isFolder = item is ItemForScrolling.Folder
            val position = when (item) {
                is ItemForScrolling.Folder -> getItemIndexByAnchorId(currentDataList, item.anchorId)
                is ItemForScrolling.MenuHeader -> getMenuHeaderItemIndex(currentDataList)
            }

            // A position of -1 leaves the request pending for a later data change; once found, the
            // request is cleared so the list scrolls only once.
            if (position >= 0) {
                itemForScrolling = null
                view?.scrollListToPosition(position, isFolder)
            }
        }
    }

    private fun sendAnalyticsEvent(action: Event) {
        // Every event uses the current company's metrica text under COMPANY_DETAILS.
        sendAnalyticsEvent(company.getMetricaText(), ContentType.COMPANY_DETAILS, action)
    }

    private fun setCompanyDetailsAboutResult(
        webViewParams: WebViewParams? = null,
        onDiscountCardClicked: Boolean = false,
        onShowAllQueuesClicked: Boolean = false,
        onShowAllReviewsClicked: Boolean = false,
        catalogParams: CatalogParams? = null,
        initCartParam: CompanyInitCartParam? = null,
        bigButtonType: CompanyWidgetSettings? = null,
        orderFlowType: OrderFlowType? = null,
        onCompanyWidgetsLoading: Company? = null
    ) {
        // Each caller sets one or a few fields; the others stay null or false, and the parent acts
        // on whichever are set.
        val result = CompanyDetailsAboutResult(
            webViewParams = webViewParams,
            onDiscountCardClicked = onDiscountCardClicked,
            onShowAllQueuesClicked = onShowAllQueuesClicked,
            onShowAllReviewsClicked = onShowAllReviewsClicked,
            catalogParams = catalogParams,
            initCartParam = initCartParam,
            bigButtonType = bigButtonType,
            orderFlowType = orderFlowType,
            onCompanyWidgetsLoading = onCompanyWidgetsLoading
        )
        routerProxy.executeWithoutThrottle {
            openCompanyDetailsResultAction(result)
        }
    }

    private fun setItemForScroll(item: ItemForScrolling) {
        itemForScrolling = item
    }

    private fun shareReferralLink(companyUuid: UUID) {
        sendAnalyticsEvent(Event.COMPANY_RECOMMENDATION)
        routerProxy.executeWithoutThrottle {
            shareReferralLinkAction(companyUuid)
        }
    }

    private fun showFolderListPanel() {
        // The panel's flow comes from the menu price type and the initial company's type, so it
        // does not follow later company updates.
        val orderFlowType = params.menuPriceType.toCatalogType(params.company.type).toOrderFlowType()
        val panelParams = FolderListPanelParams(
            companyUuid = companyUuid,
            priceType = params.menuPriceType,
            orderFlowType = orderFlowType,
            resultKey = folderListPanelResultKey,
            loadChainCatalog = params.loadChainCatalog
        )
        routerProxy.executeWithoutThrottle {
            openFolderListPanelAction(panelParams)
        }
    }

    private fun subscribeDataChange() {
        // Work upstream runs on io; handling runs on the main thread because it scrolls the view.
        disposer += listViewModel.dataChangeMapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { change ->
                scrollData(change.allItems)
                // The widgets in the feed, for the loading controller to wait for the tracked ones.
                val widgets = change.allItems.mapNotNull { (it.item.data as? CompanyConfigCollectionItem)?.widget?.widgetType }
                // Sends the set of widget types with the total count, so duplicates collapse in
                // the set but still count: [ADDRESS, ADDRESS, TOUR] gives ({ADDRESS, TOUR}, 3).
                widgetEvents.visibleWidgetsChangeEvents.onNext(widgets.toSet() to widgets.size)
            }
    }

    private fun subscribeFinishOfWidgetLoading() {
        disposer += widgetEvents.finishOfLoadingEvents.subscribe {
            onWidgetsLoading()
        }
    }

    private fun toCatalogFolder(clickParams: CatalogClickParams) {
        // Both types are required; without them the click is ignored. A null folder opens the
        // whole catalog as All.
        val type = clickParams.catalogType ?: return
        val orderFlowType = clickParams.orderFlowType ?: return
        setCompanyDetailsAboutResult(
            catalogParams = CatalogParams(
                catalogType = type.getCatalogType(),
                flowType = orderFlowType.getFlowType(),
                menuType = clickParams.folder?.let { folderId ->
                    CollapsedMenuSelectionType.Folder(folderId)
                } ?: CollapsedMenuSelectionType.All,
                createOrderAvailable = clickParams.createOrderAvailable
            )
        )
    }

    /**
     * Needs a catalog type and an element id; the order flow type may be null and is passed on as
     * null.
     */
    internal fun toCatalogItemDetails(clickParams: CatalogClickParams) {
        val catalogType = clickParams.catalogType ?: return
        val orderFlowType = clickParams.orderFlowType
        val elementId = clickParams.elementId ?: return
        toCatalogItemDetails(
            elementId,
            catalogType,
            orderFlowType,
            clickParams.createOrderAvailable
        )
    }

    internal fun toCatalogItemDetails(
        positionId: PositionId,
        catalogType: Int,
        orderFlowType: Int?,
        createOrderAvailable: Boolean,
        createFrameParams: CreateFrameParams? = null,
        isFirstItemAdded: Boolean = false,
        cartId: UUID? = null
    ) {
        val companyParam = company
        // With an order flow, the view model's cart key for that flow is reused, or a random key
        // if there is none. Without an order flow, the key is always random.
        val cartKeyUuid = if (orderFlowType != null) {
            viewModel.getCartKeyUuid(orderFlowType.getFlowType()) ?: UUID.randomUUID()
        } else {
            UUID.randomUUID()
        }
        val currentCompanyUuid = companyUuid
        val currentClientId = companyParam.clientId
        val currentSalePointId = companyParam.salePointId
        // Cart init params exist only when an order flow is known; the item screen gets null
        // otherwise.
        val initCartParam = if (orderFlowType != null) SabyClientsInitCartParams(
            companyUuid = companyUuid,
            orderFlowType = orderFlowType.getFlowType(),
            loadChainCatalog = params.loadChainCatalog,
            catalogType = catalogType.getCatalogType()
        ) else null
        val currencySign = UtilsPlugin.currencySign
        val id = CatalogDetailsBy.CommonCatalogId(
            id = positionId,
            catalogType = catalogType,
            cartKeyUuid = cartKeyUuid,
            isFirstItemAdded = isFirstItemAdded,
            createFrameParams = createFrameParams,
            salePointId = currentSalePointId,
            clientId = currentClientId.toLong(),
            companyUuid = currentCompanyUuid,
            orderFlowType = orderFlowType,
            isReservationStage = false,
            createOrderAvailable = createOrderAvailable,
            initCartParams = initCartParam,
            currencySign = currencySign,
            cartId = cartId,
        )
        routerProxy.execute {
            openCatalogItemDetailsAction(id)
        }
    }

    private fun toFolder(folder: ChipsMenuFolderItem, anchorId: ChipsMenuItemId?) {
        // Pushes the folder and its anchor together so onHeaderBackBottomClick can pop both.
        folderParentList.add(folder)
        // Reading lastSearchQuery creates the lazy search delegate if it does not exist yet.
        val isEmptyQuery = searchDelegate.lastSearchQuery.isEmpty()
        itemAnchorIdList.add(
            if (isEmptyQuery) {
                anchorId
            } else {
                null
            }
        )
        currentFolderParent = folder
        val selectedFilter =
            filter.copy(
                menuFilter = filter.menuFilter?.copy(
                    filterType = FilterType.ByParent(currentFolderParent?.folderId)
                )
            )
        // The header shows the folder name and hides search, since the list now shows a folder's
        // children.
        headerMenuViewModel?.also { model ->
            model.folderHeaderName.value = folder.name
            model.isSearchShown.value = false
        }
        // The folder's contents start at the menu header, so that becomes the scroll target.
        setItemForScroll(ItemForScrolling.MenuHeader)
        listViewModel.reset(ResetWithSection.Filter(selectedFilter))
    }

    /**
     * A pending scroll target: the item with a given chips-menu anchor, or the MENU_CHIPS header
     * item.
     */
    sealed class ItemForScrolling {
        data class Folder(val anchorId: ChipsMenuItemId) : ItemForScrolling()
        data object MenuHeader : ItemForScrolling()
    }
}
