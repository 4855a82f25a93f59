/*
 * Declares the complaint service API as an abstract class, with CppProxy forwarding each call to
 * native code through a stored native handle. Callers get the service from the native instance()
 * and use it to block users, unblock them, list blocked users, or file a complaint with or without
 * extra data. The proxy owns its native object and releases it at most once, either through
 * destroy or through finalize.
 */
package ru.gardetra.sbis.complain.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 *  Сервис для отправки жалоб на сущности
 */
@Keep
abstract class ComplainService
{
    /**
     *  Блокировка пользователя
     */
    abstract fun blockPerson(personUuid: UUID): CommandStatus

    /**
     *  Отправить жалобу на объект
     */
    abstract fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus

    /**
     *  Отправить жалобу на объект с дополнительной информацией
     */
    abstract fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus

    /**
     *  список заблокированных пользователей
     */
    abstract fun getBlockedPersons(): ArrayList<UUID>

    /**
     *  Разблокировка пользователя
     */
    abstract fun unblockPerson(personUuid: UUID): CommandStatus

    // Implemented in native code through JNI, so no Kotlin code here constructs the returned
    // object.
    companion object {
        /**
         *  Получение созданного экземпляра сервиса
         */
        @JvmStatic
        external fun instance(): ComplainService
    }

    class CppProxy(private var nativeRef: Long) : ComplainService() {

        /**
         * Becomes true on the first destroy, and the native object is released only when this flag
         * changes.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle means there is no native object, so construction fails with
            // RuntimeException instead of creating a proxy that would pass 0 to every native call.
            if(nativeRef.equals(0))
                throw RuntimeException("nativeRef is zero")
        }

        override fun blockPerson(personUuid: UUID): CommandStatus {
            destroyed.get()
            return native_blockPerson(nativeRef, personUuid)
        }

        override fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus {
            destroyed.get()
            return native_complain(nativeRef, entityType, entityId, entityParentType, entityParentId, comment, reason, additionalData)
        }

        override fun getBlockedPersons(): ArrayList<UUID> {
            destroyed.get()
            return native_getBlockedPersons(nativeRef)
        }

        override fun unblockPerson(personUuid: UUID): CommandStatus {
            destroyed.get()
            return native_unblockPerson(nativeRef, personUuid)
        }

        /**
         * Calls the native overload without additionalData, which is separate from the overload
         * above that takes it.
         */
        override fun complain(entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus {
            destroyed.get()
            return native_complain(nativeRef, entityType, entityId, entityParentType, entityParentId, comment, reason)
        }

        /**
         * If the proxy is finalized without an explicit destroy, the native object is still freed.
         * After an explicit destroy, the flag makes this call do nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet checks and sets the flag in one atomic step, so concurrent destroy and
            // finalize calls free the handle only once.
            if(!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_blockPerson(_nativeRef: Long, personUuid: UUID): CommandStatus
        private external fun native_complain(_nativeRef: Long, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?, additionalData: String?): CommandStatus
        private external fun native_getBlockedPersons(_nativeRef: Long): ArrayList<UUID>
        private external fun native_unblockPerson(_nativeRef: Long, personUuid: UUID): CommandStatus
        private external fun native_complain(_nativeRef: Long, entityType: EntityType, entityId: UUID, entityParentType: EntityType?, entityParentId: UUID?, comment: String?, reason: ReasonType?): CommandStatus
    }
}
