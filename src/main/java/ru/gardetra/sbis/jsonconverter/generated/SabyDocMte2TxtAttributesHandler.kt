/*
 * Callback that receives a set of text attributes and answers with a Boolean.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
interface SabyDocMte2TxtAttributesHandler {
    fun onTxtAttributes(attributes: SabyDocMte2TxtAttributes): Boolean
}
