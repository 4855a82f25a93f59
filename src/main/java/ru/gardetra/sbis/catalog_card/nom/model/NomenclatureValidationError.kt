/*
 * Models card validation failures as parcelable singleton objects, each tying an input field to
 * its error message resource.
 */
package ru.gardetra.sbis.catalog_card.nom.model

import android.os.Parcelable

import androidx.annotation.IdRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes

@Parcelize
internal sealed class NomenclatureValidationError(
    val field: Field,
    val text: PlatformSbisString
) : Parcelable {

    /**
     * Each constant carries the id of the input view that shows its error, so a failure can be
     * matched to the view on screen.
     */
    @Suppress("unused")
    enum class Field(@IdRes val viewId: Int) {
        NAME(R.id.catalog_card_input_name),
        PRICE(R.id.catalog_card_price_input_view)
    }

    @Parcelize
    object NameRequired : NomenclatureValidationError(
        field = Field.NAME,
        text = createRes(R.string.catalog_card_error_msg_empty_field)
    )

    @Parcelize
    object PriceRequired : NomenclatureValidationError(
        field = Field.PRICE,
        text = createRes(R.string.catalog_card_error_msg_certificate_price_field)
    )
}
