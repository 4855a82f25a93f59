/*
 * Holds one page of NotContact items, a haveMore flag for further pages, and string metadata.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap

@Keep
data class NotContactsResult(
    var result: ArrayList<NotContact> = arrayListOf(),
    var haveMore: Boolean = false,
    var metadata: HashMap<String, String> = hashMapOf()
)
