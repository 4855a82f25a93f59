/*
 * Turns the gallery repository and a paged folder list command into reactive streams.
 * getGalleryCarousel builds its own stream from a repository event callback plus a one-off read.
 * list, refresh and event subscription forward to the list command after turning the gallery
 * filter into a CompanyFolderFilter. Every stream gets BaseInteractor's background schedulers.
 */
package ru.obnera.domain.gallery.command

import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.clients.common.generated.CompanyFolderFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback
import ru.evlaria.clients.common.generated.GalleryCarouselRefreshedCallback
import ru.evlaria.clients.common.generated.GalleryCarouselResult
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

internal class GalleryCommandWrapperImpl(
    private val repository: GalleryRepository,
    private val listCommand: BaseListObservableCommand<PagedListResult<BaseItem<GalleryFolder>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback>
) : BaseInteractor(), GalleryCommandWrapper {

    override fun getGalleryCarousel(companyUuid: UUID): Observable<ArrayList<String>> =
        Observable.create<ArrayList<String>> { emitter ->
            val subscription = repository.galleryCarouselRefreshed(object : GalleryCarouselRefreshedCallback() {
                override fun onEvent(result: GalleryCarouselResult) {
                    // Events carry their own uuid, and results for any other company are dropped,
                    // so a stream opened for one company never emits another company's photos.
                    if (result.uuid == companyUuid) emitter.onNext(result.result)
                }
            })
            emitter.setCancellable { subscription.disable() }
            // The callback is registered and made cancellable before the current list is read, so
            // an update arriving during the read is still delivered. Each subscription registers
            // its own callback, and disposing disables it.
            emitter.onNext(repository.getGalleryCarousel(companyUuid).result)
        }.compose(getObservableBackgroundSchedulers())

    /**
     * The cast needs queryBuilder().build() to produce a CompanyFolderFilter. It runs when list is
     * called, not on subscription, so a wrong type throws ClassCastException at the call.
     */
    override fun list(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>> =
        listCommand.list(filter.queryBuilder().build() as CompanyFolderFilter)
            .compose(getObservableBackgroundSchedulers())

    override fun refresh(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>> =
        listCommand.refresh(filter.queryBuilder().build() as CompanyFolderFilter)
            .compose(getObservableBackgroundSchedulers())

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCompanyFolderManagerCallback): Observable<Subscription> =
        listCommand.subscribeDataRefreshedEvent(callback)
            .compose(getObservableBackgroundSchedulers())
}
