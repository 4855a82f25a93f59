/*
 * Lists the three background kinds that BusinessCardBackgroundStyle.type can select.
 */
package ru.gardetra.sbis.business_card_host_decl.ui.model.background

enum class BusinessCardBackgroundType {
    COLOR,
    LINEAR_GRADIENT,
    RADIAL_GRADIENT
}
