package ru.gardetra.sbis.communicator.crm.conversation.data

import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase

/**
 * Общие сведения об открытой CRM переписке.
 *
 * @property useCase сценарий, по которому открыта консультация.
 * @property isNewConsultation создаётся ли консультация при открытии (иначе открывается существующая).
 */
data class CRMCoreConversationInfo(
    var useCase: CRMConsultationCase? = null,
    var isNewConsultation: Boolean = false
)
