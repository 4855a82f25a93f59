/*
 * Implements the order flow dependency contract and many feature provider interfaces in one class,
 * so one object can be handed to any code that needs any of those interfaces. Each provider is
 * fetched once from the shared OrderFlowPlugin state when the object is built, then held in a
 * private field. Every overridden method passes its arguments unchanged to the matching stored
 * provider and returns that provider's result, with no checks or changes of its own. So the
 * providers must already be registered on OrderFlowPlugin, for example through the setter lambdas,
 * before this class is created.
 */
package ru.gardetra.sbis.showcase.orderflow

import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.obnera.declaration.feature.certificateorder.ui.CertificateOrderFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuFragmentProvider
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListFragmentProvider
import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListParams
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelFragmentProvider
import ru.obnera.declaration.feature.course_users_panel.ui.CourseUsersPanelParams
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorFragmentProvider
import ru.obnera.declaration.feature.deliveryaddresseditor.ui.DeliveryAddressEditorParams
import ru.obnera.declaration.feature.gifts.ui.GiftsFragmentProvider
import ru.obnera.declaration.feature.hosts.ui.SabyClientsHostFragmentsProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentFragmentProvider
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.multipicker.ui.MultiPickerFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionFragmentProvider
import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.declaration.feature.tablebooking.ui.TableBookingFragmentProvider
import ru.obnera.declaration.feature.webview.ui.WebViewFragmentProvider
import ru.obnera.models.model.MultiPickerListParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.PurchaseDetailsTitleAction
import ru.obnera.models.model.certificate.EnumUseType
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.purchase.PurchaseDetailsParamBy
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionFragmentProvider
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionPeriod
import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartContentCreatorProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CartParams
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.CatalogItemDetailsFragmentProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowScreenProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowStartParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.queue_list_decl.QueueListParams
import ru.gardetra.sbis.showcase.orderflow.contract.OrderFlowDependency
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * Works as a single facade: callers typed as any of these interfaces reach the same instance,
 * which holds no state beyond the provider references set up below.
 */
