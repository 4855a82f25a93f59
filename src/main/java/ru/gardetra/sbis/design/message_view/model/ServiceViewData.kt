/*
 * Wraps core message data with service-message content for showing in a message line, forwarding
 * every CoreMessageData member to messageData and fixing the type to SERVICE_MESSAGE. The two
 * group flags are worked out once, at construction, from serviceMessageGroup. Equality and hashing
 * are written by hand instead of generated, with text compared by content and the other fields
 * compared one by one.
 */
package ru.gardetra.sbis.design.message_view.model

import android.text.Spannable

import java.util.UUID

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder

import ru.gardetra.sbis.communicator.generated.CrmConsultationIconType
import ru.gardetra.sbis.communicator.generated.ServiceMessage
import ru.gardetra.sbis.communicator.generated.ServiceMessageGroup
import ru.gardetra.sbis.design.message_view.content.crm_views.rate_view.ServiceRateData
import ru.gardetra.sbis.design.message_view.content.service_views.ServiceMessageClickableSpan
import ru.gardetra.sbis.design.message_view.utils.equals
import unnamed.contentEquals

/**
 * Данные сервисных сообщений, показывающиеся в линии сообщения
 *
 */
data class ServiceViewData internal constructor(
    private val messageData: CoreMessageData,
    val serviceMessage: ServiceMessage? = null,
    val serviceMessageGroup: ServiceMessageGroup? = null,
    var clickableSpan: ServiceMessageClickableSpan? = null,
    val text: Spannable,
    val consultationIconType: CrmConsultationIconType?,
    val rateServiceMessage: ServiceRateData? = null,
    val isOperator: Boolean,
    val sourceMessageUuid: UUID? = null
) : MessageViewData, CoreMessageData by messageData {
    override val type: MessageType = MessageType.SERVICE_MESSAGE

    /**
     * True for any non-null group, folded or not.
     */
    val isServiceGroup: Boolean = serviceMessageGroup != null

    /**
     * The null check lets serviceMessageGroup be smart-cast, so folded is read without a safe
     * call.
     */
    val isFoldedServiceMessageGroup: Boolean = serviceMessageGroup != null && serviceMessageGroup.folded

    /**
     * Checks run in order and the first mismatch returns false. sourceMessageUuid is never
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        when {
            other !is ServiceViewData -> return false
            !text.contentEquals(other.text) -> return false
            !serviceMessage.equals(other.serviceMessage) -> return false
            !serviceMessageGroup.equals(other.serviceMessageGroup) -> return false
            // Returns true only when every remaining field matches. Otherwise control drops to the
            // final return false.
            EqualsBuilder()
                .append(clickableSpan, other.clickableSpan)
                .append(consultationIconType, other.consultationIconType)
                .append(rateServiceMessage, other.rateServiceMessage)
                .append(isOperator, other.isOperator)
                .append(messageData, other.messageData)
                .isEquals -> return true
        }
        return false
    }

    /**
     * messageData and sourceMessageUuid are left out, so objects that differ only in those fields
     * share a hash.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(serviceMessage)
            .append(serviceMessageGroup)
            .append(clickableSpan)
            .append(text)
            .append(consultationIconType)
            .append(rateServiceMessage)
            .append(isOperator)
            .append(type)
            .append(isServiceGroup)
            .append(isFoldedServiceMessageGroup)
            .toHashCode()
    }
}
