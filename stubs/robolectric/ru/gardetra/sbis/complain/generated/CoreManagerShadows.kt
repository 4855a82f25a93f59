// Stand-in for the native core's complaint service and the server behind it, which can't be had here.
// ComplainService.instance() gives the core's own proxy; its natives keep the persons that the user blocked in memory,
// and a complaint can't reach the server: it answers "not available".
package ru.gardetra.sbis.complain.generated

import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode

@Implements(ComplainService::class)
class ShadowComplainService {

    companion object {
        private val service: ComplainService by lazy { ComplainService.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): ComplainService = service
    }
}

@Implements(ComplainService.CppProxy::class)
class ShadowComplainServiceProxy {

    @Implementation
    protected fun native_getBlockedPersons(_nativeRef: Long): ArrayList<UUID> = ArrayList(blocked)

    @Implementation
    protected fun native_blockPerson(_nativeRef: Long, personUuid: UUID): CommandStatus {
        blocked.add(personUuid)
        return CommandStatus()
    }

    @Implementation
    protected fun native_unblockPerson(_nativeRef: Long, personUuid: UUID): CommandStatus {
        blocked.remove(personUuid)
        return CommandStatus()
    }

    @Implementation
    protected fun native_complain(
        _nativeRef: Long, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?,
        comment: String?, reason: ReasonType?, additionalData: String?
    ): CommandStatus = CommandStatus(ErrorCode.NOT_AVAILABLE)

    @Implementation
    protected fun native_complain(
        _nativeRef: Long, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?,
        comment: String?, reason: ReasonType?
    ): CommandStatus = CommandStatus(ErrorCode.NOT_AVAILABLE)

    private companion object {
        val blocked = CopyOnWriteArraySet<UUID>()
    }
}
