package ru.obnera.domain.catalog_collection.command

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.jvm.internal.Ref
import ru.evlaria.clients.common.generated.CatalogCollectionFilter as ControllerCatalogCollectionFilter
import ru.obnera.models.model.CatalogCollectionResult
import ru.obnera.models.model.map
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [CatalogCollectionCommandWrapper]
 */
internal class CatalogCollectionCommandWrapperImpl(
    private val repository: CatalogCollectionRepository
) : BaseInteractor(), CatalogCollectionCommandWrapper {
    /**
     * @see CatalogCollectionCommandWrapper.getCatalogCollectionWithRefreshed
     */
    override fun getCatalogCollectionWithRefreshed(
        filter: CatalogCollectionFilter
    ) : Observable<CatalogCollectionResult> {
        // The cast throws ClassCastException if the query builder produces anything other than the
        // controller's CatalogCollectionFilter.
        val sccFilter = filter.queryBuilder().build() as ControllerCatalogCollectionFilter
        // The Ref is shared by the create block, which sets the subscription, and doFinally,
        // which reads it later, so both see the same value.
        val subscription = Ref.ObjectRef<Subscription?>()
        return Observable.create<CatalogCollectionResult> { subscribeAndEmit(subscription, repository, sccFilter, it) }
            .compose(getObservableBackgroundSchedulers())
            .doFinally { disposeSubscription(subscription) }
    }

    private companion object {
        /**
         * Подписывается на изменение коллекции, затем получает данные по коллекции
         * и передает их на отображение, если они не пусты.
         */
        fun subscribeAndEmit(
            subscription: Ref.ObjectRef<Subscription?>,
            repository: CatalogCollectionRepository,
            filter: ControllerCatalogCollectionFilter,
            emitter: ObservableEmitter<CatalogCollectionResult>
        ) {
            // The refresh callback is registered before the read, so changes that arrive while
            // readAsync runs still reach the emitter.
            subscription.element = repository.catalogCollectionRefreshed(CatalogCollectionRefreshedCallback(filter, emitter))
            val result = repository.readAsync(filter)
            // An empty first read emits nothing, and the stream then waits for the refresh
            // callback to deliver data.
            if (result.result.isNotEmpty()) {
                // The initial read is mapped with false.
                emitter.onNext(result.map(false))
            }
        }

        /**
         * Отписка от изменения данных.
         */
        private fun disposeSubscription(subscription: Ref.ObjectRef<Subscription?>) {
            // Disabling stops further refresh callbacks. Clearing the reference makes a repeated
            // dispose a no-op through the safe call.
            subscription.element?.disable()
            subscription.element = null
        }
    }
}
