/*
 * Runs company map repository calls as RxJava Observables on the background schedulers that
 * BaseInteractor supplies. loadMapList turns the filter into a CompanyOnMapFilter, asks the
 * repository for either a fresh or a regular list, and maps the raw ListResult through the
 * injected mapper into a PagedListResult. setDataRefreshCallback registers a refresh listener and
 * emits the resulting Subscription. Both defer the repository call until subscription.
 */
package ru.obnera.domain.company_map.command

import io.reactivex.Observable
import ru.evlaria.clients.common.generated.CompanyOnMap
import ru.evlaria.clients.common.generated.CompanyOnMapFilter
import ru.obnera.models.model.CompanyMapMarker
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

class CompanyMapCommandWrapperImpl(
    private val repository: CompanyMapRepository,
    private val mapper: BaseModelMapper<ListResult<CompanyOnMap, HashMap<String, String>>, PagedListResult<CompanyMapMarker>>
) : BaseInteractor(), CompanyMapCommandWrapper {

    override fun loadMapList(
        fromCallBack: Boolean,
        filter: CompanyMapFilter
    ): Observable<PagedListResult<CompanyMapMarker>> {
        // fromCallable delays fetchList until someone subscribes. An exception it throws reaches
        // subscribers as onError.
        return Observable.
        fromCallable { fetchList(filter, fromCallBack) }
            .map(mapper).compose(getObservableBackgroundSchedulers())
    }

    override fun setDataRefreshCallback(action: (HashMap<String, String>) -> Unit): Observable<Subscription> {
        return Observable
            .fromCallable { subscribeRefresh(action) }
            .compose(getObservableBackgroundSchedulers())
    }


    private fun fetchList(filter: CompanyMapFilter, refresh: Boolean): ListResult<CompanyOnMap, HashMap<String, String>> {
        // The cast assumes the query builder yields a CompanyOnMapFilter. Any other type throws
        // ClassCastException here.
        val filterData = filter.queryBuilder().build() as CompanyOnMapFilter

        // A true refresh flag, passed from fromCallBack, goes to repository.refresh; false goes to
        // repository.list.
        return if(refresh) repository.refresh(filterData) else repository.list(filterData)
    }


    private fun subscribeRefresh(action: (HashMap<String, String>) -> Unit): Subscription {
        // Wraps the Kotlin lambda in DataRefreshedCallback so the repository can invoke it with
        // the refreshed map.
        return repository.subscribeDataRefreshedEvent(DataRefreshedCallback(action))
    }


}
