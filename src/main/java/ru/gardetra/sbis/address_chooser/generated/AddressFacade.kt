/*
 * JNI binding to a native address lookup. instance() obtains a facade from native code. CppProxy
 * forwards lookups by coordinates or by string to native functions using its stored handle. Both
 * lookups may return null and are declared to throw SbisException.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.quadkey.generated.GeoPoint

@Keep
abstract class AddressFacade {

    @Throws(SbisException::class)
    abstract fun getAddressByCoords(coords: GeoPoint): HAddressViewModel?

    @Throws(SbisException::class)
    abstract fun getAddressByString(address: String): HAddressViewModel?

    companion object {

        @Throws(SbisException::class)
        @JvmStatic
        external fun instance(): AddressFacade

    }

    class CppProxy(private var nativeRef: Long) : AddressFacade() {

        init {
            // A zero handle is rejected at construction, so no call reaches native code with it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        /**
         * getAndSet makes destroy idempotent, so an explicit call followed by finalize frees the
         * native object only once.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getAddressByCoords(coords: GeoPoint): HAddressViewModel? {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_getAddressByCoords(nativeRef, coords)
        }

        override fun getAddressByString(address: String): HAddressViewModel? {
            assert(!destroyed.get())
            return native_getAddressByString(nativeRef, address)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getAddressByCoords(_nativeRef: Long, coords: GeoPoint): HAddressViewModel?

        private external fun native_getAddressByString(_nativeRef: Long, address: String): HAddressViewModel?

    }

}
