/*
 * Single callback that receives document meta attributes and returns a Boolean.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep

@Keep
interface SabyDocMetaHandler {
    fun onMetaAttributes(attributes: SabyDocMetaAttributes): Boolean
}
