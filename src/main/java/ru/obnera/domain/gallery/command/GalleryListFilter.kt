/*
 * Holds the channel, catalog and folder values of a gallery list request. Each queryBuilder call
 * creates a builder that turns them into a CompanyFolderFilter carrying a forward QueryNavigation
 * anchored at the current anchor folder.
 */
package ru.obnera.domain.gallery.command

import java.util.UUID

import ru.evlaria.clients.common.generated.CompanyFolderFilter
import ru.evlaria.clients.common.generated.QueryDirection
import ru.evlaria.clients.common.generated.QueryNavigation
import ru.obnera.domain.gallery.model.GalleryFolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.AnchorPositionQueryBuilder
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

class GalleryListFilter : ListFilter() {

    /**
     * All three fields default to empty strings and are copied into the builder when queryBuilder
     * is called, so reassigning them later does not change an already created builder.
     */
    var channel: String = ""
    var catalogId: String = ""
    var folder: String = ""

    /**
     * Метод возвращает новый экземпляр билдера текущего фильтра
     * @return новый экземпляр билдера
     */
    override fun queryBuilder(): Builder<*, *> =
        GalleryListFilterBuilder(channel, catalogId, folder)

    internal class GalleryListFilterBuilder(
        val channel: String,
        val catalogId: String,
        val folder: String,
    ) : AnchorPositionQueryBuilder<BaseItem<GalleryFolder>, CompanyFolderFilter>() {

        override fun build(): CompanyFolderFilter {
            return CompanyFolderFilter(
                channel,
                catalogId,
                folder,
                createNavigation()
            )
        }

        // Returns null when no anchor model is set; otherwise the cast requires the anchor's data
        // to be a GalleryFolder.
        fun anchorFolderId(): UUID? = mAnchorModel?.let { (it.data as GalleryFolder).id }

        // Pages forward from the anchor folder id for mItemsCount items, with the trailing flag
        // passed as false.
        fun createNavigation(): QueryNavigation<UUID> {
            return QueryNavigation(
                anchorFolderId(),
                mItemsCount,
                QueryDirection.FORWARD,
                false
            )
        }
    }
}
