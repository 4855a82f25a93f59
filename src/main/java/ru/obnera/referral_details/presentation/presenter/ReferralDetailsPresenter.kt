/*
 * Loads the company's referral participation and purchases, turns them into list items and pushes
 * them to the view. It also routes share and level taps through the router proxy. The list is
 * cached in the view model, so attaching a view again shows the cached items without a new
 * request. Only an empty cache or onRefresh starts a load. Each load drops the previous
 * subscription, and onDestroy disposes all subscriptions and destroys the router proxy.
 */
package ru.obnera.referral_details.presentation.presenter

import io.reactivex.disposables.CompositeDisposable
import ru.obnera.declaration.feature.referral_details.ReferralDetailsParams
import ru.obnera.domain.syroria_purchase.command.PurchaseListFilter
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.referral_details.R
import ru.obnera.referral_details.contract.internal.ReferralDetailsInteractor
import ru.obnera.referral_details.contract.internal.ReferralDetailsRouter
import ru.obnera.referral_details.contract.internal.ReferralDetailsViewContract
import ru.obnera.referral_details.presentation.adapter.referrall_details.ReferralDetailsAdapterClicksWrapper
import ru.obnera.referral_details.presentation.adapter.referrall_details.holders.share.ReferralDetailsShare
import ru.obnera.referral_details.presentation.viewmodel.ReferralDetailsViewModel
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер экрана реферальной программы компании [params]: загружает участие в программе и
 * покупки, открывает друзей уровня и экран приглашения.
 */
internal class ReferralDetailsPresenter(
    private val interactor: ReferralDetailsInteractor,
    private val viewModel: ReferralDetailsViewModel,
    override val routerProxy: RouterProxy<ReferralDetailsRouter>,
    private val filter: PurchaseListFilter,
    adapterClicksWrapper: ReferralDetailsAdapterClicksWrapper,
    private val params: ReferralDetailsParams
) : ReferralDetailsViewContract.Presenter {

    /**
     * Null between detachView and the next attachView; all view calls below use ?. for that
     * reason.
     */
    private var view: ReferralDetailsViewContract.View? = null

    private val disposables = CompositeDisposable()

    init {
        // The filter is bound to the company before any load, because load() passes this same
        // filter to the interactor.
        filter.companyUuid = params.companyUuid
        // Both handlers go through routerProxy.execute, and the fragment sets the proxy's router
        // only while it is resumed.
        adapterClicksWrapper.onShareClick = {
            routerProxy.execute { toShareReferralLink(params.companyUuid) }
        }
        adapterClicksWrapper.onLevelClick = { level ->
            routerProxy.execute { toReferralFriends(level) }
        }
    }

    override fun attachView(view: ReferralDetailsViewContract.View) {
        this.view = view
        val items = viewModel.items.value
        // On first open the cache is null and load() runs. After recreation the view model still
        // holds the list, so it is shown directly with no request.
        if (items == null) load() else view.showItems(items)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        disposables.dispose()
        routerProxy.onDestroy()
    }

    override fun onRefresh() {
        load()
    }

    private fun load() {
        // Hides a previous error stub and shows progress before the request starts; with no view
        // attached, these calls do nothing.
        view?.showError(false)
        view?.showProgress(true)
        // clear() disposes an in-flight load so that an older response cannot overwrite a newer
        // one. Unlike dispose(), it leaves the composite usable for the next subscription.
        disposables.clear()
        disposables += interactor.loadList(params.companyUuid, filter)
            .subscribe({ (joinDetails, purchases) ->
                val items = mapItems(joinDetails, purchases)
                // The items are cached before the view is updated, so a view that attaches later
                // gets the same list.
                viewModel.items.value = items
                view?.showProgress(false)
                view?.showItems(items)
            }, { error ->
                Timber.e(error)
                // Progress is hidden on failure as well, and the stub shown by showError is what
                // lets the user retry.
                view?.showProgress(false)
                view?.showError(true)
            })
    }

    /**
     * The order is fixed: share item, bonus summary, one item per level in source order, then the
     * purchases as given. For example, two levels and three purchase items produce seven items.
     */
    private fun mapItems(joinDetails: ReferralJoinDetails, purchases: List<BaseItem<Any>>): List<BaseItem<Any>> =
        buildList<BaseItem<Any>> {
            add(
                BaseItem(
                    R.id.referral_details_share,
                    data = ReferralDetailsShare(
                        bonusDescription = joinDetails.bonusesInfo.bonusDescription,
                        referralButtonVisible = joinDetails.hasReferralProgram
                    )
                )
            )
            add(BaseItem(R.id.referral_details_bonuses_info, data = joinDetails))
            joinDetails.bonusesInfo.levels.forEach {
                add(BaseItem(R.id.referral_details_referral_friends_level, data = it))
            }
            addAll(purchases)
        }
}
