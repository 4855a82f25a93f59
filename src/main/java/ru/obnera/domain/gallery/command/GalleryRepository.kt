package ru.obnera.domain.gallery.command

import java.util.HashMap
import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyFolder
import ru.evlaria.clients.common.generated.CompanyFolderCounters
import ru.evlaria.clients.common.generated.CompanyFolderFilter
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback
import ru.evlaria.clients.common.generated.FolderCountersDataRefreshedCallback
import ru.evlaria.clients.common.generated.GalleryCarouselRefreshedCallback
import ru.evlaria.clients.common.generated.GalleryCarouselResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс репозитория для взаимодействия с данными фотогаллереи
 */
internal interface GalleryRepository : BaseListRepository<ListResult<CompanyFolder, HashMap<String, String>>, CompanyFolderFilter, DataRefreshedCompanyFolderManagerCallback> {

    /**
     * Получить данные карусели фотогаллереи по uuid компании
     */
    fun getGalleryCarousel(companyUuid: UUID): GalleryCarouselResult

    /**
     * Подписаться на события обновления данных карусели фотогаллереи
     */
    fun galleryCarouselRefreshed(callback: GalleryCarouselRefreshedCallback): Subscription


    /**
     * Получить кол-во элементов в галерее по uuid соц.группы
     */
    fun getGalleryItemCount(socialGroupUUID: String): CompanyFolderCounters

    /**
     * Подписаться на события обновления данных об объектах в галереи
     */
    fun galleryItemCountRefreshed(callback: FolderCountersDataRefreshedCallback): Subscription
}
