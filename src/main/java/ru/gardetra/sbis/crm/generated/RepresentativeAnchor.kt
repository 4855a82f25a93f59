package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Якорный объект представителя.
 */
@Keep
data class RepresentativeAnchor(
        /**
         * Признак особого представителя.
         */
        var decisionMaker: Boolean = false,

        /**
         * Порядок представителя в списке.
         */
        var order: Long? = null,

        /**
         * PK представителя.
         */
        var pk: Int? = null
)
