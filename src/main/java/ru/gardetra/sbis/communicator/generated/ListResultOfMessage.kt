/*
 * Bundles a message list, a haveMore flag and string metadata, all empty or false by default.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

@Keep
data class ListResultOfMessage (

    var result: ArrayList<Message> = arrayListOf(),

    var haveMore: Boolean = false,

    var metadata: HashMap<String, String> = hashMapOf()

)
