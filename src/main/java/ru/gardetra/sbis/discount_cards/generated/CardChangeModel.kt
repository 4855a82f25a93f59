package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.EmissionBarCode

/**
 * Only id must be given; the rest default to null or false. The generated equals compares the two
 * image ByteArrays by reference, not by content.
 */
@Keep
data class CardChangeModel(

    /**
     * id card
     */
    var id: String,

    /**
     * NULLABLE
     * number card
     */
    var number: String? = null,

    /**
     * card barcode
     */
    var emissionBarCode: EmissionBarCode? = null,

    /**
     * NULLABLE
     * name card
     */
    var name: String? = null,

    /**
     * Front image
     */
    var frontImageBin: ByteArray? = null,

    /**
     * back image
     */
    var backImageBin: ByteArray? = null,

    /**
     * true if the image needs to be deleted
     */
    var deleteFrontImg: Boolean = false,

    var deleteBackImg: Boolean = false
)
