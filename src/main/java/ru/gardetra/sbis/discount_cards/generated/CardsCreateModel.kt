package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.EmissionBarCode

/**
 * Discount card creation data
 */
@Keep
data class CardsCreateModel (
    /**
     * Card number
     */
    var number: String,

    /**
     * Emission card bar code
     */
    var emissionBarCode: EmissionBarCode,

    /**
     * Id of the template from which creation occurs
     */
    var templateId: Long? = null,

    /**
     * Name of the card
     */
    var name: String? = null,

    /**
     * Front card image data in binary format
     */
    var frontImageBin: ByteArray? = null,

    /**
     * Backside card image data in binary format
     */
    var backImageBin: ByteArray? = null
)
