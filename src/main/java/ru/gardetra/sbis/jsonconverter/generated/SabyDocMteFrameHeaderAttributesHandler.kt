/*
 * Single callback that receives frame header attributes and returns a Boolean.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
interface SabyDocMteFrameHeaderAttributesHandler {
    fun onFrameHeaderAttributes(attributes: SabyDocMteFrameHeaderAttributes): Boolean
}
