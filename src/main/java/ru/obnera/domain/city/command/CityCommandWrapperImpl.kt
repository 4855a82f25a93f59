/*
 * Maps city operations from the repository into app City models, on observables switched to the
 * background schedulers supplied by BaseInteractor.
 */
package ru.obnera.domain.city.command

import io.reactivex.Observable
import java.util.UUID
import ru.obnera.models.model.City
import ru.obnera.models.model.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация [CityCommandWrapper] поверх [CityRepository].
 */
internal class CityCommandWrapperImpl(private val repository: CityRepository) :
    BaseInteractor(), CityCommandWrapper {

    /**
     * fromCallable defers the repository call until subscription, and an exception it throws
     * reaches the subscriber as onError.
     */
    override fun setDefaultCityById(cityId: String): Observable<City> =
        Observable.fromCallable { repository.setDefaultCityById(cityId).map() }
            .compose(getObservableBackgroundSchedulers())

    /**
     * Each City the repository emits is mapped, and then the scheduler transformer is applied.
     */
    override fun readCity(id: String, parentCompanyId: Int?, sppUuid: UUID?): Observable<City> =
        repository.read(id, parentCompanyId, sppUuid)
            .map { it.map() }
            .compose(getObservableBackgroundSchedulers())
}
