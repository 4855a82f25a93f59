/*
 * Frame header data: a version string plus three string-keyed maps of single resources, resource
 * lists and element meta types, all empty by default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class SabyDocMteFrameHeaderAttributes(
        var version: String = "",
        var resources: HashMap<String, FrameHeaderResourceAttr> = HashMap(),
        var resourcesList: HashMap<String, ArrayList<FrameHeaderResourceAttr>> = HashMap(),
        var elementMetaTypes: HashMap<String, FrameHeaderElementMetaAttr> = HashMap()
)
