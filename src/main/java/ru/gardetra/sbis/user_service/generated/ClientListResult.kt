/*
 * Pairs a list of Client records with a hasMore flag, defaulting to empty and false.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

@Keep
data class ClientListResult(    var result: ArrayList<Client> = ArrayList<Client>() ,    var hasMore: Boolean = false )
