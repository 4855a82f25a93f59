/*
 * Holds one mutable string field, type, which defaults to the empty string.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class FrameHeaderElementMetaAttributesAttr(

    var type: String = ""

)
