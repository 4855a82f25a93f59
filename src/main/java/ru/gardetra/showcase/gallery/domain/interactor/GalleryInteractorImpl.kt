/*
 * Loads gallery folders by passing the filter straight to GalleryCommandWrapper.list, with no
 * caching, mapping or thread switching of its own.
 */
package ru.gardetra.showcase.gallery.domain.interactor

import io.reactivex.Observable
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.gallery.command.GalleryListFilter
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.showcase.gallery.contract.internal.GalleryInteractor

/**
 * Папки галереи из обёртки команд галереи компании.
 */
internal class GalleryInteractorImpl(
    private val commandWrapper: GalleryCommandWrapper
) : GalleryInteractor {

    /**
     * The caller's filter fields decide what is listed; the presenter sets channel and folder on
     * it before calling.
     */
    override fun loadFolders(filter: GalleryListFilter): Observable<PagedListResult<BaseItem<GalleryFolder>>> =
        commandWrapper.list(filter)
}
