/*
 * Declares how CRM consultation conversation data is obtained. All three methods return an
 * Observable of CRMConversationInteractor.CRMConversationDataResult. Both load methods take the
 * same arguments: a nullable view id, the consultation UUID, a refresh flag and the chat type.
 * Creation instead starts from a CRMConsultationCase.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor.contract

import io.reactivex.Observable
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import java.util.UUID

interface CRMConversationDataInteractor {

    fun loadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult>

    fun backgroundLoadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult>

    fun createConsultation(consultationCase: CRMConsultationCase): Observable<CRMConversationInteractor.CRMConversationDataResult>
}