@Suppress("unused")
internal class OrderFlowDependencyImpl : OrderFlowDependency, MainActivityProvider,
    SabyClientsHostFragmentsProvider, VerificationEventProvider, CartContentCreatorProvider,
    PaymentFragmentProvider, LoyaltyPaymentFragmentProvider, WebViewFragmentProvider, PurchaseDetailsFragmentProvider,
    CertificateOrderFragmentProvider, MultiPickerFragmentProvider, QueueListFragmentProvider,
    TableBookingFragmentProvider, DeliveryAddressEditorFragmentProvider, GiftsFragmentProvider,
    OrderFlowScreenProvider, CourseGroupsListFragmentProvider,
    CourseUsersPanelFragmentProvider, ChipsMenuFragmentProvider, SalePointSelectionFragmentProvider,
    CatalogItemDetailsFragmentProvider, SpecialistTimeSelectionFragmentProvider {

    /**
     * Property initializers run in declaration order during construction, so each get() here is
     * called once, at creation, and its result is reused for every later call; OrderFlowPlugin
     * must hold these providers by then.
     */
    private val mainActivity = OrderFlowPlugin.mainActivityProvider.get()
    private val sabyClientsHost = OrderFlowPlugin.sabyClientsHostFragmentsProvider.get()
    private val verificationEvent = OrderFlowPlugin.verificationEventProvider.get()
    private val cartContentCreator = OrderFlowPlugin.cartContentCreatorProvider.get()
    private val payment = OrderFlowPlugin.paymentFragmentProvider.get()
    private val loyaltyPayment = OrderFlowPlugin.loyaltyPaymentFragmentProvider.get()
    private val webView = OrderFlowPlugin.webViewFragmentProvider.get()
    private val purchaseDetails = OrderFlowPlugin.purchaseDetailsFragmentProvider.get()
    private val certificateOrder = OrderFlowPlugin.certificateOrderFragmentProvider.get()
    private val multiPicker = OrderFlowPlugin.multiPickerFragmentProvider.get()
    private val queueList = OrderFlowPlugin.queueListFragmentProvider.get()
    private val tableBooking = OrderFlowPlugin.tableBookingFragmentProvider.get()
    private val deliveryAddressEditor = OrderFlowPlugin.deliveryAddressEditorFragmentProvider.get()
    private val gifts = OrderFlowPlugin.giftsFragmentProvider.get()
    /**
     * Unlike the other fields, orderFlowHostFeature is stored directly with no get() call, and
     * both getOrderFlow and fragmentTag use it as is.
     */
    private val orderFlowHost = OrderFlowPlugin.orderFlowHostFeature
    private val courseGroupsList = OrderFlowPlugin.courseGroupsListFragmentProvider.get()
    private val courseUsersPanel = OrderFlowPlugin.courseUsersPanelFragmentProvider.get()
    private val chipsMenu = OrderFlowPlugin.chipsMenuFragmentProvider.get()
    private val salePointSelection = OrderFlowPlugin.salePointSelectionFragmentProviderNew.get()
    private val catalogItemDetails = OrderFlowPlugin.catalogItemDetailsFragmentProvider.get()
    private val specialistTimeSelection = OrderFlowPlugin.timeSelectionFragmentProviderProvider.get()

    /**
     * The Intent comes straight from the main activity provider resolved at construction; nothing
     * is added to it here.
     */
    override fun getMainActivityIntent(): Intent {
        return mainActivity.getMainActivityIntent()
    }

    /**
     * The host's nullable Fragment is returned as is, so callers must handle null themselves; no
     * fallback fragment is made here.
     */
    override fun getOrderFlow(params: OrderFlowStartParams): Fragment? {
        return orderFlowHost.getOrderFlow(params)
    }

    /**
     * Custom getter with no backing field, so the tag is read from orderFlowHost on every access
     * instead of being captured once.
     */
    override val fragmentTag: String
        get() = orderFlowHost.fragmentTag

    /**
     * hasAccordion is forwarded untouched; how the host fragment uses it is decided entirely by
     * the provider.
     */
    override fun getSabyClientsSettingsHostFragment(hasAccordion: Boolean): Fragment {
        return sabyClientsHost.getSabyClientsSettingsHostFragment(hasAccordion)
    }

    override fun getSabyClientsVerifyPhoneNumberHostFragment(): Fragment {
        return sabyClientsHost.getSabyClientsVerifyPhoneNumberHostFragment()
    }

    /**
     * Returns the verification provider's Observable directly, so its threading, timing and replay
     * are whatever that stream defines; no operators are added here.
     */
    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> {
        return verificationEvent.observeContactVerifiedEvent()
    }

    /**
     * The cart content creator is built wholly by the resolved provider from params.
     */
    override fun getCartContentCreator(params: CartParams): ContentCreatorParcelable {
        return cartContentCreator.getCartContentCreator(params)
    }

    /**
     * Takes the same five parameters as getPaymentFragment and differs only in returning a
     * ContentCreatorParcelable; paymentUuid may be null and is forwarded as null.
     */
    override fun getPaymentContentCreator(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): ContentCreatorParcelable {
        return payment.getPaymentContentCreator(
            paymentLink,
            requestKey,
            paymentUuid,
            simpleTitle,
            hasToolbar
        )
    }

    /**
     * Uses the same argument order as getPaymentContentCreator; requestKey and simpleTitle are
     * both Strings, so a swap would still compile and must be avoided.
     */
    override fun getPaymentFragment(
        paymentLink: String,
        requestKey: String,
        paymentUuid: UUID?,
        simpleTitle: String,
        hasToolbar: Boolean
    ): Fragment {
        return payment.getPaymentFragment(
            paymentLink,
            requestKey,
            paymentUuid,
            simpleTitle,
            hasToolbar
        )
    }

    /**
     * Forwards to the provider read from loyaltyPaymentFragmentProvider, which
     * loyaltyPaymentProviderSetter assigns.
     */
    override fun getLoyaltyPaymentContentCreator(params: LoyaltyPaymentParams): ContentCreatorParcelable {
        return loyaltyPayment.getLoyaltyPaymentContentCreator(params)
    }

    /**
     * url, toolbarTitle and simpleTitle are all Strings passed by position, so their order must
     * match the provider's signature exactly; the compiler would not catch a mix-up.
     */
    override fun getWebViewContentCreator(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): ContentCreatorParcelable {
        return webView.getWebViewContentCreator(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)
    }

    /**
     * Fragment version of getWebViewContentCreator with identical forwarding, including
     * shouldOpenInnerUrlInWebApp.
     */
    override fun getWebViewFragment(
        url: String,
        toolbarTitle: String,
        simpleTitle: String,
        shouldOpenInnerUrlInWebApp: Boolean
    ): Fragment {
        return webView.getWebViewFragment(url, toolbarTitle, simpleTitle, shouldOpenInnerUrlInWebApp)
    }

    /**
     * Both purchase details methods share one provider; this one also forwards titleAction.
     */
    override fun getPurchaseDetailsFragment(
        paramBy: PurchaseDetailsParamBy,
        titleAction: PurchaseDetailsTitleAction
    ): Fragment {
        return purchaseDetails.getPurchaseDetailsFragment(paramBy, titleAction)
    }

    /**
     * Uses the same purchaseDetails provider as getPurchaseDetailsFragment but passes only
     * paramBy.
     */
    override fun getReviewCreatorFragment(paramBy: PurchaseDetailsParamBy): Fragment {
        return purchaseDetails.getReviewCreatorFragment(paramBy)
    }

    /**
     * companyUuid is non-null here, unlike paymentUuid in the payment methods, so a caller needs a
     * company id before opening certificate ordering.
     */
    override fun getCertificateOrderFragment(
        companyUuid: UUID,
        certificateUseType: EnumUseType,
        orderFlowType: OrderFlowType
    ): Fragment {
        return certificateOrder.getCertificateOrderFragment(companyUuid, certificateUseType, orderFlowType)
    }

    /**
     * requestKey may be null and is forwarded as null; the multipicker provider decides what a
     * missing key means.
     */
    override fun getMultiPickerFragment(
        pickerListParams: MultiPickerListParams,
        requestKey: String?
    ): Fragment {
        return multiPicker.getMultiPickerFragment(pickerListParams, requestKey)
    }

    /**
     * Content creator form of the multipicker, forwarding the same two arguments in the same
     * order.
     */
    override fun getMultiPickerContentCreator(
        pickerListParams: MultiPickerListParams,
        requestKey: String?
    ): ContentCreatorParcelable {
        return multiPicker.getMultiPickerContentCreator(pickerListParams, requestKey)
    }

    override fun getQueueListFragment(params: QueueListParams): Fragment {
        return queueList.getQueueListFragment(params)
    }

    /**
     * Requires a non-null companyUuid, passed straight to the table booking provider.
     */
    override fun getTableBookingFragment(companyUuid: UUID): Fragment {
        return tableBooking.getTableBookingFragment(companyUuid)
    }

    override fun getDeliveryAddressEditorFragmentWithParams(params: DeliveryAddressEditorParams): Fragment {
        return deliveryAddressEditor.getDeliveryAddressEditorFragmentWithParams(params)
    }

    /**
     * giftAction, resultKey and params go to the gifts provider in that order; resultKey is
     * non-null here, unlike the nullable requestKey of the multipicker.
     */
    override fun getGiftsContentCreator(
        giftAction: GiftAction,
        resultKey: String,
        params: InitCartParams
    ): ContentCreatorParcelable {
        return gifts.getGiftsContentCreator(giftAction, resultKey, params)
    }

    override fun getCourseGroupsListFragment(params: CourseGroupsListParams): Fragment {
        return courseGroupsList.getCourseGroupsListFragment(params)
    }

    /**
     * Returns a ContentCreatorParcelable, not a Fragment, exactly as the course users panel
     * provider gives it.
     */
    override fun getCourseUsersPanelFragment(params: CourseUsersPanelParams): ContentCreatorParcelable {
        return courseUsersPanel.getCourseUsersPanelFragment(params)
    }

    /**
     * Both chips menu methods use one provider and may return null; the null reaches the caller
     * without substitution.
     */
    override fun getChipsMenuFragment(params: ChipsMenuParams): Fragment? {
        return chipsMenu.getChipsMenuFragment(params)
    }

    override fun getFolderListPanelContentCreator(params: FolderListPanelParams): ContentCreatorParcelable? {
        return chipsMenu.getFolderListPanelContentCreator(params)
    }

    /**
     * Backed by the provider read from salePointSelectionFragmentProviderNew at construction.
     */
    override fun getSalePointSelectionFragment(params: SalePointSelectionParams): Fragment {
        return salePointSelection.getSalePointSelectionFragment(params)
    }

    override fun getCatalogItemDetailsFragment(paramBy: CatalogDetailsBy): Fragment {
        return catalogItemDetails.getCatalogItemDetailsFragment(paramBy)
    }

    /**
     * initialDate may be null and is forwarded as null; stubViewContentFactoryProvider is
     * required.
     */
    override fun getSpecialistTimeSelectionFragment(
        args: TimeSelectionScreenArgs,
        initialDate: Date?,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ): Fragment {
        return specialistTimeSelection.getSpecialistTimeSelectionFragment(args, initialDate, stubViewContentFactoryProvider)
    }

    /**
     * Adds a period argument compared with getSpecialistTimeSelectionFragment; all four values are
     * forwarded in the order received.
     */
    override fun getSpecialistTimeSelectionFragmentContentCreator(
        args: TimeSelectionScreenArgs,
        initialDate: Date?,
        period: SpecialistTimeSelectionPeriod,
        stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ): ContentCreatorParcelable {
        return specialistTimeSelection.getSpecialistTimeSelectionFragmentContentCreator(
            args,
            initialDate,
            period,
            stubViewContentFactoryProvider
        )
    }
}
