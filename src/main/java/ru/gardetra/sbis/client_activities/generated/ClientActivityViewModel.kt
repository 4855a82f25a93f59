/*
 * Describes one client activity: a type string, optional header, title, texts, icon, comment, sum,
 * responsible and states, plus a date that defaults to creation time and an expired flag.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ClientActivityViewModel(
    var type: String = "",
    var header: String? = null,
    var title: String? = null,
    var text: String? = null,
    var textPref: String? = null,
    var icon: IconModel? = null,
    var comment: String? = null,
    var date: Date = Date(),
    var expired: Boolean = false,
    var summ: SummModel? = null,
    var responsible: ResponsibleModel? = null,
    var states: StatesModel? = null
)
