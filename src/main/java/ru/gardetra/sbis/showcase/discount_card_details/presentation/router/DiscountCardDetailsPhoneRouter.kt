/*
 * Opens the discount card details screens and panels on phones. Panels go through
 * showContainerMovableFragment, which wraps a content creator in a movable container fragment and
 * adds it to the activity's overlay container with a back stack. Each panel method remembers the
 * tag it used, so a repeat call finds the panel still in the manager and returns instead of adding
 * a duplicate. Full-screen targets come from the dependency and are added with slide animations,
 * but only when the activity is a FragmentActivity and the dependency returns a fragment. The
 * photo viewer and the wallet link leave the fragment stack and start an activity or the browser.
 * The only state is the three remembered tags.
 */
package ru.gardetra.sbis.showcase.discount_card_details.presentation.router

import androidx.fragment.app.FragmentActivity
import java.util.UUID
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.view.bonus.BonusCardDetailsFragment
import ru.obnera.design.view.bonus.BonusCardViewModel
import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.DiscountCardNumberModel
import ru.obnera.models.model.discountcard.DiscountCardPhotoEditModel
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableFragment
import ru.gardetra.sbis.showcase.discount_card_details.contract.DiscountCardDetailsDependency
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viper.arch.router.AbstractRouter
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations
import timber.log.Timber

/**
 * Роутер для открытия страниц и панелей в приложении для телефонов.
 *
 * @param dependency внешние зависимости модуля из [DiscountCardDetailsDependency]
 * @param androidComponent содержит методы для работы с fragment
 */
