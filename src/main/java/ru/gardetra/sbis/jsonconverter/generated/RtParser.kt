/*
 * Parser fed rich text JSON as a string or from a file URI; addSafeTag registers a tag by name.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
abstract class RtParser {
    abstract fun parse(json: String)

    abstract fun parseFromFile(uri: String)

    abstract fun addSafeTag(tag: String)
}
