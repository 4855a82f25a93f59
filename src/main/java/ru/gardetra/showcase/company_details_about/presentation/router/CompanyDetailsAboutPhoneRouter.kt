/*
 * Turns the company card's navigation requests into screen changes on a phone layout. Most
 * destinations are fragments from other modules, supplied by `dependency`, and are added with back
 * stack into `R.id.overlay_container` of the activity's support fragment manager. Some
 * destinations are bottom panels wrapped in `ContainerMovableFragment`, and others are system
 * intents started from the current activity. A few destinations check a fragment tag first, so a
 * repeated call does not stack a second copy. Results go back to the caller as a fragment result
 * under `resultKey`.
 */
package ru.gardetra.showcase.company_details_about.presentation.router

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsParams
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.declaration.feature.companiesdetailsmap.ui.CompanyDetailsMapParams
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.gallery.ui.GalleryParams
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.view.course_landing_view.CourseDetailsFragment
import ru.obnera.design.view.course_landing_view.CourseDetailsParams
import ru.obnera.design.view.news_host.NewsHostFragment
import ru.obnera.design_company_adapter.company_widgets.advertising_details.AdvertisingDetailsFragment
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.ReviewDetailsTitleAction
import ru.obnera.models.model.advertising.Advertising
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.common_catalog_items_decl.models.CatalogDetailsBy
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import ru.gardetra.showcase.appcommon.helper.requireFragmentManagerFromParent
import ru.gardetra.showcase.company_details_about.contract.CompanyDetailsAboutDependency
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter
import timber.log.Timber

/**
 * Роутер модуля для мобильного типа отображения страниц карточки компании, обеспечивающий навигацию
 * между фрагментами модуля и с фрагментами других модулей.
 *
 * @property resultKey ключ результата модуля.
 * @property dependency зависимость [CompanyDetailsAboutDependency].
 * @property androidComponent компонент UI подсистемы Android, обеспечивающий прямой доступ к функциональности хостового приложения Android.
 */
