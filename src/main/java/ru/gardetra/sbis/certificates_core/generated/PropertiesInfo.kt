/*
 * Mutable holder of an optional price, document entries, certificate UUIDs and a kit flag, all
 * defaulted.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
data class PropertiesInfo(
    //0
    var originPrice : BigDecimal? = null,
    //1
    var documents : ArrayList<PropertiesDocInfo> = arrayListOf(),
    //2
    var certExtIds : ArrayList<UUID> = arrayListOf(),
    //3
    var certExtId : UUID? = null,
    //4
    var isKit : Boolean = false
)
