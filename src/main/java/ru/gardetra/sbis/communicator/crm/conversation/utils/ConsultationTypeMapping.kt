/*
 * Converts values between type models. A Short channel code from the ChannelType constants becomes
 * a ChannelHeirarchyItemType, and each CRMConsultationCase subtype becomes the matching
 * ConsultationChatType. The consultation mapping has no branch that returns UNKNOWN.
 */
package ru.gardetra.sbis.communicator.crm.conversation.utils

import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.consultations.generated.ChannelHeirarchyItemType
import ru.gardetra.sbis.consultations.generated.ChannelType

/** Код типа канала (константы [ChannelType]) как тип элемента иерархии каналов. */
fun Short.toChannelHeirarchyItemType(): ChannelHeirarchyItemType = when (this) {
    // Codes are compared with the five ChannelType constants in turn, and any other Short value
    // maps to UNKNOWN rather than failing.
    ChannelType.SABYGET -> ChannelHeirarchyItemType.SABYGET
    ChannelType.WIDGET -> ChannelHeirarchyItemType.WIDGET
    ChannelType.ACCOUNT -> ChannelHeirarchyItemType.ACCOUNT
    ChannelType.SOCNET -> ChannelHeirarchyItemType.SOCNET
    ChannelType.LANDING -> ChannelHeirarchyItemType.LANDING
    else -> ChannelHeirarchyItemType.UNKNOWN
}

/** Тип чата консультации по сценарию её открытия. */
fun CRMConsultationCase.toConsultationChatType(): ConsultationChatType = when (this) {
    is CRMConsultationCase.Client -> ConsultationChatType.CLIENT
    is CRMConsultationCase.SalePoint -> ConsultationChatType.SALE_POINT
    is CRMConsultationCase.Operator -> ConsultationChatType.OPERATOR
}
