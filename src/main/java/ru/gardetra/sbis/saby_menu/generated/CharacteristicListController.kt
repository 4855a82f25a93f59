/*
 * Exposes the frame's characteristic list as an abstract API, implemented by CppProxy, which
 * forwards each call with its native handle nativeRef to external functions. The proxy rejects a
 * zero handle when it is constructed. It releases the native side through destroy, and finalize
 * calls destroy too, so a proxy never destroyed explicitly still releases its handle when the JVM
 * finalizes it.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Список учётных характеристик позиции во фрейме.
 */
@Keep
abstract class CharacteristicListController {

    abstract fun getCharacteristics(readOnly: Boolean): ArrayList<CharacteristicsAccountingGroup>

    abstract fun characteristicsRefreshed(): CharacteristicsRefreshedEvent

    class CppProxy(private val nativeRef: Long) : CharacteristicListController() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller, whether destroy itself or finalize, reach
            // nativeDestroy; later calls do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun getCharacteristics(readOnly: Boolean): ArrayList<CharacteristicsAccountingGroup> {
            // Detects use after destroy only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_getCharacteristics(nativeRef, readOnly)
        }

        override fun characteristicsRefreshed(): CharacteristicsRefreshedEvent {
            assert(!destroyed.get())
            return native_characteristicsRefreshed(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getCharacteristics(_nativeRef: Long, readOnly: Boolean): ArrayList<CharacteristicsAccountingGroup>

        private external fun native_characteristicsRefreshed(_nativeRef: Long): CharacteristicsRefreshedEvent
    }
}
