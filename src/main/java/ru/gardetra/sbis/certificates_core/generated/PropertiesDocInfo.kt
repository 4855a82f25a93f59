/*
 * Links a document UUID to a sum, a use type and a nomenclature UUID, all nullable.
 */
package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep

@Keep
data class PropertiesDocInfo (
    
    var document: java.util.UUID? = null,
    
    var sum: java.math.BigDecimal? = null,
    
    var type: EnumUseType? = null,
    
    var nomenclatureUuid: java.util.UUID? = null,
)
