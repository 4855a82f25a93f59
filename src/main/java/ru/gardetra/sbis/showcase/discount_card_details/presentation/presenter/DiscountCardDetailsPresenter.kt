/*
 * Drives the details screen for one discount card. It keeps the last loaded card and the company
 * bonus info, pushes them to whichever view is attached, and turns view clicks into interactor
 * calls or router navigation. attachView shows cached state at once and then starts fresh loads.
 * Results are stored in fields first, so data that arrives while no view is attached appears on
 * the next attach. Pin toggling and photo deletion reload the card when they finish, the
 * join-referral event reloads the bonus info, and onDestroy ends every subscription and the router
 * proxy.
 */
package ru.gardetra.sbis.showcase.discount_card_details.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import ru.obnera.declaration.feature.discount_card_details.ui.DiscountCardDetailsParams
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.design.view.bonus.BonusCardViewModel
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter
import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.referral.CompanyBonusExists
import ru.obnera.models.model.referral.CompanyBonusInfo
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.showcase.discount_card_details.DiscountCardDetailsPlugin
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsRouter
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsViewContract
import ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel.DiscountCardDetailsViewModel
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер экрана деталей дисконтной карты [params]: карта с бонусами и фото, закрепление,
 * редактирование, заведение карты и реферальная программа компании.
 */
