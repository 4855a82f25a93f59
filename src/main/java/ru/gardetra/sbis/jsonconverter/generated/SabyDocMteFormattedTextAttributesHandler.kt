/*
 * Single callback that receives formatted text attributes of a document element and returns a
 * Boolean.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
interface SabyDocMteFormattedTextAttributesHandler {
    fun onFormattedTextAttributes(attributes: SabyDocMteFormattedTextAttributes): Boolean
}
