/*
 * Exposes a native-backed, paged collection of device elements selected by a filter. The static
 * instance() returns an implementation supplied by native code, and CppProxy forwards each get
 * call across JNI along with its stored handle. The handle is released once, either by destroy()
 * or by finalize() when the proxy is collected.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Предоставляет коллекцию авторизаций пользователя
 */

@Keep
abstract class UserDevicesCollectionProvider :
    SingletonCollectionProvider<ru.gardetra.sbis.userdevices.generated.DeviceElement, ru.gardetra.sbis.userdevices.generated.DeviceFilter, ru.gardetra.sbis.userdevices.generated.DeviceAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): UserDevicesCollectionProvider
    }

    /**
     * Wraps a native object handle. A zero handle is refused at construction, so every later
     * native call receives a non-zero value.
     */
    class CppProxy(private var nativeRef: Long) : UserDevicesCollectionProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun get(f: ru.gardetra.sbis.userdevices.generated.DeviceFilter, p: Pagination<ru.gardetra.sbis.userdevices.generated.DeviceAnchor>): Collection<ru.gardetra.sbis.userdevices.generated.DeviceElement> {
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs once even
            // when destroy() and finalize() both run or race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(
            _nativeRef: Long,
            f: ru.gardetra.sbis.userdevices.generated.DeviceFilter,
            p: Pagination<ru.gardetra.sbis.userdevices.generated.DeviceAnchor>
        ): Collection<ru.gardetra.sbis.userdevices.generated.DeviceElement>
    }
}
