/*
 * Holds a map from string keys to attribute descriptors, empty by default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class FrameHeaderElementMetaAttr(

    var attributes: HashMap<String, FrameHeaderElementMetaAttributesAttr> = HashMap()

)
