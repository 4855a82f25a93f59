/*
 * Describes an agreement by its link, type and name.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

@Keep
data class AgreementsInfo(
    var link: String = "", 
    var agreementType: String = "", 
    var name: String = ""
)
