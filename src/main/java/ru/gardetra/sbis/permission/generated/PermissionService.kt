/*
 * Permission service backed by native code. instance() is a static native method that returns the
 * service object. CppProxy forwards getAccessMode and dataRefreshed to native code through its
 * handle. getAccessMode declares SbisException with @Throws so that Java callers see it. The proxy
 * follows the same handle rules as the event proxy: a non-zero handle, a single release, and
 * assertions before each use.
 */
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сервис прав пользователя.
 */
@Keep
abstract class PermissionService {

    /** Уровень доступа пользователя к области прав [scope]. */
    @Throws(SbisException::class)
    abstract fun getAccessMode(scope: String): AccessMode

    /** Событие обновления прав пользователя. */
    abstract fun dataRefreshed(): DataRefreshedPermissionServiceEvent

    companion object {
        @JvmStatic
        external fun instance(): PermissionService
    }

    class CppProxy(private val nativeRef: Long) : PermissionService() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // The atomic flag keeps the release to one call even when destroy and finalize both
            // run.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getAccessMode(scope: String): AccessMode {
            // The message is evaluated only when assertions are enabled and the proxy has already
            // been released.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getAccessMode(nativeRef, scope)
        }

        override fun dataRefreshed(): DataRefreshedPermissionServiceEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getAccessMode(_nativeRef: Long, scope: String): AccessMode

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedPermissionServiceEvent
    }
}
