/*
 * Converts a page of platform CompanyFolder records into a PagedListResult of GalleryFolder models
 * wrapped in BaseItem. Each item is tagged with a view id that depends on its folder type, and the
 * page's haveMore flag and metadata are passed through unchanged.
 */
package ru.obnera.domain.gallery.mapper

import android.content.Context

import java.util.HashMap

import ru.evlaria.clients.common.generated.CompanyFolder
import ru.obnera.domain.gallery.model.CompanyFolderType
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.obnera.domain.gallery.model.map
import ru.obnera.domain.gallery_registry.R
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер для преобразования результата произвольного списка папок фотогалереи [CompanyFolder]
 * в список папок фотогаллереи [GalleryFolder] с пагинацией.
 * Реализует метод [BaseModelMapper.apply]. Обрабатывает структуру [ListResult]
 */
internal class CompanyGalleryListMapper(context: Context) : BaseModelMapper<ListResult<CompanyFolder, HashMap<String, String>>, PagedListResult<BaseItem<GalleryFolder>>>(context) {

    override fun apply(rsp: ListResult<CompanyFolder, HashMap<String, String>>): PagedListResult<BaseItem<GalleryFolder>> {
        // Each record is first converted by the model package's map function and then wrapped.
        // ALBUM folders get gallery_registry_album_id, and every other type gets
        // gallery_registry_photo_id. The order of the list is kept.
        val galleryFolders = rsp.result.map { map(it) }.map {
            toBaseItem(
                if (it.companyFolderType == CompanyFolderType.ALBUM) {
                    R.id.gallery_registry_album_id
                } else {
                    R.id.gallery_registry_photo_id
                }, it
            )
        }

        return PagedListResult(
            galleryFolders,
            rsp.haveMore,
            rsp.metadata
        )
    }
}