internal class DiscountCardDetailsPresenter(
    private val params: DiscountCardDetailsParams,
    private val viewModel: WeakReference<DiscountCardDetailsViewModel>,
    private val interactor: DiscountCardDetailsInteractor,
    override val routerProxy: RouterProxy<DiscountCardDetailsRouter>,
    joinReferralProgramEventSubject: PublishSubject<Unit>,
    private val applyableCompanyFilter: ApplyableCompanyFilter
) : DiscountCardDetailsViewContract.Presenter {

    /**
     * Null between detachView and the next attachView. Every update goes through a safe call, so
     * results that arrive while detached are only stored.
     */
    private var view: DiscountCardDetailsViewContract.View? = null

    /**
     * Holds the join-event subscription and one-off actions (pin, bonuses, photo deletion). It is
     * disposed only in onDestroy.
     */
    private val disposer = CompositeDisposable()
    /**
     * Each set disposes the previous subscription. A new card load therefore cancels one still in
     * flight, and only the latest result is applied.
     */
    private val cardLoading = SerialDisposable()
    private val bonusInfoLoading = SerialDisposable()

    /**
     * Starts from the view model's copy, so a recreated screen can show the card before the reload
     * finishes. It is null if nothing was loaded yet or the view model has been collected.
     */
    private var card: CardInfo? = viewModel.get()?.card
    /**
     * Kept only in this field, not in the view model, so a new presenter has to fetch it again.
     */
    private var bonusInfo: CompanyBonusInfo? = null

    init {
        // onBonusesClick queries companies through this filter, so it must point at this card
        // before any click.
        applyableCompanyFilter.cardId = params.cardUuid
        // После вступления в программу баннер показывает уже участие.
        disposer += joinReferralProgramEventSubject.subscribe { loadBonusInfo() }
    }

    override fun attachView(view: DiscountCardDetailsViewContract.View) {
        this.view = view
        // Cached values are shown first so the screen is not empty while reloading.
        card?.let(view::showCard)
        bonusInfo?.let { view.showReferralBanner(it.hasReferralProgram) }
        // The card is reloaded on every attach. Bonus info is fetched only when missing, or again
        // when the join event fires.
        loadCard()
        if (bonusInfo == null) loadBonusInfo()
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // The two loaders sit outside disposer, so they are disposed on their own.
        cardLoading.dispose()
        bonusInfoLoading.dispose()
        disposer.dispose()
        routerProxy.onDestroy()
    }

    override fun onCloseClick() {
        routerProxy.execute { back() }
    }

    override fun onPinClick() {
        val card = card ?: return
        // Sends the inverse of the current flag, so a pinned card is unpinned. On success the card
        // is reloaded so the label follows the stored state; errors are only logged.
        disposer += interactor.pinCard(card.id, !card.isPinned).subscribe(::loadCard, Timber::w)
    }

    override fun onEditClick() {
        routerProxy.execute { toEditCard(params.cardUuid) }
    }

    override fun onBonusesClick() {
        // Uses the first company list the interactor emits. If the source ends without one,
        // firstOrError fails, the error is logged and nothing opens.
        val card = card ?: return
        // Панель бонусов показывает все заведения, где действует карта.
        disposer += interactor.getApplyableCompanies(applyableCompanyFilter)
            .firstOrError()
            .subscribe({ companies ->
                val viewModel = BonusCardViewModel(card.copy(companyInfo = companies), params.companyTitle)
                routerProxy.execute { showBonusDetails(viewModel) }
            }, Timber::w)
    }

    override fun onCardClick() {
        // A click does nothing without a sale point and its id, or when the plugin option is off,
        // or when the point is not published.
        val salePoint = card?.salePoint ?: return
        val salePointUuid = salePoint.id ?: return
        if (DiscountCardDetailsPlugin.customizationOptions.enableToCompanyAction && salePoint.isPublished) {
            routerProxy.execute { toCompanyDetails(salePointUuid) }
        }
    }

    override fun onReferralBannerClick() {
        val info = bonusInfo ?: return
        // A member opens referral details; any other bonus state opens the share-link screen.
        // Nothing happens before bonus info has loaded.
        if (info.bonusExists == CompanyBonusExists.REFERRAL_PROGRAM_MEMBER) {
            routerProxy.execute { showReferralDetails(ReferralDetailsParams(params.companyUuid, params.companyTitle)) }
        } else {
            routerProxy.execute { toShareReferralLink(params.companyUuid) }
        }
    }

    override fun onPhotoClick(side: CameraCardStage) {
        val card = card ?: return
        // Only sides with a non-blank URL go to the viewer, front before back, so position is an
        // index into this filtered list. With both photos, BACK gives 1. With only the back photo,
        // BACK gives 0 and FRONT gives -1.
        val photos = listOf(CameraCardStage.FRONT to card.frontImage, CameraCardStage.BACK to card.backImage)
            .filter { (_, url) -> url.isNotBlank() }
        val position = photos.indexOfFirst { (photoSide, _) -> photoSide == side }
        // A side with no photo opens the camera for that side instead of the viewer.
        if (position < 0) {
            routerProxy.execute { toTakePhotoImage(card.id, side) }
            return
        }
        val args = ViewerSliderArgs(ArrayList(photos.map { (_, url) -> ImageViewerArgs(ImageUri(url)) }), position)
        routerProxy.execute { toPhotoViewer(args) }
    }

    override fun onPhotoLongClick(side: CameraCardStage) {
        val card = card ?: return
        val url = if (side == CameraCardStage.FRONT) card.frontImage else card.backImage
        // Deletion is offered only for a side that actually has a photo.
        if (url.isNotBlank()) view?.showDeletePhotoConfirmation(side)
    }

    override fun onDeletePhotoConfirmed(side: CameraCardStage) {
        // Uses the card id from the params, not the loaded card, so it works even before the card
        // loads. The card is reloaded after success.
        disposer += interactor.deletePhoto(params.cardUuid, side).subscribe(::loadCard, Timber::w)
    }

    private fun loadCard() {
        cardLoading.set(
            interactor.getDetails(params.cardUuid).subscribe({ loaded ->
                card = loaded
                // Mirrored into the view model so a recreated presenter starts from this card.
                viewModel.get()?.card = loaded
                view?.showCard(loaded)
            }, Timber::w)
        )
    }

    private fun loadBonusInfo() {
        bonusInfoLoading.set(
            interactor.getCompanyBonusInfo(params.companyUuid).subscribe({ info ->
                bonusInfo = info
                view?.showReferralBanner(info.hasReferralProgram)
            }, Timber::w)
        )
    }
}
