package ru.gardetra.showcase.gallery.contract.internal

import io.reactivex.Observable
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Загрузка папок галереи.
 */
interface GalleryInteractor {

    /** Папки галереи по [filter]: сохранённые, затем обновлённые. */
    fun loadFolders(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>>
}
