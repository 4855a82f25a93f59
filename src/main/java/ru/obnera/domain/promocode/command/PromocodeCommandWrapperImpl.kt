/*
 * Implements the promocode commands over a PromocodeManager taken from its holder, and maps each
 * manager result to a model type with map(). Every stream is composed with a background
 * transformer from BaseInteractor. Each manager call sits inside fromCallable, so nothing runs
 * until subscription.
 */
package ru.obnera.domain.promocode.command

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.map
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.map
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.discount_cards.generated.PromocodeFilter
import ru.gardetra.sbis.discount_cards.generated.PromocodeManager
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class PromocodeCommandWrapperImpl(
    private val manager: DependencyProvider<PromocodeManager>
) : BaseInteractor(), PromocodeCommandWrapper {

    /** Сначала промокоды из кэша (будут ещё), затем с облака (последние). */
    override fun getList(filter: PromocodeListFilter): Observable<Pair<List<Promocode>, Boolean>> {
        // The cast expects queryBuilder() to build a PromocodeFilter. Any other type throws
        // ClassCastException.
        val promocodeFilter = filter.queryBuilder().build() as PromocodeFilter
        // concat subscribes to the refresh only after the cached list completes, so a subscriber
        // sees (cached list, true) and then (refreshed list, false).
        return Observable.concat(
            Observable.fromCallable { manager.get().list(promocodeFilter).map { it.map() } to true },
            Observable.fromCallable { manager.get().refresh(promocodeFilter).map { it.map() } to false }
        ).compose(getObservableBackgroundSchedulers())
    }

    /** Без такого промокода - ошибка NoSuchElementException. */
    override val promocodeUuidForReview: Single<UUID>
        get() = Maybe.fromCallable<UUID> { manager.get().getPromocodeUuidForReview() }
            .toSingle()
            .compose(getSingleBackgroundSchedulers())

    /** Без промокода в кэше - сразу с облака; без него и там - ошибка NoSuchElementException. */
    override fun getPromocode(uuid: UUID): Observable<Promocode> =
        Maybe.fromCallable<ru.gardetra.sbis.discount_cards.generated.Promocode> { manager.get().read(uuid) }
            .concatWith(Maybe.fromCallable { manager.get().update(uuid) })
            .toObservable()
            .switchIfEmpty(Observable.error(NoSuchElementException()))
            .map { it.map() }
            .compose(getObservableBackgroundSchedulers())

    override fun getApplicableCompanies(uuid: UUID): Single<List<ApplyableCompany>> =
        Single.fromCallable { manager.get().getApplyableCompanies(uuid).map { it.map() } }
            .compose(getSingleBackgroundSchedulers())
}
