/*
 * Converts one generated favorites ListResult page into a PagedListResult of app FavoriteItem
 * objects. It keeps the haveMore flag and maps each item in order through either its company or
 * its beautyMaster payload. The choice depends on the item's type.
 */
package ru.obnera.domain.favorite_companies.mapper

import android.content.Context

import java.util.HashMap

import ru.evlaria.clients.common.generated.FavoriteType
import ru.obnera.models.model.FavoriteItem
import ru.obnera.models.model.map
import ru.obnera.models.model.toFavoriteItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Gives the generated class a distinct name because the app model imported above has the same
 * simple name.
 */
private typealias GeneratedFavoriteItem = ru.evlaria.clients.common.generated.FavoriteItem

internal class FavoritesListMapper(context: Context) :
    BaseModelMapper<ListResult<GeneratedFavoriteItem, HashMap<String, String>>, PagedListResult<FavoriteItem>>(context) {

    override fun apply(
        source: ListResult<GeneratedFavoriteItem, HashMap<String, String>>
    ): PagedListResult<FavoriteItem> {

        // haveMore is copied unchanged, so paging continues exactly as the source reports.
        return PagedListResult(
            source.toModelList(),
            source.haveMore
        )
    }

    private fun ListResult<GeneratedFavoriteItem, HashMap<String, String>>.toModelList(): List<FavoriteItem> {
        return result.map { favoriteItem -> favoriteItem.toModel() }
    }

    private fun GeneratedFavoriteItem.toModel(): FavoriteItem {
        // Any type other than COMPANY is treated as a beauty master, and the chosen payload must
        // be non-null; otherwise the non-null assertion throws and the whole page fails to map.
        return if (type == FavoriteType.COMPANY) {
            company!!.map().toFavoriteItem()
        } else {
            beautyMaster!!.map().toFavoriteItem()
        }
    }

}
