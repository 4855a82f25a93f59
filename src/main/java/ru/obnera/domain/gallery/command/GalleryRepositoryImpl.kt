/*
 * Forwards each gallery repository call to the CompanyFolderManager returned by the injected
 * DependencyProvider, calling provider.get() anew on every operation rather than keeping the
 * manager in a field. List, refresh and carousel queries return the manager's results as they are.
 * The three event methods subscribe the given callback to the manager's matching event and return
 * its Subscription.
 */
package ru.obnera.domain.gallery.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyFolder
import ru.evlaria.clients.common.generated.CompanyFolderCounters
import ru.evlaria.clients.common.generated.CompanyFolderFilter
import ru.evlaria.clients.common.generated.CompanyFolderManager
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback
import ru.evlaria.clients.common.generated.FolderCountersDataRefreshedCallback
import ru.evlaria.clients.common.generated.GalleryCarouselRefreshedCallback
import ru.evlaria.clients.common.generated.GalleryCarouselResult
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

import unnamed.RepositorySubscriptions

/**
 * Класс-обёртка для вызова платфомоенных методов фотогаллереи из контроллера
 */
internal class GalleryRepositoryImpl(
    private val provider: DependencyProvider<CompanyFolderManager>
) : GalleryRepository {

    @Throws(SbisException::class)
    override fun list(filter: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>> {
        return provider.get().list(filter)
    }

    override fun refresh(filter: CompanyFolderFilter): ListResult<CompanyFolder, HashMap<String, String>> {
        return provider.get().refresh(filter)
    }

    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCompanyFolderManagerCallback): Subscription {
        return provider.get().dataRefreshed().subscribe(callback)
    }

    override fun getGalleryCarousel(companyUuid: UUID): GalleryCarouselResult {
        return provider.get().getGalleryCarousel(companyUuid)
    }

    override fun galleryCarouselRefreshed(callback: GalleryCarouselRefreshedCallback): Subscription {
        return provider.get().galleryCarouselRefreshed().subscribe(callback)
    }

    override fun getGalleryItemCount(socialGroupUUID: String): CompanyFolderCounters {
        // A null counters result from the manager is replaced with a default
        // CompanyFolderCounters, so callers never receive null here.
        return provider.get().getFolderCounters(socialGroupUUID) ?:
                CompanyFolderCounters()
    }


    override fun galleryItemCountRefreshed(callback: FolderCountersDataRefreshedCallback): Subscription {
        return provider.get().folderCountersDataRefreshed().subscribe(callback)
    }

    /**
     * Unlike the three manager-backed subscribe methods, this one passes the untyped callback,
     * together with this repository, to RepositorySubscriptions instead of subscribing on the
     * manager directly.
     */
    override fun setDataRefreshCallback(callback: Any?): Subscription {
       return RepositorySubscriptions.subscribeToChanges(this, callback)
    }
}
