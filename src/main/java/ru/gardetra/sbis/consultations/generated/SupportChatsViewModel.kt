/*
 * One support-chat row: id and group type are required, title and icon have defaults, and subtitle
 * and relevant consultation may be null.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SupportChatsViewModel(
    var id: UUID,
    var groupType: Short,
    var title: String = "",
    var icon: ChannelIconData = ChannelIconData(),
    var subTitle: String? = null,
    var relevantConsultation: RelevantConsultationView? = null
)
