/*
 * Routes the phone order flow. The flow's step screens, chosen by ScreenType, are put into the
 * child fragment manager's content container and tagged with the type name. Panels, editors,
 * authorization, item details and the order message are added over them in the overlay container.
 * Each screen fragment comes from the injected dependency and is built from
 * updatedOrderFlowParams, which updateOrderFlowParams replaces. Tag lookups keep panels from being
 * added twice, let cached step screens be reused, and let the loyalty attach listener spot its
 * panel. Payment settings routes are delegated to the passed PaymentSettingsRouter.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListParams
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorParams
import ru.obnera.declaration.feature.payment_settings.PaymentSettingsRouter
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.toPriceType
import ru.obnera.models.model.common_catalog_items.SabyClientsInitCartParams
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.order_message.OrderMessageFragment
import ru.gardetra.sbis.order_message.OrderMessageParams
import ru.gardetra.sbis.queue_list_decl.QueueListFilterUpdateContract
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowRouter
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.RouterExtraData
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment
import ru.gardetra.sbis.showcase.orderflow.presentation.view.TimeSelectionStubViewProvider
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity
import ru.gardetra.showcase.appcommon.ui.hostviewmodel.MapHostViewModel
import timber.log.Timber

/**
 * Роутер заказа для мобильного приложения.
 *
 * @param androidComponent при помощи него осуществляются переходы на вью заказа.
 * @param orderFlowParams параметры заказа.
 * @param paymentSettingsRouter роутер экранов настройки сервисов оплаты.
 */