internal class CompanyDetailsAboutPhoneRouter(
        private val resultKey: String,
        private val dependency: CompanyDetailsAboutDependency,
        androidComponent: AndroidComponent
) : AbstractRouter(androidComponent), CompanyDetailsAboutRouter {

    /**
     * The folder panel tag has no per-instance suffix, so an open folder panel in the same
     * fragment manager blocks a new one from any router instance.
     */
    companion object {
        /**
         * Тег панели списка папок чипсов.
         */
        private const val FOLDER_LIST_PANEL_TAG = "FOLDER_LIST_PANEL_TAG"
    }

    /**
     * UUID экземпляра роутера. Используется в качестве суффикса для тега UI-компонентов, которые не должны отображаться в нескольких экземплярах.
     */
    private val instanceUuid = UUID.randomUUID()

    /**
     * Тег фрагмента просмотра курса.
     */
    private val courseDetailsFragmentTag: String
        get() = "COURSE_DETAILS_FRAGMENT_TAG$instanceUuid"

    /**
     * Получить экземпляр [FragmentManager], связанный с текущим рабочим фрагментом.
     */
    private val fragmentManager: FragmentManager
        get() = androidComponent.supportFragmentManager

    /**
     * Shows the advertising panel only while the current fragment and its child fragment manager
     * exist. The panel itself is added through `showContainerMovableFragment` on the activity's
     * manager.
     */
    override fun toAdvertisingDetails(advertising: Advertising) {
        androidComponent.fragment?.childFragmentManager?.let {
            showContainerMovableFragment(
                AdvertisingDetailsFragment.Creator(advertising),
                "company_details_advertising_details_panel",
                MovablePanelPeekHeight.FitToContent(),
                defaultHeaderPaddingEnabled = false
            )
        }
    }

    override fun setCompanyDetailsAboutResult(resultData: CompanyDetailsAboutResult) {
        // `resultKey` is both the request key and the bundle key, so a listener must be registered
        // on the activity's support fragment manager and must read the value under the same key.
        fragmentManager.setFragmentResult(resultKey, bundleOf(resultKey to resultData))
    }

    override fun toBeautyMasterDetails(params: QueueDetailsParams) {
        fragmentManager.addFragmentWithBackStack(dependency.getBeautyMasterDetailsFragment(params), R.id.overlay_container, FragmentTransactionCustomAnimations.rightInRightOutAnimations)
    }

    override fun toCatalogItemDetails(paramBy: CatalogDetailsBy) {
        fragmentManager.addFragmentWithBackStack(dependency.getCatalogItemDetailsFragment(paramBy), R.id.overlay_container, FragmentTransactionCustomAnimations.rightInRightOutAnimations)
    }

    override fun toCompany(uuid: UUID) {
        // If the dependency returns no fragment for this UUID, the elvis `return` leaves the
        // method and no transaction is made.
        fragmentManager.addFragmentWithBackStack(dependency.getCompanyDetailsFragment(CompanyDetailsParamBy.CompanyUuid(uuid)) ?: return, R.id.overlay_container, FragmentTransactionCustomAnimations.rightInRightOutAnimations)
    }

    override fun toCompanyMap(params: CompanyDetailsMapParams) {
        fragmentManager.addFragmentWithBackStack(
            dependency.getCompanyDetailsMapFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations
        )
    }

    override fun toCourseDetails(params: CourseDetailsParams) {
        // The tag ends with this instance's UUID. A second call from the same router is ignored
        // while the course screen is open, but another router instance uses a different tag.
        if (fragmentManager.findFragmentByTag(courseDetailsFragmentTag) != null) return

        // No custom animations are passed here, unlike the other overlay screens.
        fragmentManager.addFragmentWithBackStack(
            CourseDetailsFragment.newInstance(params),
            R.id.overlay_container,
            tag = courseDetailsFragmentTag
        )
    }

    override fun toEmail(email: String) {
        // `mailto:` with `ACTION_SENDTO` limits the chooser to mail handlers. Nothing happens if
        // there is no activity.
        val intent = Intent(Intent.ACTION_SENDTO, "mailto:$email".toUri())
        androidComponent.activity?.let { activity ->
            activity.startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun toGalleryHiddenRegistry(params: GalleryParams) {
        fragmentManager.addFragmentWithBackStack(
            dependency.getGalleryFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.fadeInFadeOutAnimations
        )
    }

    override fun toNewsHiddenRegistry(channelUuid: UUID) {
        fragmentManager.addFragmentWithBackStack(
            NewsHostFragment.newInstance(channelUuid),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.fadeInFadeOutAnimations
        )
    }

    override fun toOrderFlow(params: OrderFlowParams) {
        // The fixed tag "OrderFlowFragment" is shared by every router instance on this fragment
        // manager, so only one order flow can be open at a time.
        if (fragmentManager.findFragmentByTag("OrderFlowFragment") != null) return

        fragmentManager.addFragmentWithBackStack(
            dependency.getOrderFlowHostFragment(params),
            R.id.overlay_container,
            FragmentTransactionCustomAnimations.rightInRightOutAnimations,
            tag = "OrderFlowFragment"
        )
    }

    /**
     * The lint suppression covers the `resolveActivity` query below.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun toPhoneDialer(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, "tel:$phone".toUri())

        androidComponent.activity.let { activity ->
            if (activity != null) {
                // If no installed app handles `tel:`, a toast is shown instead of starting an
                // activity that does not exist.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        R.string.common_profile_device_has_no_call_ability, Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                // Without an activity neither the dialer nor the toast can be shown, so only an
                // error is logged.
                Timber.e("androidComponent.getActivity() = null")
            }
        }
    }

    override fun toPromocodeDetails(params: PromocodeDetailsParams) {
        // No tag is passed, so the panel is tagged with the simple class name of
        // `ContainerMovableFragment`. It has no duplicate guard.
        showContainerMovableFragment(
            dependency.getPromocodeDetailsFragment(params),
            "company_details_promocode_details_panel",
            MovablePanelPeekHeight.FitToContent(),
            defaultHeaderPaddingEnabled = false
        )
    }

    override fun toReferralDetails(params: ReferralDetailsParams) {
        // Uses the defaults: header padding on, instant on, and the same 90% peek height that is
        // also passed explicitly.
        showContainerMovableFragment(
            dependency.getReferralDetailsContentCreator(params),
            "company_details_referral_details_panel",
            MovablePanelPeekHeight.Percent(0.9f)
        )
    }

    override fun toReview(
        reviewUuid: UUID,
        reviewIdo: String,
        titleAction: ReviewDetailsTitleAction
    ) {
        // The review UUID, the `reviewIdo` string and the title action are passed unchanged to the
        // dependency, which builds the screen.
        val fragment = dependency.getReviewDetailsFragment(reviewUuid, reviewIdo, titleAction)
        fragmentManager.addFragmentWithBackStack(fragment, R.id.overlay_container, FragmentTransactionCustomAnimations.rightInRightOutAnimations)
    }

    override fun toShare(text: String) {
        // Plain text is sent through `ACTION_SEND`, and the chooser lets the user pick the target
        // app.
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }
        androidComponent.activity?.startActivity(Intent.createChooser(intent, null))
    }

    override fun toShareReferralLink(companyUuid: UUID) {
        // This is the only panel that is built with `instant = false`.
        showContainerMovableFragment(
            dependency.getReferralShareContentCreator(companyUuid),
            "company_details_referral_share_panel",
            MovablePanelPeekHeight.FitToContent(),
            instant = false
        )
    }

    override fun toSkype(url: String) {
        // If no app resolves the URI, `goToMarket` opens the store page instead.
        openInApp(url.toUri(), ::goToMarket)
    }

    override fun toSocialLink(url: String) {
        // The browser fallback runs only if a fragment is attached when the app lookup fails.
        // Otherwise the call does nothing.
        val actionOnError = {
            if (androidComponent.fragment != null) {
                openInBrowserApp(androidComponent.fragment!!.requireContext(), url)
            }
        }
        openInApp(url.toUri()) { actionOnError() }
    }

    override fun toViewerSlider(args: ViewerSliderArgs) {
        // `startActivity` returns `Unit`, so the elvis branch is reached only when the activity is
        // null.
        androidComponent.activity?.let { activity ->
            activity.startActivity(dependency.createViewerSliderIntent(activity, args))
        } ?: Timber.e("androidComponent.getActivity() = null")
    }

    override fun toWebLink(url: String) {
        // Ссылки без схемы открываются по http
        val actualUrl = (if (!url.startsWith("http://") && !url.startsWith("https://")) "http://$url" else url).toUri()

        val intent = Intent(Intent.ACTION_VIEW, actualUrl)

        androidComponent.activity?.startActivity(intent)
    }

    private fun goToMarket() {
        // The package id that the store page is opened for.
        val appPackageName = "com.skype.raider"

        val uri = "market://details?id=$appPackageName".toUri()
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // `NEW_TASK` opens the store in its own task instead of on top of this activity's stack.
        goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        androidComponent.activity?.startActivity(goToMarket)
    }

    /**
     * Opens `uri` through a chooser when some activity resolves it with `MATCH_DEFAULT_ONLY`.
     * Otherwise it runs `function` as the fallback. With no activity, `resolved` is null and the
     * fallback runs.
     */
    private fun openInApp(uri: Uri, function: () -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val resolved =
            androidComponent.activity?.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)

        if (resolved != null) {
            // The flag is set on the inner intent, not on the chooser that is actually started.
            // The chooser is shown even when only one app matches.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            androidComponent.activity?.startActivity(Intent.createChooser(intent, null))

        } else {
            function()
        }
    }

    /**
     * Wraps a content creator in a movable panel and adds it as an overlay with back stack. A
     * blank `tag` falls back to the fragment's simple class name, so all untagged panels share one
     * tag. No tag check is done here, so any duplicate guard is up to the caller.
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        peekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0.9f),
        defaultHeaderPaddingEnabled: Boolean = true,
        tag: String = "",
        instant: Boolean = true
    ) {
        // `desc` becomes the content description of the panel's root container and tells the
        // panels apart in the view hierarchy.
        val fragment = ContainerMovableFragment.Builder()
            .setContentCreator(contentCreator)
            .setExpandedPeekHeight(peekHeight)
            .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
            .instant(instant)
            .rootContainerContentDesc(desc)
            .build()

        fragmentManager.addFragmentWithBackStack(
            fragment,
            R.id.overlay_container,
            tag = tag.ifBlank { fragment.javaClass.simpleName }
        )
    }

    override fun showFolderListPanel(params: FolderListPanelParams) {
        // An open folder panel makes this call a no-op.
        if (fragmentManager.findFragmentByTag(FOLDER_LIST_PANEL_TAG) != null) return

        // If the dependency cannot give a content creator for these params, no panel is shown.
        dependency.getFolderListPanelContentCreator(params)?.let { contentCreator ->
            showContainerMovableFragment(
                contentCreator,
                "company_details_chips_menu_folders_panel",
                MovablePanelPeekHeight.FitToContent(),
                tag = FOLDER_LIST_PANEL_TAG
            )
        }
    }
}
