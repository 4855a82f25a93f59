/*
 * Describes the actions in a nomenclature card menu, each with a display name, an icon and an
 * optional icon colour. Status takes all three from the given publication state's menu item.
 * Report takes its name from the caller. The other items use fixed string resources, and Remove is
 * tinted with the danger colour.
 */
package ru.gardetra.sbis.catalog_card.nom.model

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.theme.res.createRes

sealed class NomenclatureMenuItem(open val name: SbisString, val icon: SbisMobileIcon.Icon, val iconColor: StyleColor? = null) {
    data class Status(val status: SalePublicationStateEnum) : NomenclatureMenuItem(
        name = createRes(status.menuItem.title),
        icon = status.menuItem.icon,
        iconColor = status.menuItem.color
    )

    data object MoveToFolder : NomenclatureMenuItem(
        name = createRes(R.string.catalog_card_nom_move_to_folder),
        icon = SbisMobileIcon.Icon.smi_moveToFolder
    )

    /**
     * Report is the only item whose text is not fixed here. It overrides the open name and also
     * passes the same value to the base class, so both hold it.
     */
    data class Report(override val name: SbisString) : NomenclatureMenuItem(
        name = name,
        icon = SbisMobileIcon.Icon.smi_Motion
    )

    data object Remove : NomenclatureMenuItem(
        name = createRes(R.string.catalog_card_nom_remove),
        icon = SbisMobileIcon.Icon.smi_delete,
        iconColor = StyleColor.DANGER
    )

    data object Share : NomenclatureMenuItem(
        name = createRes(R.string.catalog_card_nom_share),
        icon = SbisMobileIcon.Icon.smi_link
    )
}
