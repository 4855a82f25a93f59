/*
 * Pairs a list of characteristic folders with a status code, which defaults to UNKNOWN when not
 * set.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CompanyCharacteristicResult(
    var characteristics: ArrayList<CompanyCharacteristicFolder> = arrayListOf(),
    var errorCode: CloudRespondStatusCode = CloudRespondStatusCode.UNKNOWN
)
