package ru.obnera.domain.gallery.command

import io.reactivex.Observable
import java.util.UUID
import ru.evlaria.clients.common.generated.DataRefreshedCompanyFolderManagerCallback
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка команд фотогалереи компании.
 */
interface GalleryCommandWrapper {

    /** Ссылки на фото карусели компании [companyUuid]: текущие, затем при каждом обновлении. */
    fun getGalleryCarousel(companyUuid: UUID): Observable<ArrayList<String>>

    /** Список папок галереи по [filter]. */
    fun list(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>>

    /** Список папок галереи по [filter] с обновлением с сервера. */
    fun refresh(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>>

    /** Подписать [callback] на обновление списка папок. */
    fun subscribeDataRefreshedEvent(callback: DataRefreshedCompanyFolderManagerCallback): Observable<Subscription>
}
