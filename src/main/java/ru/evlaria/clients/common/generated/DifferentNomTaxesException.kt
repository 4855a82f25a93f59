/*
 * SbisException subtype that passes the code and both messages to its parent and also carries
 * nomenclatures, a list of Long lists.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class DifferentNomTaxesException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    val nomenclatures: ArrayList<ArrayList<Long>>
) : SbisException(errorCode, errorMessage, errorUserMessage)
