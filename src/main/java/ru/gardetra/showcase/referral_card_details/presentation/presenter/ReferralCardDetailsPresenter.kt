/*
 * Drives the referral card panel for one company and one inviting referee. It loads join details
 * and, for members, the referral link into the ViewModel, then builds list items and button
 * visibility from them. Joining goes through authorization first, and on success it fires
 * joinReferralProgramEventSubject and reloads. Clicks from the list arrive through
 * AdapterClicksWrapper subscriptions made at construction. Navigation always goes through
 * routerProxy. Data lives in the ViewModel, so a recreated view is filled from it without a new
 * request.
 */
package ru.gardetra.showcase.referral_card_details.presentation.presenter

import android.os.Bundle
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.obnera.models.model.CompanyDetailsAboutResult
import ru.obnera.models.model.WebViewParams
import ru.obnera.models.model.WebViewType
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.referral_card_details.R
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsRouter
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsViewContract
import ru.gardetra.showcase.referral_card_details.presentation.adapter.AdapterClicksWrapper
import ru.gardetra.showcase.referral_card_details.presentation.adapter.ReferralCardDetailsContent
import ru.gardetra.showcase.referral_card_details.presentation.view.ReferralCardDetailsFragment
import ru.gardetra.showcase.referral_card_details.presentation.viewmodel.ReferralCardDetailsViewModel
import timber.log.Timber

/**
 * Презентер панели реферальной карты компании [companyUuid]: показывает условия программы,
 * вступает в неё по приглашению [refereeUuid], а участнику даёт карту, промокод и ссылку для друзей.
 */
