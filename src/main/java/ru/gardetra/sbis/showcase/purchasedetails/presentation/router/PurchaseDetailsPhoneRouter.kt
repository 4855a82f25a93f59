/*
 * Turns purchase-details navigation requests into Android actions for a phone layout. Most screens
 * are added on top of the overlay container with a back stack entry, either directly or wrapped as
 * movable panels by showContainerMovableFragment. Mail, web, dialer, Skype, photo viewer and chat
 * requests start activities through the host activity or fragment. Fragments and content creators
 * come from the dependency object; the router only decides where and how they are shown. Many
 * entry points first look up a fixed tag in the support fragment manager and return if it is
 * already present, so a second request while that screen is shown is ignored.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import io.reactivex.Single
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.evlaria.review.impl.contract.ReviewConfiguration
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.loyalty_payment.ui.LoyaltyPaymentParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_card_details.ui.ReferralCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.obnera.declaration.feature.review_creator.ui.AddReviewResultData
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListParams
import ru.obnera.design.view.news_host.NewsHostFragment
import ru.obnera.design_company_adapter.company_widgets.advertising_details.AdvertisingDetailsFragment
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getContext
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SabyGetOpenChatsParams
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.info_decl.news.ui.config.wall.LimitMode
import ru.gardetra.sbis.info_decl.news.ui.config.wall.WallNewsConfiguration
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.purchasedetails.contract.PurchaseDetailsDependency
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter
import ru.gardetra.sbis.showcase.purchasedetails.presentation.view.PurchaseMapFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.ui.loyalty_payment.LoyaltyPaymentCommand
import timber.log.Timber

/**
 * Роутер экрана деталей покупки для телефонной версии.
 * @param androidComponent Компонент, содержащий реализацию, предоставляющую функции для работы с UI.
 * @param mapContainerId Id контейнера для размещения фрагмента с картой компании.
 */
