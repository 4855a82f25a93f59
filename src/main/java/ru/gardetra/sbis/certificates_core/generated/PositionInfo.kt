/*
 * Describes one position: nomenclature references, quantity and fraction, several price and
 * discount amounts, and update flags. Every field is mutable; only properties, serialNumbers and
 * isComplect have non-null defaults.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

/**
 * copy() is shallow, so a copy shares the same serialNumbers list and properties object.
 */
@Keep
data class PositionInfo (
    
    var nomenclature: java.util.UUID? = null,
    
    var nomenclatureId: Int? = null,
    
    var totalPrice: java.math.BigDecimal? = null,
    
    var quantity: Double? = null,
    
    var position: java.util.UUID? = null,
    
    var originPosition: java.util.UUID? = null,
    
    var catalogPrice: java.math.BigDecimal? = null,
    
    var manualPrice: java.math.BigDecimal? = null,
    
    var totalDiscount: java.math.BigDecimal? = null,
    
    var price: java.math.BigDecimal? = null,
    
    var properties: PropertiesInfo = PropertiesInfo(),
    
    var fraction: Double? = null,
    
    var needToUpdate: Boolean? = null,
    
    var needToInsert: Boolean? = null,
    
    var serialNumbers: java.util.ArrayList<String> = java.util.ArrayList(),
    
    var isComplect: Boolean = false,
    
    var folder: java.util.UUID? = null,
)
