/*
 * Builds the card's menu items in a fixed order: report, sale status, share, move to folder and
 * remove. Each item whose condition fails is dropped, so the list holds between zero and five
 * items.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem.MoveToFolder
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem.Remove
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem.Report
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem.Share
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.design.theme.res.createString

internal class DefaultActionsProvider(
    val reportProvider: NomenclatureEmbeddingFragmentProvider?,
    val canShareLink: Boolean,
) : NomenclatureCardActionsProvider {

    override fun provide(
        nomenclature: Nomenclature,
        isEditMode: Boolean,
        canEdit: Boolean,
        canViewReports: Boolean,
    ): List<NomenclatureMenuItem> {
        // The report item needs a provider and a nomenclature with a cloud id. When the provider
        // checks balance rights, canViewReports must also be true. The item's title comes from the
        // provider's name.
        val report = reportProvider
            ?.takeIf { (!it.checkBalanceRights() || canViewReports) && nomenclature.hasCloudId() }
            ?.let { Report(createString(it.getName())) }
        // A missing sale publication counts as NOT_FOR_SALE, and the status item is kept only when
        // canEdit is true.
        val status = (nomenclature.salePublication?.asEnum()
            ?: SalePublicationStateEnum.NOT_FOR_SALE).run(NomenclatureMenuItem::Status)
            .takeIf { canEdit }
        val share = Share.takeIf { canShareLink }
        val move = MoveToFolder.takeIf { canEdit }
        val remove = Remove.takeIf { canEdit }
        return listOfNotNull(report, status, share, move, remove)
    }
}
