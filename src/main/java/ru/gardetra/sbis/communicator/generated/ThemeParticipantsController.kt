/*
 * Declares a participant data source whose work is done in native code. The natively implemented
 * instance() supplies the controller, and CppProxy forwards each call, with its stored handle, to
 * a matching external function. Callers get list and refresh results as ListResult values and
 * refresh events through the DataSource contract, and add or remove participants of a dialog by
 * UUID. Each proxy method asserts that destroy() has not run yet, so destroy() must be the last
 * call on a proxy.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

@Keep
abstract class ThemeParticipantsController : DataSource<ThemeParticipantListItem, ThemeParticipantsFilter, HashMap<String, String>, HashMap<String, String> , DataRefreshedThemeParticipantsControllerEvent> {
    abstract fun addParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit

    abstract fun removeParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit

    companion object {
        /**
         * The body is native, so the matching native symbol must be available before the first
         * call, or the JVM throws UnsatisfiedLinkError.
         */
        @JvmStatic
        external fun instance(): ThemeParticipantsController
    }

    // Wraps a native object; the native side is released once on destroy() or finalization.
    class CppProxy: ThemeParticipantsController {
        private val nativeRef: Long
        /**
         * Flips to true on the first destroy(); getAndSet makes the native release run once even
         * when destroy() is reached from several threads or from finalize() after an explicit
         * call.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            // A zero handle is rejected here, so every constructed proxy holds a nonzero handle.
            if(this.nativeRef == 0L){
                throw RuntimeException("nativeRef is zero");
            }
        }

        override fun addParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit {
            // assert runs only when JVM assertions are enabled; otherwise this check is skipped
            // and the call goes straight to native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_addParticipants(this.nativeRef, dialogUuid, participantsList)
        }

        private external fun native_addParticipants(_nativeRef: Long, dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit

        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and releases the
            // handle, and later calls see true and do nothing.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * The finalizer reuses destroy(), so after an explicit destroy() this call changes
         * nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun removeParticipants(dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_removeParticipants(this.nativeRef, dialogUuid, participantsList)
        }

        private external fun native_removeParticipants(_nativeRef: Long, dialogUuid: UUID, participantsList: ArrayList<UUID>): Unit

        override fun dataRefreshed(): DataRefreshedThemeParticipantsControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_dataRefreshed(this.nativeRef)
        }
        /**
         * list and refresh take the same filter and return items plus a string map; how their
         * results differ is decided natively.
         */
        override fun list(f: ThemeParticipantsFilter): ListResult<ThemeParticipantListItem, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_list(this.nativeRef, f)
        }
        override fun refresh(f: ThemeParticipantsFilter): ListResult<ThemeParticipantListItem, HashMap<String, String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return this.native_refresh(this.nativeRef, f)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedThemeParticipantsControllerEvent

        private external fun native_list(_nativeRef: Long, f: ThemeParticipantsFilter): ListResult<ThemeParticipantListItem, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, f: ThemeParticipantsFilter): ListResult<ThemeParticipantListItem, HashMap<String, String>>
    }
}
