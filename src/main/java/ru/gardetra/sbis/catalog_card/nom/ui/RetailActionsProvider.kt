/*
 * Builds the retail menu of a nomenclature card: an optional report entry first, then status and
 * remove entries only when editing is allowed.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.design.theme.res.createString

class RetailActionsProvider(
	val reportProvider: NomenclatureEmbeddingFragmentProvider?
) : NomenclatureCardActionsProvider {
	override fun provide(
		nomenclature: Nomenclature,
		isEditMode: Boolean,
		canEdit: Boolean,
		canViewReports: Boolean
	): List<NomenclatureMenuItem> {
		// The report needs a provider, a cloud id and view mode; if the provider demands balance
		// rights, canViewReports must also be true.
		val report = reportProvider
			?.takeUnless { it.checkBalanceRights() && !canViewReports }
			?.takeIf { nomenclature.hasCloudId() && !isEditMode }
			?.let { provider ->
				NomenclatureMenuItem.Report(createString(provider.getName()))
			}
		// A missing publication state is shown as NOT_FOR_SALE.
		val status = nomenclature.salePublication?.asEnum()
			?: SalePublicationStateEnum.NOT_FOR_SALE
		// Nulls are dropped, so canEdit false with no report gives an empty list.
		return listOfNotNull(
			report,
			NomenclatureMenuItem.Status(status).takeIf { canEdit },
			NomenclatureMenuItem.Remove.takeIf { canEdit }
		)
	}
}