class DiscountCardDetailsPhoneRouter(
    private val dependency: DiscountCardDetailsDependency,
    androidComponent: AndroidComponent,
) : AbstractRouter(androidComponent), DiscountCardDetailsRouter {

    /**
     * Tag of the last bonus details panel. It is checked before each open and set just before the
     * panel is added, so the check can match only after a panel has been shown.
     */
    private var bonusCardDetailsFragmentTag = ""
    /**
     * Duplicate guard for referral details. It holds the runtime class name of the creator that
     * the dependency returns.
     */
    private var referralDetailsFragmentTag = ""
    /**
     * Duplicate guard for the referral share panel, set the same way as the referral details tag.
     */
    private var referralShareFragmentTag = ""

    /**
     * Both pops run. The first pops the child back stack of the current fragment, the second pops
     * the stack that holds the parent fragment. A null link in either chain skips only its own
     * call.
     */
    override fun back() {
        androidComponent.fragment?.childFragmentManager?.popBackStack()
        androidComponent.fragment?.parentFragment?.parentFragmentManager?.popBackStack()
    }

    override fun openWallet(gPayCardLink: String) {
        // The link is opened with the application context. With no activity the call returns
        // without logging.
        val context = androidComponent.activity?.applicationContext ?: return
        context.openInBrowserApp(gPayCardLink)
    }

    override fun showBonusDetails(viewModel: BonusCardViewModel) {
        val manager = androidComponent.activity?.supportFragmentManager ?: return
        //Если фрагмент уже открыт, не нужно его открывать еще раз
        if (manager.findFragmentByTag(bonusCardDetailsFragmentTag) != null) return

        // The tag is the same class name on every call, so once a bonus panel is shown, later
        // calls return early while it stays in the manager.
        bonusCardDetailsFragmentTag = BonusCardDetailsFragment.Creator::class.java.simpleName

        showContainerMovableFragment(
            contentCreator = BonusCardDetailsFragment.Creator(viewModel),
            desc = "discount_card_details_bonus_details_panel",
            defaultHeaderPaddingEnabled = false,
            tag = bonusCardDetailsFragmentTag
        )
    }

    override fun showReferralDetails(params: ReferralDetailsParams) {
        val manager = androidComponent.supportFragmentManager
        //Если фрагмент уже открыт, не нужно его открывать еще раз
        if (manager.findFragmentByTag(referralDetailsFragmentTag) != null) return
        // Here the tag comes from the runtime class of the creator the dependency returns, so it
        // is known only after the dependency call.
        val contentCreator = dependency.getReferralDetailsContentCreator(params)
        referralDetailsFragmentTag = contentCreator::class.java.simpleName

        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "discount_card_details_referral_details_panel",
            tag = referralDetailsFragmentTag
        )
    }

    override fun toCompanyDetails(salePointUuid: UUID) {
        val activity = androidComponent.activity
        // Only a FragmentActivity goes on. Otherwise, or when the dependency returns null, the
        // call does nothing.
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            val companyDetailsParams = CompanyDetailsParamBy.CompanyUuid(salePointUuid)
            val fragment = dependency.getCompanyDetailsFragment(companyDetailsParams) ?: return
            addFragmentWithBackStack(
                manager,
                fragment,
                R.id.overlay_container,
                FragmentTransactionCustomAnimations.rightInRightOutAnimations
            )
        }
    }

    override fun toEditCard(cardId: String) {
        val activity = androidComponent.activity
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            //параметры для определения существующей карты как целевой для корректного редактирования
            val params = DiscountCardNumberModel(cardId = cardId)
            // A null fragment from the dependency ends the call without navigating.
            val fragment = dependency.getDiscountCardNumberFragment(params) ?: return
            addFragmentWithBackStack(
                manager,
                fragment,
                R.id.overlay_container,
                FragmentTransactionCustomAnimations.rightInRightOutAnimations
            )
        }
    }

    override fun toPhotoViewer(args: ViewerSliderArgs) {
        androidComponent.activity?.apply {
            // apply returns the activity itself, so the Timber error is logged only when there is
            // no activity.
            startActivity(dependency.createViewerSliderIntent(this, args))
        } ?: Timber.e("androidComponent.getActivity() = null")
    }

    override fun toShareReferralLink(companyUuid: UUID) {
        val manager = androidComponent.supportFragmentManager
        //Если фрагмент уже открыт, не нужно его открывать еще раз
        if (manager.findFragmentByTag(referralShareFragmentTag) != null) return
        val contentCreator = dependency.getReferralShareContentCreator(companyUuid)
        referralShareFragmentTag = contentCreator::class.java.simpleName
        // This is the only panel opened with instant set to false. The bonus and referral details
        // panels keep the default of true.
        showContainerMovableFragment(
            contentCreator = contentCreator,
            desc = "discount_card_details_referral_share_panel",
            tag = referralShareFragmentTag,
            instant = false
        )
    }

    override fun toTakePhotoImage(cardId: String, cardSide: CameraCardStage) {
        val activity = androidComponent.activity
        if (activity is FragmentActivity) {
            val manager = activity.supportFragmentManager
            val photoEditModel = DiscountCardPhotoEditModel(cardId, cardSide)
            val discountCardSaverFragment =
                dependency.getDiscountCardSaverFragmentForEditCardPhoto(photoEditModel) ?: return
            // Uses bottom-in, bottom-out animations, unlike the right-side slide used for company
            // details and card editing.
            addFragmentWithBackStack(
                manager,
                discountCardSaverFragment,
                R.id.overlay_container,
                FragmentTransactionCustomAnimations.bottomInBottomOutAnimations
            )
        }
    }

    /**
     * Открыть панель-фрагмент в overlay-контейнере активности
     *
     * @param tag Необходимо передавать для возможности поиска этого же фрагмента по FragmentManager'у.
     */
    private fun showContainerMovableFragment(
        contentCreator: ContentCreatorParcelable,
        desc: String,
        defaultHeaderPaddingEnabled: Boolean = true,
        tag: String = "",
        instant: Boolean = true,
    ) {
        // Without an activity nothing is built or added.
        androidComponent.activity?.let { activity ->
            val manager = activity.supportFragmentManager
            // When expanded, the panel's peek height fits its content, and desc becomes the
            // content description of its root container.
            val containerMovableFragment =
                ContainerMovableFragment.Builder().setContentCreator(contentCreator)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setDefaultHeaderPaddingEnabled(defaultHeaderPaddingEnabled)
                    .instant(instant).rootContainerContentDesc(desc).build()
            // A blank tag falls back to the container's class simple name, so a fragment added
            // here always carries a non-blank tag.
            addFragmentWithBackStack(
                fragmentManager = manager,
                fragment = containerMovableFragment,
                containerId = R.id.overlay_container,
                tag = tag.ifBlank { containerMovableFragment.javaClass.simpleName }
            )
        }
    }
}