internal class PurchaseDetailsPhoneRouter(
    private val dependency: PurchaseDetailsDependency,
    androidComponent: AndroidComponent,
    @IdRes private val mapContainerId: Int,
) : AbstractRouter(androidComponent), PurchaseDetailsRouter {

    /**
     * Read anew on every access, so it follows the component's current fragment and may be null.
     * Callers either use safe calls or, as in getReview and getNewsView, assert non-null.
     */
    private val fragment get() = androidComponent.getFragment()

    /**
     * Тэг фрагмента с бонусами. Пустая строка, если не был инициализирован.
     */
    private var loyaltyPaymentsTag = ""

    override fun back() {
        popBackPressed()
    }

    /**
     * Two unconditional pops in a row, closing the current screen and the one beneath it.
     */
    override fun backInclusive() {
        popBackPressed()
        popBackPressed()
    }

    /**
     * Publishes an empty Bundle under resultKey, so listeners only learn that the key fired and
     * get no payload.
     */
    override fun setFragmentResult(resultKey: String) {
        androidComponent.getSupportFragmentManager().setFragmentResult(resultKey, Bundle.EMPTY)
    }

    override fun toAdvertisingDetails(advertising: Advertising) {
        // The panel is shown only while a current fragment is available; otherwise the request is
        // dropped silently.
        if (fragment?.childFragmentManager == null) return
        // The expanded panel fits its content, and the default header padding is turned off for
        // this content.
        showContainerMovableFragment(
            contentCreator = AdvertisingDetailsFragment.Creator(advertising),
            desc = "purchase_details_advertising_details_panel",
            expandedPeekHeight = MovablePanelPeekHeight.FitToContent(),
            defaultHeaderPaddingEnabled = false
        )
    }

    override fun toCompanyDetails(uuid: UUID) {
        // The dependency may return null, and then nothing is navigated.
        val fragment = dependency.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(uuid))
            ?: return
        addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
        )
    }

    override fun toCompanyMap(params: CompanyDetailsMapParams) {
        val tag = dependency.getCompanyDetailsMapFragmentTag()
        with(androidComponent.getSupportFragmentManager()) {
            // The tag comes from the dependency, so the duplicate check and the added fragment
            // share one tag. A second call while the map is in the manager does nothing.
            if (findFragmentByTag(tag) == null) {
                addFragmentWithBackStack(
                    fragmentManager = this,
                    fragment = dependency.getCompanyDetailsMapFragment(params),
                    containerId = R.id.overlay_container,
                    animations = FragmentTransactionCustomAnimations.rightInRightOutAnimations,
                    tag = tag,
                )
            }
        }
    }

    override fun toNomenclatureDetails(paramBy: CatalogDetailsBy) {
        val fm = androidComponent.getSupportFragmentManager()

        // Blocks a second catalog item details screen. The same constant is passed as the tag
        // below, which is what lets this lookup find the first screen.
        if (fm.findFragmentByTag(CATALOG_ITEM_DETAILS_FRAGMENT_TAG) != null) return

        addFragmentWithBackStack(
            dependency.getCatalogItemDetailsFragment(paramBy), R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations, CATALOG_ITEM_DETAILS_FRAGMENT_TAG
        )
    }

    override fun getReview(config: ReviewConfiguration): View {
        // Throws if there is no current fragment, so this must be called while the router's
        // fragment is available. The dependency builds the layout against that fragment.
        return dependency.getReviewLayout(fragment!!, config)
    }

    override fun showCompanyMap(params: PurchaseMapFragment.Companion.PurchaseMapParams) {
        // Uses the current fragment's child manager and mapContainerId, so the map sits inside the
        // purchase screen rather than in the overlay. If the container already holds a fragment,
        // that one is kept and the new params are not applied.
        fragment?.childFragmentManager?.let { manager ->
            if (manager.findFragmentById(mapContainerId) == null) {
                addFragment(manager, PurchaseMapFragment.newInstance(params), mapContainerId)
            }
        }
    }

    override fun toReviews(
        socialGroupUuid: UUID,
        companyUuid: UUID,
        chainResultKey: String,
        sppUuid: UUID?
    ) {
        // sppUuid may be null and is passed through unchanged. The list gets its own back button
        // because it is pushed as a separate overlay screen.
        val reviewListParams = ReviewListParams(
            hasBackButton = true,
            socialGroupUuid = socialGroupUuid,
            sppUuid = sppUuid,
            chainResultKey = chainResultKey,
            companyUuid = companyUuid,
        )
        addFragmentWithBackStack(
            dependency.getReviewListFragment(reviewListParams), R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toReviewCreator(params: AddReviewParams) {
        val fm = androidComponent.getSupportFragmentManager()

        // The same literal tag is used for the panel below and in onReviewCreatorClosed. If one
        // copy changes without the others, both the duplicate check and the close detection stop
        // working.
        if (fm.findFragmentByTag("REVIEW_CREATOR_FRAGMENT_TAG") != null) return

        showContainerMovableFragment(
            contentCreator = dependency.getAddReviewContentCreator(params),
            desc = "purchase_details_review_creator_panel",
            tag = "REVIEW_CREATOR_FRAGMENT_TAG"
        )
    }

    override fun toEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // The address is placed after mailto: as given, with no encoding. The chooser starts
            // only if an activity is available.
            data = Uri.parse("mailto:$email")
        }
        androidComponent.getActivity()?.startActivity(Intent.createChooser(intent, null))
    }

    override fun setFragmentResult(resultKey: String, result: AddReviewResultData) {
        val resultBundle = Bundle()
        // The result is stored inside the bundle under resultKey, and the same key names the
        // fragment result. Receivers must therefore read the parcelable with the key they listened
        // on.
        resultBundle.putParcelable(resultKey, result)
        androidComponent.getSupportFragmentManager().setFragmentResult(resultKey, resultBundle)
    }

    override fun onReviewCreatorClosed(): Single<Unit> {
        val fm = androidComponent.getSupportFragmentManager()
        // If the review creator is not in the manager, the Single succeeds at once with Unit.
        return if (fm.findFragmentByTag("REVIEW_CREATOR_FRAGMENT_TAG") == null) {
            Single.just(Unit)
        } else {
            // Otherwise success waits for the first back stack change after which the tagged
            // fragment can no longer be found.
            Single.create { sub ->
                val listener =
                    object : FragmentManager.OnBackStackChangedListener {
                        override fun onBackStackChanged() {
                            val reviewCreator =
                                fm.findFragmentByTag(
                                    "REVIEW_CREATOR_FRAGMENT_TAG"
                                )
                            // проверяем, открыто ли окно, чтобы не слушать бесконечно
                            if (reviewCreator == null) {
                                sub.onSuccess(Unit)
                                // Removing itself after success stops the listener from reacting
                                // to later back stack changes.
                                fm.removeOnBackStackChangedListener(this)
                            }
                        }
                    }
                fm.addOnBackStackChangedListener(listener)
                // Disposing the subscription before the creator closes also detaches the listener,
                // so it does not outlive the subscriber.
                sub.setCancellable { fm.removeOnBackStackChangedListener(listener) }
            }
        }
    }

    override fun toWebLink(url: String) {
        val inputUrl =
            if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(inputUrl)
        // Without an activity the intent is dropped and nothing is logged.
        androidComponent.getActivity()?.let {
            it.startActivity(intent)
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun toPhoneDialer(phone: String) {
        // The number is concatenated as given, with no encoding.
        val dialerUri = Uri.parse("tel:" + phone)
        //Сам может вернуть звонилку, или null если девайс не может принимать звонки
        val dialerIntent = Intent(Intent.ACTION_DIAL, dialerUri)
        androidComponent.getActivity()?.let { activity ->
            if (dialerIntent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(dialerIntent)
            } else {
                Toast.makeText(
                    activity.applicationContext,
                    R.string.common_profile_device_has_no_call_ability,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } ?: Timber.e("androidComponent.getActivity() = null")
    }

    override fun toSkype(url: String) {
        // Opens the URL in any app that resolves it; otherwise falls back to the store page in
        // goToMarket.
        openInApp(uri = Uri.parse(url)) { goToMarket() }
    }

    private fun goToMarket() {
        // The market scheme targets a store app, and the package id is hard-coded.
        val uri = "market://details?id=com.skype.raider"
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uri)
        )
        // Assignment replaces any existing flags on the intent with NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        androidComponent.getActivity()?.startActivity(intent)
    }

    /**
     * Открывает [uri] в приложении, способном его обработать, иначе выполняет [function].
     */
    private fun openInApp(uri: Uri, function: () -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // MATCH_DEFAULT_ONLY counts only activities that accept the default category. A null
        // activity also yields null info and therefore runs the fallback.
        val info = androidComponent.getActivity()?.packageManager
            ?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (info != null) {
            // The flag is set on the wrapped intent; the chooser then lets the user pick among
            // matching apps.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            androidComponent.getActivity()?.startActivity(Intent.createChooser(intent, null))
        } else {
            // The caller chooses the fallback: the store page for Skype or the browser for social
            // links.
            function()
        }
    }

    override fun toPhotoViewer(args: ViewerSliderArgs) {
        // The viewer intent is built with the activity as its context, so nothing starts without
        // one and a warning is logged.
        val activity = androidComponent.getActivity()
        if (activity != null) {
            activity.startActivity(
                dependency.createViewerSliderIntent(
                    activity,
                    args
                )
            )
        } else {
            Timber.w("androidComponent.getActivity() = null")
        }
    }

    override fun toPromocodeDetails(promocodeUuid: UUID) {
        val fm = androidComponent.getSupportFragmentManager()

        // The lookup and the panel tag use the same constant, so a second request while the
        // promocode panel exists is ignored.
        if (fm.findFragmentByTag(PROMOCODE_FRAGMENT_TAG) != null) return

        showContainerMovableFragment(
            contentCreator = dependency.getPromocodeDetailsFragment(
                PromocodeDetailsParams(
                    promocodeUuid
                )
            ),
            desc = "purchase_details_promocode_details_panel",
            tag = PROMOCODE_FRAGMENT_TAG,
            defaultHeaderPaddingEnabled = false,
        )
    }

    override fun toReferralDetails(params: ReferralDetailsParams) {
        val fm = androidComponent.getSupportFragmentManager()

        if (fm.findFragmentByTag(REFERRAL_DETAILS_FRAGMENT_TAG) != null) return

        // The expanded height is given as Percent(0.9f) instead of the default FitToContent.
        showContainerMovableFragment(
            contentCreator = dependency.getReferralDetailsContentCreator(params),
            desc = "purchase_details_referral_details_panel",
            expandedPeekHeight = MovablePanelPeekHeight.Percent(0.9f),
            tag = REFERRAL_DETAILS_FRAGMENT_TAG
        )
    }

    override fun toReferralInfo(params: ReferralCardDetailsParams) {
        val fm = androidComponent.getSupportFragmentManager()

        if (fm.findFragmentByTag(REFERRAL_INFO_FRAGMENT_TAG) != null) return

        // Follows the same check-then-show pattern as referral details, but with the default panel
        // height and header padding.
        showContainerMovableFragment(
            contentCreator = dependency.getReferralCardDetailsContentCreator(params),
            desc = "purchase_details_referral_info_panel",
            tag = REFERRAL_INFO_FRAGMENT_TAG
        )
    }

    override fun requestAuthorizationPanel(resultKey: String, clientId: Int?) {
        // No custom animations and no tag are given, so repeated requests are not filtered here.
        addFragmentWithBackStack(
            FastEntryFeature.createFragment(resultKey, clientId),
            R.id.overlay_container
        )
    }

    override fun toCertificateOrderFlow(params: OrderFlowParams) {
        // Shares the OrderFlowFragment tag with toOrderFlow, but has no ORDER_FROM_TABLE filter
        // and no check for an existing fragment.
        addFragmentWithBackStack(
            dependency.getOrderFlowHostFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "OrderFlowFragment"
        )
    }

    override fun toReviewDetails(
        reviewUuid: UUID,
        reviewIdo: String,
        reviewTitleActionToPurchase: ReviewDetailsTitleAction,
    ) {
        // All three review arguments go straight to the dependency factory, and the screen slides
        // in from the right like the other detail screens.
        addFragmentWithBackStack(
            dependency.getReviewDetailsFragment(
                reviewUuid = reviewUuid,
                reviewIdo = reviewIdo,
                reviewTitleActionToPurchase = reviewTitleActionToPurchase,
            ),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun getNewsView(
        groupUuid: UUID,
        hiddenClicks: Subject<UUID>
    ): View {
        // Throws if there is no current fragment. The wall shows at most NEWS_LIST_LIMIT (6)
        // items. Its hidden-entries action only pushes groupUuid into hiddenClicks, so navigation
        // is left to whoever observes that subject.
        return dependency.getWallNewsLayout(
            fragment!!,
            WallNewsConfiguration(
                socialGroupUuid = groupUuid,
                limitMode = LimitMode.Limited(
                    limit = NEWS_LIST_LIMIT,
                    hiddenClickAction = { hiddenClicks.onNext(groupUuid) },
                )
            )
        )
    }

    override fun toNewsHiddenRegistry(channelUuid: UUID) {
        // Uses fade animations instead of the right-side slide used by the detail screens.
        addFragmentWithBackStack(
            fragment = NewsHostFragment.newInstance(channelUuid),
            containerId = R.id.overlay_container,
            animations = FragmentTransactionCustomAnimations.fadeInFadeOutAnimations,
        )
    }

    override fun toUserAgreement(url: String) {
        // No tag is passed, so the panel gets the class-name fallback tag and nothing blocks a
        // second copy. Percent(1f) is the largest expanded height used in this router.
        showContainerMovableFragment(
            contentCreator = dependency.getWebViewContentCreator(
                url = url
            ),
            desc = "purchase_details_user_agreement_panel",
            expandedPeekHeight = MovablePanelPeekHeight.Percent(1f)
        )
    }

    override fun toSocialLink(url: String) {
        // The fragment is checked inside the lambda, so the check happens when the fallback runs,
        // not when toSocialLink is called.
        val actionOnError = {
            if (fragment != null) {
                openInBrowserApp(fragment!!.requireContext(), url)
            }
        }
        // Prefers an installed app that handles the link and falls back to the browser.
        openInApp(uri = Uri.parse(url)) { actionOnError() }
    }

    override fun toShareReferralLink(companyUuid: UUID) {
        val fm = androidComponent.getSupportFragmentManager()

        // Ignores the request while a share panel with this tag is present.
        if (fm.findFragmentByTag(REFERRAL_SHARE_FRAGMENT_TAG) != null) return

        // animateOpening false is passed through to instant(...), and the expanded height is
        // Percent(0.7f).
        showContainerMovableFragment(
            contentCreator = dependency.getReferralShareContentCreator(companyUuid),
            desc = "purchase_details_referral_share_panel",
            animateOpening = false,
            tag = REFERRAL_SHARE_FRAGMENT_TAG,
            expandedPeekHeight = MovablePanelPeekHeight.Percent(0.7f),
        )
    }

    override fun toBeautyMasterDetails(params: QueueDetailsParams) {
        addFragmentWithBackStack(
            dependency.getBeautyMasterDetailsFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        // Requests for ordering from a table are ignored. Every other order flow type opens the
        // host fragment under the OrderFlowFragment tag.
        if (params.orderFlowType == OrderFlowType.ORDER_FROM_TABLE) return
        addFragmentWithBackStack(
            dependency.getOrderFlowHostFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            "OrderFlowFragment"
        )
    }

    override fun requestToUpdateLoyaltyPayment() {
        // Finds the movable container by the remembered tag and takes its first child as the
        // loyalty content. If any step is missing or the child is not a LoyaltyPaymentCommand,
        // nothing happens.
        val fragment = androidComponent.getSupportFragmentManager().findFragmentByTag(loyaltyPaymentsTag)
        val loyaltyPaymentFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()
        (loyaltyPaymentFragment as? LoyaltyPaymentCommand)?.requestToReload()
    }

    /** Забыть результат фрагмента по ключу [resultKey]. */
    internal fun clearFragmentResult(resultKey: String) {
        // Drops any stored result for resultKey, so a listener registered later does not receive a
        // stale one.
        androidComponent.getSupportFragmentManager().clearFragmentResult(resultKey)
    }

    override fun hasLoyaltyPayment(): Boolean {
        // Meaningful only after toLoyaltyPayment has set the tag. It reports whether the panel is
        // still in the support manager, so it turns false once the panel is removed.
        return androidComponent.getSupportFragmentManager().findFragmentByTag(loyaltyPaymentsTag) != null
    }

    override fun toLoyaltyPayment(params: LoyaltyPaymentParams) {
        // Prevents a second loyalty panel while one is attached.
        if (hasLoyaltyPayment()) return

        val contentCreator = dependency.getLoyaltyPaymentContentCreator(params)
        // Built here rather than through showContainerMovableFragment. The background is a theme
        // colour resolved from an attribute and passed to setContainerBackgroundColor, and no
        // content description or header padding option is set.
        val containerMovableFragment = ContainerMovableFragment.Builder()
            .setContainerBackgroundColor(
                androidComponent.getContext()
                    .getColorFromAttr(ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
            )
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .instant(true)
            .build()

        // The tag is the content creator's class simple name, so it is the same for every creator
        // of that type. It is stored before the add, so hasLoyaltyPayment and
        // requestToUpdateLoyaltyPayment later look up the same value.
        loyaltyPaymentsTag = contentCreator.javaClass.simpleName
        addFragmentWithBackStack(
            androidComponent.getSupportFragmentManager(),
            containerMovableFragment,
            R.id.overlay_container,
            tag = loyaltyPaymentsTag
        )
    }

    override fun toChat(sabyGetOpenChatsParams: SabyGetOpenChatsParams) {
        // The chat params travel as a Parcelable extra under a fixed key. CLEAR_TOP closes
        // activities above an existing main activity in the task instead of stacking a new one on
        // top.
        val intent = dependency.getMainActivityIntent().apply {
            putExtra("PURCHASE_DETAILS_TO_CHAT_KEY", sabyGetOpenChatsParams as Parcelable)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Started from the fragment, so with no current fragment no navigation happens.
        fragment?.startActivity(intent)
    }

    override fun toChainFullInfo(fullInfoUrl: String) {
        // Uses the same web view content as the user agreement, at Percent(0.8f) and with its own
        // content description.
        showContainerMovableFragment(
            contentCreator = dependency.getWebViewContentCreator(
                url = fullInfoUrl
            ),
            desc = "purchase_details_chain_info_panel",
            expandedPeekHeight = MovablePanelPeekHeight.Percent(0.8f)
        )
    }

    /**
     * Wraps a content creator in a ContainerMovableFragment and hands it to
     * addFragmentWithBackStack on the overlay container. animateOpening is passed to instant(...)
     * unchanged, and desc becomes the root container's content description.
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        expandedPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent(),
        @ColorRes containerBackgroundColorRes: Int = Color.WHITE,
        animateOpening: Boolean = true,
        tag: String? = "",
        defaultHeaderPaddingEnabled: Boolean = true,
    ) {
        val containerMovableFragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(expandedPeekHeight)
            .instant(animateOpening)
            .setContainerBackgroundColorRes(containerBackgroundColorRes)
            .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
            .rootContainerContentDesc(desc)
            .build()

        // A null or blank tag falls back to the built fragment's class simple name, so all
        // untagged panels share one tag. For example, toUserAgreement and toChainFullInfo both end
        // up with that same class-name tag.
        val generatedTag = if (tag.isNullOrBlank()) {
            containerMovableFragment::class.java.simpleName
        } else {
            tag
        }

        addFragmentWithBackStack(
            containerMovableFragment,
            R.id.overlay_container,
            tag = generatedTag
        )
    }

    companion object {

        /**
         * Each tag constant is both looked up for the duplicate check and passed as the tag when
         * the screen is added.
         */
        private const val CATALOG_ITEM_DETAILS_FRAGMENT_TAG = "CATALOG_ITEM_DETAILS_FRAGMENT_TAG"
        private const val REFERRAL_DETAILS_FRAGMENT_TAG = "REFERRAL_DETAILS_FRAGMENT_TAG"
        private const val REFERRAL_INFO_FRAGMENT_TAG = "REFERRAL_INFO_FRAGMENT_TAG"
        private const val REFERRAL_SHARE_FRAGMENT_TAG = "REFERRAL_SHARE_FRAGMENT_TAG"
        private const val PROMOCODE_FRAGMENT_TAG = "PURCHASE_PROMOCODE_FRAGMENT_TAG"
        /**
         * Maximum number of news items in the wall preview built by getNewsView.
         */
        private const val NEWS_LIST_LIMIT = 6
    }
}
