/*
 * Maps app-level complain requests onto the controller's complain service. Enum values are
 * converted by name. The controller's status becomes a ComplainResult with a localised message. A
 * successful person block is announced through blockedListChangedObservable. The controller
 * instance is fetched lazily on first use.
 */
package ru.gardetra.sbis.complain_service.data

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult
import ru.gardetra.sbis.communication_decl.complain.data.ComplainStatus
import ru.gardetra.sbis.complain.generated.EntityType
import ru.gardetra.sbis.complain.generated.ReasonType
import ru.gardetra.sbis.complain_service.R
import java.util.UUID
import ru.gardetra.sbis.complain.generated.ComplainService as ControllerComplainService

/**
 * Реализация [ComplainService] поверх сервиса жалоб контроллера.
 */
internal class ComplainServiceImpl(private val context: Context) : ComplainService {

    private val controller: ControllerComplainService by lazy { ControllerComplainService.instance() }

    /**
     * A PublishSubject keeps no past events, so subscribers hear only about blocks made after they
     * subscribe.
     */
    private val blockedListChanges = PublishSubject.create<Unit>()

    override val blockedListChangedObservable: Observable<Unit> = blockedListChanges

    override fun complain(params: ComplainParams): ComplainResult {
        // Enums are matched by name through valueOf, so each app-side constant needs a same-named
        // constant in the controller's EntityType and ReasonType, or IllegalArgumentException is
        // thrown. A null context type or reason stays null.
        val status = controller.complain(
            EntityType.valueOf(params.complainedEntityType.name),
            params.complainedEntityUuid,
            params.contextEntityType?.let { EntityType.valueOf(it.name) },
            params.contextEntityUuid,
            params.comment,
            params.reasonId?.let { ReasonType.valueOf(it.name) }
        )
        return status.toResult()
    }

    override fun blockPerson(personUuid: UUID) {
        // Only a SUCCESS status emits a change, so failed blocks make no event.
        if (controller.blockPerson(personUuid).errorCode == ErrorCode.SUCCESS) {
            blockedListChanges.onNext(Unit)
        }
    }

    /**
     * The full blocked list is fetched on every check, and the answer comes from a contains lookup
     * in it.
     */
    override fun isPersonBlocked(personUuid: UUID): Boolean =
        controller.getBlockedPersons().contains(personUuid)

    private fun CommandStatus.toResult(): ComplainResult = when (errorCode) {
        ErrorCode.SUCCESS ->
            ComplainResult(ComplainStatus.SUCCESS, context.getString(R.string.complain_service_result_success))
        // NOT_AVAILABLE is reported as a network error. Every other code that is not SUCCESS
        // becomes a generic error.
        ErrorCode.NOT_AVAILABLE ->
            ComplainResult(ComplainStatus.NETWORK_ERROR, context.getString(R.string.complain_service_result_network_error))
        else ->
            ComplainResult(ComplainStatus.ERROR, context.getString(R.string.complain_service_result_error))
    }
}