internal class ReferralCardDetailsPresenter(
    private val companyUuid: UUID,
    private val refereeUuid: UUID,
    private val viewModel: ReferralCardDetailsViewModel,
    clicksWrapper: AdapterClicksWrapper,
    private val interactor: ReferralCardDetailsInteractor,
    override val routerProxy: RouterProxy<ReferralCardDetailsRouter>,
    private val joinReferralProgramEventSubject: PublishSubject<Unit>,
    private val resourceProvider: ResourceProvider,
    private val clipboardManager: ClipboardManager
) : ReferralCardDetailsViewContract.Presenter {

    /**
     * Null while detached. Results that arrive then still update the ViewModel, and the view calls
     * are skipped by the safe calls.
     */
    private var view: ReferralCardDetailsViewContract.View? = null

    /**
     * Holds click subscriptions and one-shot requests until onDestroy; nothing here is disposed
     * when the view detaches.
     */
    private val disposer = CompositeDisposable()
    /**
     * set() disposes the previous load, so only the most recent load can update the ViewModel and
     * the view.
     */
    private val loading = SerialDisposable()

    /**
     * Subscribed once for the presenter's whole life, whether or not a view is attached.
     */
    init {
        disposer += clicksWrapper.onPromocodeClicks.subscribe { promocode ->
            routerProxy.execute { toPromocodeDetailsFragment(promocode.uuid) }
        }
        disposer += clicksWrapper.onCopyLinkClicks.subscribe { copyLink() }
        disposer += clicksWrapper.onShareAppClicks.subscribe { shareLink(it) }
    }

    override fun attachView(view: ReferralCardDetailsViewContract.View) {
        this.view = view
        val details = viewModel.joinDetails
        // Details cached from an earlier load are shown without a request; a new load happens only
        // on first attach or via refresh.
        if (details == null) load() else showDetails(details)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // Stops any pending load and all other requests before the router proxy is torn down, so
        // no callback can reach it afterwards.
        loading.dispose()
        disposer.dispose()
        routerProxy.onDestroy()
    }

    override fun onRefresh() {
        load()
    }

    override fun onJoinClick() {
        // An unauthorized user is sent to sign in first; joining then continues from
        // onFragmentResult.
        if (interactor.isAuthorized) join() else routerProxy.execute { requestAuthorizationPanel() }
    }

    override fun onAgreementClick() {
        // The agreement URL opens as a user document in the company details web view; failures are
        // only logged.
        disposer += interactor.getAgreementUrl(companyUuid).subscribe({ url ->
            val result = CompanyDetailsAboutResult(webViewParams = WebViewParams(WebViewType.USER_DOCUMENT, url))
            routerProxy.execute { setCompanyDetailsAboutResult(result) }
        }, Timber::w)
    }

    override fun onWalletClick() {
        // Does nothing when there are no details or no issued promocode, which is also when the
        // wallet button is hidden.
        val promocode = viewModel.joinDetails?.issuedPromocode ?: return
        val link = promocode.gPayLink
        // A stored, non-blank gPayLink is used directly; only otherwise is a wallet link requested
        // for the promocode.
        if (!link.isNullOrBlank()) {
            routerProxy.execute { openWallet(link) }
            return
        }
        disposer += interactor.getPromocodeWalletLink(promocode.uuid).subscribe({ walletLink ->
            routerProxy.execute { openWallet(walletLink) }
        }, Timber::w)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // После входа экран компании перезагружается, а вступление продолжается.
        if (requestKey == ReferralCardDetailsFragment.FAST_AUTH_RESULT_KEY && interactor.isAuthorized) {
            routerProxy.execute { setFragmentResult() }
            join()
        }
    }

    /**
     * Clears the error stub and shows progress. Details and link are fetched one after the other:
     * the link is requested only when details contain a card, otherwise null is paired in. If
     * either request fails, the stub is shown.
     */
    private fun load() {
        view?.showError(false)
        view?.showProgress(true)
        loading.set(
            interactor.loadJoinDetails(companyUuid)
                .flatMap { details ->
                    // Ссылка для друзей есть только у участника программы.
                    if (details.card == null) Single.just(details to null)
                    else interactor.getReferralLink(companyUuid).map { link -> details to link }
                }
                .subscribe({ (details, link) ->
                    viewModel.joinDetails = details
                    // Storing null for non-members also clears a link left from an earlier load.
                    viewModel.referralLink = link
                    view?.showProgress(false)
                    showDetails(details)
                }, { error ->
                    Timber.e(error)
                    view?.showProgress(false)
                    view?.showError(true)
                })
        )
    }

    private fun join() {
        view?.showProgress(true)
        // Kept in disposer rather than loading, so a refresh cannot cancel a join in progress. On
        // success, the reload shows progress again and hides it when done.
        disposer += interactor.joinBonusProgram(companyUuid, refereeUuid).subscribe({ isJoined ->
            if (isJoined) {
                joinReferralProgramEventSubject.onNext(Unit)
                load()
            } else {
                // A false result goes through the same error path as a failed request.
                onJoinError(IllegalStateException("Joining the referral program was refused"))
            }
        }, ::onJoinError)
    }

    /**
     * Hides progress and asks the router to show the join error dialog with a localized message
     * and the cause.
     */
    private fun onJoinError(error: Throwable) {
        Timber.w(error)
        view?.showProgress(false)
        routerProxy.execute(
            ShowJoinErrorDialog(resourceProvider.getString(R.string.referral_card_details_join_error), error)
        )
    }

    private fun showDetails(details: ReferralJoinDetails) {
        // Items are ordered card, issued promocode, then content. The content item is always
        // present. For example, a non-member without a promocode gets one content item, with the
        // join button shown and the wallet button hidden.
        val items = buildList<BaseItem<Any>> {
            // The card holder receives the card together with its isCompletelyLoaded flag.
            details.card?.let { card ->
                add(BaseItem(R.id.referral_card_details_card_item, data = Pair(card, card.isCompletelyLoaded)))
            }
            details.issuedPromocode?.let { promocode ->
                add(BaseItem(R.id.referral_card_details_issued_promocode_item, data = promocode))
            }
            // The share app list is rebuilt on every call, so apps installed or removed since the
            // last show are picked up.
            add(
                BaseItem(
                    R.id.referral_card_details_content_item,
                    data = ReferralCardDetailsContent(
                        details.bonusesInfo,
                        details.maxFriendPercent,
                        viewModel.referralLink,
                        interactor.getShareApps()
                    )
                )
            )
        }
        view?.showItems(items)
        // The join button appears only for non-members, which are told apart by a missing card.
        view?.showJoinButton(details.card == null)
        view?.showWalletButton(details.issuedPromocode != null)
    }

    private fun copyLink() {
        // Without a link nothing is copied or reported. After copying, the action is reported, and
        // failures there are only logged.
        val link = viewModel.referralLink ?: return
        clipboardManager.copyToClipboard(link, R.string.referral_card_details_link_copied)
        disposer += interactor.copyReferralLink().subscribe({}, Timber::w)
    }

    private fun shareLink(app: ShareApp) {
        // Without a link nothing is shared. The share screen is opened through the router, then
        // the send is reported.
        val link = viewModel.referralLink ?: return
        routerProxy.execute { shareReferralUrl(app, link) }
        disposer += interactor.sendReferralLink().subscribe({}, Timber::w)
    }
}
