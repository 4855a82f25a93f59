/*
 * Lists the sale and publication states that a menu can offer, each with its title string, icon
 * and optional tint.
 */
package ru.gardetra.sbis.catalog_card.nom.model

import androidx.annotation.StringRes

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

internal enum class SalePublicationStateMenuItem(
    @StringRes val title: Int,
    val icon: SbisMobileIcon.Icon,
    val color: StyleColor? = null
) {
    FOR_SALE(R.string.catalog_card_nom_status_for_sale, SbisMobileIcon.Icon.smi_Ruble),
    /**
     * Only this entry sets a color, using the unaccented style; the other two keep the default of
     * null.
     */
    NOT_FOR_SALE(
        R.string.catalog_card_nom_status_not_for_sale,
        SbisMobileIcon.Icon.smi_RubleNone,
        StyleColor.UNACCENTED
    ),
    PUBLISHED(R.string.catalog_card_nom_status_published, SbisMobileIcon.Icon.smi_arrowUpRight)
}
