/*
 * Pairs a numeric client id with a company UUID; neither may be null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class MultitenancyData(

    var clientId: Long, 

    var companyKey: UUID) {}
