/*
 * Holds type and value strings plus a string-to-string map, all empty by default.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
data class FrameHeaderResourceAttr(

    var type: String = "",
    var value: String = "",
    var rest: HashMap<String, String> = HashMap()

)
