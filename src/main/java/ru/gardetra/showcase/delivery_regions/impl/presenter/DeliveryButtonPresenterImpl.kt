/*
 * Turns the latest loaded company into the visibility and state of the delivery map button.
 * onViewModelLoaded and invalidate push into two subjects, and attachView builds one Rx chain from
 * them. That chain picks a title stream per company, moves results to the main thread and hands
 * them to the view. detachView drops the view and disposes the chain, so attachView must run again
 * to resume updates; the company subject keeps the last value, so it is replayed then.
 */
package ru.gardetra.showcase.delivery_regions.impl.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import ru.obnera.models.model.Company
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor
import ru.gardetra.showcase.delivery_regions.api.DeliveryButtonContract

internal class DeliveryButtonPresenterImpl(
    private val deliveryAddressButtonInteractor: DeliveryAddressButtonInteractor,
    private val featureActivated: (clientId: Int) -> Boolean
) : DeliveryButtonContract.Presenter {

    private var view: DeliveryButtonContract.View? = null

    private val disposer = CompositeDisposable()

    private val viewModelSubject: BehaviorSubject<Company> = BehaviorSubject.create()
    /**
     * Starts with a value, so the first company emits at once without waiting for invalidate().
     */
    private val invalidateEvent: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    override fun attachView(view: DeliveryButtonContract.View) {
        this.view = view
        start()
    }

    private fun start() {
        // Equal companies are skipped before switchMap, so only invalidate() repeats the title
        // request; a new company drops the title stream of the previous one.
        disposer += viewModelSubject
            .distinctUntilChanged()
            .switchMap { company -> invalidateEvent.map { company } }
            .switchMap {
                // When the feature is off for the client, or the company has neither delivery
                // flow, the button is hidden with a default state and the interactor is not
                // called.
                if (featureActivated(it.clientId)) {
                    if (it.companyWorkedForDelivery()) {
                        deliveryAddressButtonInteractor.getDeliveryButtonTitle(it)
                            .map { state -> state.isVisibleForCompany to state }
                    } else {
                        Observable.just(false to DeliveryAddressButtonInteractor.ButtonState(false))
                    }
                } else {
                    Observable.just(false to DeliveryAddressButtonInteractor.ButtonState(false))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe { (visibility, state) ->
                view?.showMapButton(visibility, state)
            }
    }

    override fun detachView() {
        view = null
        disposer.clear()
    }

    override fun invalidate() {
        invalidateEvent.onNext(Unit)
    }

    override fun onViewModelLoaded(viewModel: Company) {
        viewModelSubject.onNext(viewModel)
    }

    private fun Company.companyWorkedForDelivery() =
        availableOrderFlows.contains(OrderFlowType.SHOP_DELIVERY) ||
                availableOrderFlows.contains(OrderFlowType.FOOD_DELIVERY)
}
