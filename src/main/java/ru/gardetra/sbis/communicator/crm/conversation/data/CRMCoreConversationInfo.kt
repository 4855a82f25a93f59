package ru.gardetra.sbis.communicator.crm.conversation.data

import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase

/**
 * Общие сведения об открытой CRM переписке.
 *
 * @property useCase сценарий, по которому открыта консультация.
 */
data class CRMCoreConversationInfo(
    var useCase: CRMConsultationCase? = null
)
