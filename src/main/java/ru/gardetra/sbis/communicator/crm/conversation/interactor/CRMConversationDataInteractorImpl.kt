/*
 * Loads and creates CRM consultation conversations through the consultation service, turning each
 * service result into a mapped conversation-data result paired with a detailed command status. A
 * load runs the blocking service call inside fromCallable, rewrites and prefetches up to four
 * participant avatars for a collage, skips results that report sync in progress without a
 * consultation, then maps what is left. Creation picks a service method by the consultation case
 * kind, then goes through the same skip and mapping. The result type sets the conversation access
 * availability as soon as it is built.
 */
package ru.gardetra.sbis.communicator.crm.conversation.interactor

import androidx.tracing.Trace
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMConversationData
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationInteractor
import ru.gardetra.sbis.communicator.crm.conversation.utils.toChannelHeirarchyItemType
import ru.gardetra.sbis.communicator.generated.ConsultationChatType
import ru.gardetra.sbis.communicator.generated.DetailedCommandStatus
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.ConversationResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class CRMConversationDataInteractorImpl @Inject constructor(
    private val consultationService: DependencyProvider<ConsultationService>,
    private val conversationDataMapper: CRMConversationDataMapper,
    private var prefetchHelper: PersonAvatarPrefetchHelper
) : BaseInteractor(), CRMConversationDataInteractor {

    /**
     * The observable is cold, so each subscription calls the service again and opens a new trace
     * section; doFinally closes it however the stream ends.
     */
    private fun getConversationDataObservable(
        viewUuid: UUID?,
        consultationUuid: UUID,
        updateConsultation: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult> = Observable.fromCallable {
        Trace.beginAsyncSection("crmGetConversationData", 0)
        consultationService.get().getConversationData(viewUuid, consultationUuid, updateConsultation, chatType).also {
            // Runs before mapping because it rewrites participants' photo URLs inside the service
            // result, so the mapper sees the resized URIs.
            prepareCollage(it)
        }
    }
        .flatMap {
            // Observable.empty() completes without emitting, so the subscriber gets only
            // onComplete; a sync-in-progress result that still carries a consultation is passed
            // through.
            if (it.status.errorCode == ErrorCode.SYNC_IN_PROGRESS && it.consultation == null) {
                Observable.empty()
            } else {
                Observable.just(it)
            }
        }
        .map<CRMConversationInteractor.CRMConversationDataResult> {
            // Building the result also runs its init block, which updates the conversation access
            // availability from the status error code.
            val crmConversationDataResult = CRMConversationDataResultImpl(
                conversationDataMapper.map(it.consultation, it.data, it.next),
                DetailedCommandStatus(it.status, "")
            )
            crmConversationDataResult
        }
        // Closes the section opened before the service call on completion, error or disposal; both
        // use the same name and cookie 0.
        .doFinally { Trace.endAsyncSection("crmGetConversationData", 0) }

    /**
     * Takes, in list order, the first four participants with a non-empty photo URL; with six such
     * participants only the first four are resized and prefetched. If data is null, an empty list
     * and a null conversation photo URL are passed to the prefetch.
     */
    private fun prepareCollage(consultationResult: ConversationResult) {
        Trace.beginAsyncSection("crmPrefetchCollage", 0)
        val collagePersons =
            consultationResult.data?.participants?.filter { !it.photoUrl.isNullOrEmpty() }?.take(4)
        collagePersons?.forEach {
            // The !! cannot fail here because the filter above kept only non-null, non-empty URLs.
            it.photoUrl = prefetchHelper.prepareUri(
                it.photoUrl!!,
                55,
                PreviewerUrlUtil.ScaleMode.RESIZE
            )
        }
        prefetchHelper.prefetchBitmaps(
            collagePersons.orEmpty(),
            consultationResult.data?.photoUrl,
            55
        )
        Trace.endAsyncSection("crmPrefetchCollage", 0)
    }

    override fun backgroundLoadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult> {
        // Only subscribeOn is applied, so the service call and the emissions both happen on an io
        // thread.
        return getConversationDataObservable(viewId, consultation, refresh, chatType)
            .subscribeOn(Schedulers.io())
    }

    override fun createConsultation(crmcc: CRMConsultationCase): Observable<CRMConversationInteractor.CRMConversationDataResult> {
        return Observable.fromCallable {
            // Branches are checked top to bottom; any case kind not matched falls through to
            // createByClient like Client does.
            when {
                crmcc is CRMConsultationCase.Client -> {
                    consultationService
                        .get()
                        .createByClient(crmcc.originUuid)
                }
                crmcc is CRMConsultationCase.SalePoint -> {
                    consultationService.get().createForSalePoint(crmcc.originUuid)
                }
                // contactId and channelType must be set for operator cases; a null throws inside
                // fromCallable and reaches the subscriber as onError.
                crmcc is CRMConsultationCase.Operator && !crmcc.isForReclamation -> {
                    consultationService.get().createByOperator(
                        crmcc.originUuid,
                        crmcc.contactId!!,
                        crmcc.channelType!!.toChannelHeirarchyItemType()
                    )
                }
                // The reclamation call takes originUuid last, unlike the other creation calls
                // where it comes first.
                crmcc is CRMConsultationCase.Operator && crmcc.isForReclamation -> {
                    consultationService.get().createForReclamation(
                        crmcc.contactId!!,
                        crmcc.channelType!!.toChannelHeirarchyItemType(),
                        crmcc.originUuid
                    )
                }
                else -> {
                    consultationService
                        .get()
                        .createByClient(crmcc.originUuid)
                }
            }
        }
            .flatMap {
                // Same rule as loading: an in-progress sync with no consultation yet produces no
                // item, only completion.
                if (it.status.errorCode == ErrorCode.SYNC_IN_PROGRESS && it.consultation == null) {
                    Observable.empty()
                } else {
                    Observable.just(it)
                }
            }
            .map { conversationResult ->
                CRMConversationDataResultImpl(
                    conversationDataMapper.map(
                        conversationResult.consultation,
                        conversationResult.data,
                        conversationResult.next
                    ),
                    DetailedCommandStatus(conversationResult.status, "")
                )
            }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun loadConversationData(
        viewId: UUID?,
        consultation: UUID,
        refresh: Boolean,
        chatType: ConsultationChatType
    ): Observable<CRMConversationInteractor.CRMConversationDataResult> {
        // Same pipeline as backgroundLoadConversationData, but scheduling comes from the base
        // interactor's composition instead of a bare io subscribeOn.
        return getConversationDataObservable(viewId, consultation, refresh, chatType)
            .compose(getObservableBackgroundSchedulers())
    }

    data class CRMConversationDataResultImpl(
        override val conversationData: CRMConversationData,
        override val commandStatus: DetailedCommandStatus
    ) : CRMConversationInteractor.CRMConversationDataResult {

        init {
            conversationData.conversationAccess.also {
                // This mutates the access object of the mapped data: it becomes unavailable only
                // for NOT_AVAILABLE, and every other error code, including sync in progress, marks
                // it available.
                it.setAvailable(ErrorCode.NOT_AVAILABLE != commandStatus.status.errorCode)
            }
        }
    }
}
