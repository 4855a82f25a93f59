/*
 * Keeps the last loaded promocode and an optional attached view. Loading starts in the
 * constructor, and each result is cached and pushed to the view if one is attached. attachView
 * replays the cached value. All subscriptions end up in disposer, and the promocode stream sits in
 * the nested loading container so a reload can cancel just that stream. After onDestroy disposes
 * disposer, subscriptions added later are disposed at once, so neither clicks nor reloads deliver
 * results.
 */
package ru.evlaria.clients.promocode_details.presentation.presenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.evlaria.clients.promocode_details.PromocodeDetailsPlugin
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsInteractor
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsRouter
import ru.evlaria.clients.promocode_details.contract.internal.PromocodeDetailsViewContract
import ru.obnera.declaration.feature.promocode.PromocodeDetailsParams
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import timber.log.Timber

/**
 * Презентер экрана промокода: показывает промокод и его обновления, ведёт к компании и в кошелёк.
 * После восстановления сети промокод загружается заново.
 */
internal class PromocodeDetailsPresenter(
    private val params: PromocodeDetailsParams,
    private val interactor: PromocodeDetailsInteractor,
    override val routerProxy: RouterProxy<PromocodeDetailsRouter>,
    private val appNetworkService: AppNetworkService
) : PromocodeDetailsViewContract.Presenter {

    /**
     * Null while detached; each view call goes through a safe call, so results that arrive then
     * reach only the cached promocode.
     */
    private var view: PromocodeDetailsViewContract.View? = null
    /**
     * The last emitted promocode. It stays null until the first load succeeds, and until then the
     * wallet and company-name clicks do nothing.
     */
    private var promocode: Promocode? = null
    private val disposer = CompositeDisposable()
    /**
     * init nests this container in disposer, so clearing it cancels only the current promocode
     * stream, while disposing disposer still reaches it.
     */
    private val loading = CompositeDisposable()

    init {
        disposer += loading
        // Only true values pass the filter, so each true from the network observer restarts the
        // promocode stream and each false is ignored.
        disposer += appNetworkService.observer
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loadPromocode() }
        // Loads once at construction, whatever the network state.
        loadPromocode()
    }

    override fun attachView(view: PromocodeDetailsViewContract.View) {
        this.view = view
        // Replays the cached promocode to a view that attaches after loading has finished; if no
        // result has arrived yet, nothing is shown.
        promocode?.let(view::showData)
    }

    override fun detachView() {
        // Results that arrive while detached still update promocode, so the next attachView shows
        // them.
        view = null
    }

    override fun onDestroy() {
        // The router proxy is released before the subscriptions are disposed.
        routerProxy.onDestroy()
        disposer.dispose()
    }

    override fun onAddToWalletClick() {
        val current = promocode ?: return
        view?.setAddToWalletButtonProgressEnabled(true)
        // doFinally turns the progress off after success, error or disposal. An empty link opens
        // nothing, and errors are only logged.
        disposer += interactor.getWalletLink(current)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view?.setAddToWalletButtonProgressEnabled(false) }
            .subscribe({ link ->
                if (link.isNotEmpty()) routerProxy.execute { openWallet(link) }
            }, Timber::e)
    }

    override fun onCompanyNameClick() {
        val current = promocode ?: return
        // Routes through onCompanyClick, so the company-name tap obeys the same customization
        // check as a company tap.
        onCompanyClick(current.companyId)
    }

    override fun onCompanyClick(companyUuid: UUID) {
        // When this customization option is off, company taps are ignored.
        if (PromocodeDetailsPlugin.customizationOptions.enableToCompanyAction) {
            routerProxy.execute { toCompany(companyUuid) }
        }
    }

    override fun onShowMoreClick(count: Long) {
        // Each call requests the full company list again and passes it to setCompaniesBlock;
        // errors are only logged.
        disposer += interactor.getApplicableCompanies(params.promocodeUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ companies -> view?.setCompaniesBlock(companies) }, Timber::e)
    }

    private fun loadPromocode() {
        // clear disposes the previous promocode subscription, so a network reload never leaves two
        // streams writing to promocode.
        loading.clear()
        loading += interactor.getPromocode(params.promocodeUuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loaded ->
                promocode = loaded
                // The cache is updated before the view, and even when no view is attached.
                view?.showData(loaded)
            }, Timber::e)
    }
}
