package ru.gardetra.sbis.communication_decl.complain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.complain.data.ComplainParams
import ru.gardetra.sbis.communication_decl.complain.data.ComplainResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Сервис отправки жалоб и блокировки персон.
 */
interface ComplainService {

    /** Отправить жалобу с параметрами [params]. */
    fun complain(params: ComplainParams): ComplainResult

    /** Заблокировать персону [personUuid]. */
    fun blockPerson(personUuid: UUID)

    /** Заблокирована ли персона [personUuid]. */
    fun isPersonBlocked(personUuid: UUID): Boolean

    /** Событие изменения списка заблокированных. */
    val blockedListChangedObservable: Observable<Unit>

    /** Поставщик сервиса жалоб. */
    interface Provider : Feature {
        val complainService: ComplainService
    }
}