internal class OrderFlowPhoneRouter(
    private val dependency: OrderFlowDependency,
    androidComponent: AndroidComponent,
    orderFlowParams: OrderFlowParams,
    paymentSettingsRouter: PaymentSettingsRouter
) : AbstractRouter(androidComponent), PaymentSettingsRouter by paymentSettingsRouter, OrderFlowRouter {

    /**
     * Актуальные параметры заказа.
     * @see OrderFlowRouter.updateOrderFlowParams
     */
    private var updatedOrderFlowParams: OrderFlowParams = orderFlowParams

    /** Текущий слушатель прикрепления панели оплаты баллами. */
    private var loyaltyAttachListener: FragmentOnAttachListener? = null

    /** Идентификатор контейнера для текущих экранов. */
    private val contentContainerId: Int by lazy { ru.gardetra.sbis.common.R.id.order_flow_main_content }

    private fun createChipsMenuParams(extraData: RouterExtraData): ChipsMenuParams {
        // The catalog type of the current params is turned into a price type, which goes to
        // getPriceData together with the flow and preorder ordinals.
        val type = updatedOrderFlowParams.catalogType.toPriceType()

        val orderFrom = extraData.preorderFrom

        // Stays null when extraData has no preorder source, so getPriceData and the preorderFrom
        // field below both receive null.
        val orderFromInt = orderFrom?.ordinal

        // getPriceData is called with the flow type ordinal, a fixed true, the preorder ordinal,
        // the price type and the requested price ids. Its pair is split into the price type for
        // the menu and the service ids.
        val (commonPriceType, serviceIds) = OrderFlowPlugin.catalogUtilsProvider.get().getPriceData(
            updatedOrderFlowParams.orderFlowType.ordinal,
            true,
            orderFromInt,
            type,
            extraData.priceIds
        )
        // The folder fields and hasAccordion are fixed here, and only initFolder comes from the
        // params. priceIdList is null when serviceIds is null and otherwise holds Long copies of
        // the ids. hasItems is true only when extraData.nomIds is not empty. The init cart params
        // repeat the company, flow type, catalog type, queue and chain flag of the menu params.
        return ChipsMenuParams(
            companyUuid = updatedOrderFlowParams.companyUuid,
            clientId = updatedOrderFlowParams.clientId,
            salePointId = updatedOrderFlowParams.salePointId,
            createOrderAvailable = updatedOrderFlowParams.createOrderAvailable,
            orderFlowType = updatedOrderFlowParams.orderFlowType,
            catalogType = updatedOrderFlowParams.catalogType,
            priceType = commonPriceType,
            folderId = null,
            folderName = "",
            initFolder = updatedOrderFlowParams.initFolder,
            hasAccordion = false,
            preOrderAvailable = updatedOrderFlowParams.preOrderAvailable,
            loadChainCatalog = updatedOrderFlowParams.loadChainCatalog,
            queueId = extraData.queueId,
            priceIdList = serviceIds?.map { it.toLong() },
            preorderFrom = orderFromInt,
            hasItems = extraData.nomIds.isNotEmpty(),
            companyMetricsText = updatedOrderFlowParams.companyMetricsText,
            initCartParams = SabyClientsInitCartParams(
                companyUuid = updatedOrderFlowParams.companyUuid,
                orderFlowType = updatedOrderFlowParams.orderFlowType,
                catalogType = updatedOrderFlowParams.catalogType,
                queueId = extraData.queueId,
                loadChainCatalog = updatedOrderFlowParams.loadChainCatalog
            )
        )
    }

    /** Получить фрагмент для выбора специалиста в записи. */
    private fun getBeautyMasterListFragment(): Fragment {
        // isInBackVisibilityMode and the QUEUE_LIST_RESULT_KEY entry tie the list's last step to
        // the result handled by OrderFlowFragment; a tapped master is the flow's choice
        // (reservation stage), not a way into the master's card.
        val params = QueueListParams(
            companyUuid = updatedOrderFlowParams.companyUuid,
            clientId = updatedOrderFlowParams.clientId,
            salePointId = updatedOrderFlowParams.salePointId,
            salePointIds = updatedOrderFlowParams.salePointIds.map { it.toInt() },
            isReservationStage = true,
            backButtonVisible = true,
            dataResultKey = listOf(OrderFlowFragment.QUEUE_LIST_RESULT_KEY),
            withSearch = updatedOrderFlowParams.queueId != null,
            companyMetricsText = updatedOrderFlowParams.companyMetricsText
        )
        // The search field is enabled only when the current params carry a queueId.
        return dependency.getQueueListFragment(params)
    }

    /** Получить фрагмент для отображения списка позиций каталога. */
    private fun getCatalogItemListFragment(extraData: RouterExtraData): Fragment? {
        // Params are rebuilt on every call from the latest updatedOrderFlowParams and extraData.
        val params = createChipsMenuParams(extraData)
        // May return null, in which case showScreenByType returns without a transaction.
        return dependency.getChipsMenuFragment(params)
    }

    /** Получить фрагмент для отображения экрана оплаты и заказа сертификата. */
    private fun getCertificateOrderFragment(): Fragment? {
        // When certificateUseType is null, the elvis returns null from the whole method before the
        // dependency is called. The CERTIFICATE screen is then not shown.
        return dependency.getCertificateOrderFragment(
            companyUuid = updatedOrderFlowParams.companyUuid,
            certificateUseType = updatedOrderFlowParams.certificateUseType ?: return null,
            orderFlowType = updatedOrderFlowParams.orderFlowType
        )
    }

    /**
     * Менеджер для управления дочерними фрагментами.
     * null при отсутствии фрагмента.
     */
    private fun getChildFragmentManager(): FragmentManager? {
        // Null when androidComponent has no fragment. detachScreenByType and showScreenByType then
        // return without doing anything.
        return androidComponent.fragment?.childFragmentManager
    }

    /** Получить фрагмент для курсов. */
    private fun getCourseGroupsListFragment(extraData: RouterExtraData): Fragment {
        // The category comes from the flow params and the course details come from the per-call
        // extraData.
        val params = CourseGroupsListParams(updatedOrderFlowParams.courseModel.category, extraData.courseDetails)
        return dependency.getCourseGroupsListFragment(params)
    }

    /**
     * Получить фрагмент по типу экрана.
     * @param type тип экрана.
     * @return фрагмент для экрана.
     */
    private fun getScreenByType(
        type: ScreenType,
        extraData: RouterExtraData,
        ids: List<Long>,
        time: Int?
    ): Fragment? {
        // ids and time are used only by SPECIALIST_TIME_SELECTION, and extraData only by the
        // catalog, course and time screens. Any type not listed yields null, which
        // showScreenByType treats as nothing to show.
        return when (type) {
            ScreenType.BEAUTY_MASTER_LIST -> getBeautyMasterListFragment()
            ScreenType.SPECIALIST_TIME_SELECTION -> getTimeSelectionFragment(extraData.queueId, ids, time)
            ScreenType.TABLE_BOOKING -> getTableBookingFragment()
            ScreenType.CATALOG_ITEM_LIST -> getCatalogItemListFragment(extraData)
            ScreenType.CERTIFICATE -> getCertificateOrderFragment()
            ScreenType.COURSE_GROUPS_LIST -> getCourseGroupsListFragment(extraData)
            else -> null
        }
    }

    /**
     * The activity-level manager is used for overlay tag checks and for the loyalty listener. Step
     * screens use the child manager instead.
     */
    private fun getSupportFragmentManager(): FragmentManager = androidComponent.supportFragmentManager

    /** Получить фрагмент для бронирования столиков.*/
    private fun getTableBookingFragment(): Fragment {
        return dependency.getTableBookingFragment(companyUuid = updatedOrderFlowParams.companyUuid)
    }

    /**
     * Получить фрагмент для указания времени оказания услуг.
     * @param queueId иднтификатор специалиста.
     * @param ids идентификаторы услуг.
     * @param time продолжительность услуги.
     */
    private fun getTimeSelectionFragment(queueId: Int?, ids: List<Long>, time: Int?): Fragment {
        // The queue id comes from the caller, not from the params. A new
        // TimeSelectionStubViewProvider is created for each fragment.
        return dependency.getSpecialistTimeSelectionFragment(
            args = TimeSelectionScreenArgs(
                clientId = updatedOrderFlowParams.clientId,
                salePointId = updatedOrderFlowParams.salePointId,
                queueId = queueId,
                nomenclatureIds = ids,
                nomenclatureTimeLength = time
            ),
            stubViewContentFactoryProvider = TimeSelectionStubViewProvider()
        )
    }

    /** Отображает фрагмент с переданным контентом на подложке. */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        overlayDecription: String,
        @ColorInt color: Int = Color.WHITE,
        tag: String = "",
    ) {
        // The panel fits its height to the content, is not instant, and gets the given background
        // color and a content description on its root container.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .instant(false)
            .setContainerBackgroundColor(color)
            .rootContainerContentDesc(overlayDecription)
            .build()
        // A blank tag falls back to the built fragment's simple class name. With the default "",
        // every untagged panel therefore shares one class-name tag.
        addFragmentWithBackStack(
            fragment,
            ru.gardetra.sbis.common.R.id.overlay_container,
            tag = tag.ifBlank { fragment::class.java.simpleName }
        )
    }

    /**
     * @inheritDoc
     */
    override fun backToHost() {
        // popBackStack with flags 0 pops every entry above the one named dependency.fragmentTag
        // and keeps that entry. If no entry has that name, nothing is popped.
        getSupportFragmentManager().popBackStack(
            dependency.fragmentTag,
            0,
        )
    }

    /**
     * @inheritDoc
     */
    override fun closeOrderFlow() {
        // Delegates to AbstractRouter's popBackPressed.
        popBackPressed()
    }

    /**
     * @inheritDoc
     */
    override fun detachScreenByType(type: ScreenType) {
        // The lookup uses type.name, the same tag showScreenByType gives step screens. With no
        // child manager or no matching fragment, this returns silently.
        val manager = getChildFragmentManager() ?: return
        val fragmentToDetach = manager.findFragmentByTag(type.name) ?: return
        // The removal is a plain commit that is not added to the back stack, so the back button
        // cannot restore the screen.
        manager.beginTransaction()
            .remove(fragmentToDetach)
            .commit()
    }

    /**
     * @inheritDoc
     */
    override fun requestAuthorizationPanel() {
        // FAST_AUTH_RESULT_KEY ties the panel's result to the handler in OrderFlowFragment. The
        // current clientId is passed along.
        addFragmentWithBackStack(
            FastEntryFeature.createFragment(OrderFlowFragment.FAST_AUTH_RESULT_KEY, updatedOrderFlowParams.clientId),
            ru.gardetra.sbis.common.R.id.overlay_container
        )
    }

    /**
     * @inheritDoc
     */
    override fun setOnLoyaltyPaymentFragmentAttached(listener: () -> Unit) {
        val fragmentManager = getSupportFragmentManager()
        // Removes the previous listener first, so repeated calls leave only the newest one
        // registered.
        loyaltyAttachListener?.let { fragmentManager.removeFragmentOnAttachListener(it) }
        // Fires for fragments attached to the activity-level manager only when their tag is
        // LOYALTY_PAYMENT_TAG. Fragments attached to nested managers are not reported.
        val attachListener = FragmentOnAttachListener { _, fragment ->
            // Сообщаем о прикреплении панели оплаты баллами
            if (fragment.tag == "LOYALTY_PAYMENT_TAG") listener()
        }
        // Kept so the next call can unregister this listener.
        loyaltyAttachListener = attachListener
        fragmentManager.addFragmentOnAttachListener(attachListener)
        // When androidComponent has no fragment, no observer is added. The listener then stays
        // registered until the next call replaces it.
        androidComponent.fragment?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // On the host fragment's destruction, this particular listener is unregistered
                // from the manager captured above.
                fragmentManager.removeFragmentOnAttachListener(attachListener)
            }
        })
    }

    /**
     * @inheritDoc
     */
    override fun showCourseUsersPanel(params: CourseUsersPanelParams) {
        // The same tag is looked up here and passed to showContainerMovableFragment, so a second
        // call while the panel exists is ignored.
        val fragmentManager = getSupportFragmentManager()
        val tag = "COURSE_USERS_PANEL_TAG"
        if (fragmentManager.findFragmentByTag(tag) != null) return

        // The background color is read from the theme's unaccentedBackgroundColor attribute.
        showContainerMovableFragment(
            dependency.getCourseUsersPanelFragment(params),
            "order_flow_course_users_panel",
            androidComponent.getContext().getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor),
            tag
        )
    }

    /**
     * @inheritDoc
     */
    override fun showSalePointsPanel(params: SalePointSelectionParams) {
        // This panel has no duplicate check. Each call adds another sale point panel with the
        // slide-in and slide-out animations.
        addFragmentWithBackStack(
            dependency.getSalePointSelectionFragment(params),
            ru.gardetra.sbis.common.R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            tag = "SALE_POINT_PANEL_TAG"
        )
    }

    /**
     * @inheritDoc
     */
    override fun showScreenByType(
        type: ScreenType,
        animType: ChangeScreenAnimationType,
        extraData: RouterExtraData,
        nomenclatureIds: List<Long>,
        nomenclatureTimeLength: Int?,
    ) {
        // If the loyalty payment panel is present, the back stack is first popped back to the host
        // entry, and then the requested screen is shown.
        if (getSupportFragmentManager().findFragmentByTag("LOYALTY_PAYMENT_TAG") != null) {
            backToHost()
        }
        // Step screens need the host fragment's child manager. Without it, nothing happens.
        val childFragmentManager = getChildFragmentManager() ?: return
        val tag = type.name
        // CATALOG_ITEM_LIST and SPECIALIST_TIME_SELECTION are always rebuilt from the current
        // arguments. Every other type reuses a fragment already tagged with its name in the child
        // manager, if one exists.
        val cachedFragment = when (type) {
            ScreenType.CATALOG_ITEM_LIST,
            ScreenType.SPECIALIST_TIME_SELECTION -> null
            else -> childFragmentManager.findFragmentByTag(tag)
        }
        when (type) {
            // Only a reused master list is asked to refresh its filter, and only if it implements
            // QueueListFilterUpdateContract. A freshly built one is not asked.
            ScreenType.BEAUTY_MASTER_LIST -> (cachedFragment as? QueueListFilterUpdateContract)?.updateFilter()
            else -> { /* do nothing */ }
        }
        // The order is reuse, then build, then stop. For example, CERTIFICATE without
        // certificateUseType, or a type not mapped in getScreenByType, ends here without a
        // transaction.
        val screenFragment = cachedFragment
            ?: getScreenByType(type, extraData, nomenclatureIds, nomenclatureTimeLength)
            ?: return
        // Replaces the content container and tags the fragment with type.name. This tag lets later
        // calls reuse the fragment and lets detachScreenByType find it.
        replaceFragmentWithBackStack(
            fragmentManager = childFragmentManager,
            fragment = screenFragment,
            containerId = contentContainerId,
            animations = animType.toAnimation(),
            tag = tag
        )
    }

    /**
     * @inheritDoc
     */
    override fun toAddressEditor(company: Company, deliveryAddress: DeliveryAddress?, salePoints: List<Company>) {
        // The editor receives the company, the current address (which may be null) and the sale
        // points as pickup points. It slides in over the overlay container.
        addFragmentWithBackStack(
            dependency.getDeliveryAddressEditorFragmentWithParams(
                DeliveryAddressEditorParams(
                    company = company,
                    address = deliveryAddress,
                    pickUpPoints = salePoints
                )
            ),
            ru.gardetra.sbis.common.R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * @inheritDoc
     */
    override fun toBindPhoneNumber() {
        // The phone verification host is added over the flow with the same slide animations as the
        // other side panels.
        addFragmentWithBackStack(
            dependency.getSabyClientsVerifyPhoneNumberHostFragment(),
            ru.gardetra.sbis.common.R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    /**
     * @inheritDoc
     */
    override fun toCart(params: CartParams) {
        // Logs the router instance, which helps tell apart cart requests from different routers.
        Timber.w("cart_panel_tag ${this@OrderFlowPhoneRouter} toCart")
        // The check uses the host fragment's parent manager. When the host fragment is null, the
        // check yields null and the panel is shown.
        if (androidComponent.fragment?.parentFragmentManager
                ?.findFragmentByTag("CART_CONTENT_CREATOR_TAG") != null
        ) {
            return
        }
        showContainerMovableFragment(
            dependency.getCartContentCreator(params),
            "order_flow_cart_panel",
            androidComponent.getContext().getColorFromAttr(com.google.android.material.R.attr.backgroundColor).let {
                // A background color that isDarkImage treats as dark gives a black panel. Any
                // other color gives a white one.
                if (ZenThemeElementsColors.isDarkImage(it)) Color.BLACK else Color.WHITE
            },
            "CART_CONTENT_CREATOR_TAG"
        )
    }

    /**
     * @inheritDoc
     */
    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        val fragmentManager = getSupportFragmentManager()
        // The same manager is checked here and passed explicitly to addFragmentWithBackStack, so
        // the guard and the add look at one back stack.
        if (fragmentManager.findFragmentByTag(CATALOG_DETAILS_FRAGMENT_TAG) != null) return
        addFragmentWithBackStack(
            fragmentManager,
            dependency.getCatalogItemDetailsFragment(paramBy),
            ru.gardetra.sbis.common.R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            tag = CATALOG_DETAILS_FRAGMENT_TAG
        )
    }

    /**
     * @inheritDoc
     */
    override fun toFinishScreen(paramBy: PurchaseDetailsParamBy) {
        // Without a host fragment, no navigation happens.
        val fragment = androidComponent.fragment ?: return
        with(fragment.requireActivity()) {
            // wipeData is called on the activity-scoped MapHostViewModel before the main activity
            // is started.
            fragment.getViewModelFromActivity<MapHostViewModel>().wipeData()
            val intent = dependency.getMainActivityIntent().apply {
                putExtra("ORDER_FLOW_FINISH_SCREEN_SALE_ID", paramBy)
                // With FLAG_ACTIVITY_SINGLE_TOP, if the main activity is already on top of its
                // task, it receives this intent through onNewIntent and no new instance is
                // created.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * @inheritDoc
     */
    override fun toOrderMessageFragment(params: OrderMessageParams) {
        val fragmentManager = getSupportFragmentManager()
        // Any existing order message fragment blocks a second one.
        if (fragmentManager.findFragmentByTag("ORDER_MESSAGE_FRAGMENT_TAG") != null) {
            return
        }
        addFragmentWithBackStack(
            OrderMessageFragment.newInstance(params),
            ru.gardetra.sbis.common.R.id.overlay_container,
            tag = "ORDER_MESSAGE_FRAGMENT_TAG"
        )
    }

    /**
     * @inheritDoc
     */
    @SuppressLint("QueryPermissionsNeeded") // Проверка выполняется заранее
    override fun toPhoneDialer(phone: String) {
        // Reads the property once, so the whole method works with one value.
        val androidComponent = androidComponent
        // The phone string is put into the tel: URI exactly as given.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // A dialer is started only if some activity resolves the intent. Otherwise a short toast
        // says the device cannot call. With no activity, only an error is logged.
        androidComponent.activity?.let { activity ->
            if (dialIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(dialIntent)
            } else {
                Toast.makeText(
                    activity.applicationContext,
                    ru.gardetra.sbis.common.R.string.common_profile_device_has_no_call_ability,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: Timber.e("androidComponent.getActivity() = null")
    }

    /**
     * @inheritDoc
     */
    override fun toTimePicker(params: MultiPickerListParams) {
        // MULTI_PICKER_RESULT_KEY serves both as the panel's tag and as the key under which
        // OrderFlowFragment receives the picked value.
        showContainerMovableFragment(
            dependency.getMultiPickerContentCreator(params, OrderFlowFragment.MULTI_PICKER_RESULT_KEY),
            "order_flow_time_picker_panel",
            androidComponent.getContext().getColorFromAttr(com.google.android.material.R.attr.backgroundColor),
            OrderFlowFragment.MULTI_PICKER_RESULT_KEY
        )
    }

    /**
     * @inheritDoc
     */
    override fun updateOrderFlowParams(params: OrderFlowParams) {
        // Only fragments built after this call see the new params. Step screens reused by tag in
        // showScreenByType keep the params they were created with.
        updatedOrderFlowParams = params
    }

    internal companion object {
        /**
         * Shared by the duplicate check and the add in toCatalogItemDetails, so both refer to the
         * same fragment.
         */
        private const val CATALOG_DETAILS_FRAGMENT_TAG = "CATALOG_DETAILS_FRAGMENT_TAG"
    }

}
