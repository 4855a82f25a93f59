/*
 * Declares chat administrator operations whose implementation lives in native code reached through
 * JNI. CppProxy holds a native handle and forwards each call to a matching private external
 * function, passing the handle first. Adding and removing take a chat UUID and a list of user
 * UUIDs. list and refresh take a ChatAdministratorsFilter and return participants plus a string
 * map. destroy must be the last call.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.ListResult

/** Контроллер списка администраторов чата. */
@Keep
abstract class ChatAdministratorsController : DataSource<ThemeParticipant, ChatAdministratorsFilter, HashMap<String, String>, Unit, DataRefreshedChatAdministratorsControllerEvent> {
    /** Добавление администраторов чата. */
    abstract fun addAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>)

    /** Удаление администраторов чата. */
    abstract fun removeAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>)

    companion object {
        // With JvmStatic, instance() becomes a static native method on
        // ChatAdministratorsController itself, so the JNI side binds it there rather than on the
        // companion.
        @JvmStatic
        external fun instance(): ChatAdministratorsController
    }

    class CppProxy constructor(
        nativeRef: Long
    ) : ChatAdministratorsController() {
        /**
         * Handle to the native object, passed unchanged to every external call; it is not cleared
         * after destroy.
         */
        private var nativeRef: Long = nativeRef
        /**
         * Atomic flag, so concurrent destroy and finalize calls agree on which one frees the
         * handle.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(this.nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun addAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>) {
            // Runs only when JVM assertions are enabled; otherwise a call after destroy still
            // reaches native code with the freed handle.
            assert(!destroyed.get())
            native_addAdministrators(nativeRef, chatUuid, administratorsList)
        }
        /** Уничтожение контроллера. */
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object; later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }
        /**
         * Lets garbage collection release the native object if destroy was never called; destroy's
         * flag prevents a second free.
         */
        fun finalize() {
            destroy()
        }


        override fun removeAdministrators(chatUuid: UUID, administratorsList: ArrayList<UUID>) {
            assert(!destroyed.get())
            native_removeAdministrators(nativeRef, chatUuid, administratorsList)
        }

        override fun dataRefreshed(): DataRefreshedChatAdministratorsControllerEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(nativeRef)
        }

        override fun list(f: ChatAdministratorsFilter): ListResult<ThemeParticipant, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(nativeRef, f)
        }

        override fun refresh(f: ChatAdministratorsFilter): ListResult<ThemeParticipant, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(nativeRef, f)
        }

        /**
         * Native signatures accept nulls, but the Kotlin overrides only ever pass non-null
         * arguments.
         */
        private external fun native_addAdministrators(_nativeRef: Long, chatUuid: UUID?, administratorsList: ArrayList<UUID>?)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_removeAdministrators(_nativeRef: Long, chatUuid: UUID?, administratorsList: ArrayList<UUID>?)

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedChatAdministratorsControllerEvent

        private external fun native_list(_nativeRef: Long, f: ChatAdministratorsFilter?): ListResult<ThemeParticipant, HashMap<String, String>>

        private external fun native_refresh(_nativeRef: Long, f: ChatAdministratorsFilter?): ListResult<ThemeParticipant, HashMap<String, String>>
    }
}
