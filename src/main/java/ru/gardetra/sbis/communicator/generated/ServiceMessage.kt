package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Service message.
 *
 * @property type Message type.
 * @property text Message text.
 * @property activeChatClosedMessage Message about the closing of an active chat.
 * @property personList List of people linked to this message.
 * @property crmConsultationIconType Consultation icon type.
 * @property cursorMessageId Identifier of the cursor message.
 */
@Keep
@Parcelize
data class ServiceMessage(
    var type:ServiceType = ServiceType.NOT_SERVICE,
    var text:String = "",
    var activeChatClosedMessage:Boolean = false,
    var personList:PersonList? = null,
    var crmConsultationIconType:CrmConsultationIconType = CrmConsultationIconType.MOBILE_APP,
    var cursorMessageId:UUID? = null,
) : Parcelable
