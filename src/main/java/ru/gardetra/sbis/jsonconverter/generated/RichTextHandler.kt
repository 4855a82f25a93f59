/*
 * Rich text callbacks for element begin with its attributes, element end, and single attributes,
 * each returning a Boolean.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
interface RichTextHandler {
    fun onElementBegin(type: String, value: String, attributes: HashMap<String, String>): Boolean

    fun onElementEnd(type: String, value: String): Boolean

    fun onAttribute(key: String, value: String): Boolean
}
