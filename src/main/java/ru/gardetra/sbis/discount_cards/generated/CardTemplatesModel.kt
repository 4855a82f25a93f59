package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.EmissionBarCode
import java.util.UUID

/**
 * CardTemplatesModel is a data model that represents a template of discount card
 */
@Keep
data class CardTemplatesModel(
        /**
         * Template identifier
         * nullable
         */
        var id: Long? = null,

        /**
         * Template name
         * nullable
         */
        var name: String? = null,

        /**
         * Logo url
         * nullable
         */
        var logo: String? = null,

        /**
         * URL of image representing the company for whom this template was created
         * nullable
         */
        var orgLogo: String? = null,

        /**
         * URL of the image that can be used as the background image for the card
         * nullable
         */
        var orgBanner: String? = null,

        /**
         * Identifier of the shop for which specified template was designed
         * nullable
         */
        var shop: UUID? = null,

        /**
         * Default barcode type (when emitting card from the template)
         *
         * Default value - [EmissionBarCode.CUSTOM]
         */
        var emissionBarCode: EmissionBarCode = EmissionBarCode.CUSTOM,

        /**
         * Default background color that can be used to paint barcode image
         * nullable
         */
        var backgroundColor: String? = null,

        /**
         * Default text color that can be used to paint barcode image
         * nullable
         */
        var textColor: String? = null,

        /**
         * Card aliases
         *
         * Default value - empty array list
         */
        var aliases: ArrayList<String> = ArrayList()
)
