/*
 * Exposes a product compilation whose operations run in native code. The abstract class declares
 * them, and CppProxy forwards each one to an external function, passing the native handle it was
 * built with. Callers can ask whether analogs or related products exist and can get a storage
 * provider for either. serialize turns the state into a String, and the static deserialize builds
 * a controller back from such a String. destroy releases the handle, and with JVM assertions
 * enabled, any later call fails its assertion.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
abstract class ProductCompilationController
{
    abstract fun createAnalogsCompilationStorageProvider(): ProductCompilationStorageProvider;

    abstract fun createRelatedProductsCompilationStorageProvider(): ProductCompilationStorageProvider;

    abstract fun hasAnalogs(): Boolean;

    abstract fun hasRelatedProducts(): Boolean;

    abstract fun serialize(): String;

    class CppProxy
    constructor(
        private val nativeRef: Long,
    ): ProductCompilationController()
    {
        // Makes sure the native handle is released at most once, whether destroy is called
        // directly or from finalize.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call gets a
            // non-zero reference.
            if (nativeRef.equals(0))
                throw RuntimeException("nativeRef is zero");
        }

        private external fun native_createAnalogsCompilationStorageProvider(
            _nativeRef: Long,
        ): ProductCompilationStorageProvider;
        override fun createAnalogsCompilationStorageProvider(): ProductCompilationStorageProvider {
            // This check takes effect only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_createAnalogsCompilationStorageProvider(this.nativeRef);
        }

        private external fun native_createRelatedProductsCompilationStorageProvider(
            _nativeRef: Long,
        ): ProductCompilationStorageProvider;
        override fun createRelatedProductsCompilationStorageProvider(): ProductCompilationStorageProvider {
            assert(!destroyed.get())
            return native_createRelatedProductsCompilationStorageProvider(this.nativeRef);
        }

        private external fun nativeDestroy(
            nativeRef: Long,
        )
        public fun destroy() {
            // getAndSet lets only the first caller through; later or concurrent calls return
            // without calling nativeDestroy again.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_hasAnalogs(
            _nativeRef: Long,
        ): Boolean;
        override fun hasAnalogs(): Boolean {
            assert(!destroyed.get())
            return native_hasAnalogs(this.nativeRef);
        }

        private external fun native_hasRelatedProducts(
            _nativeRef: Long,
        ): Boolean;
        override fun hasRelatedProducts(): Boolean {
            assert(!destroyed.get())
            return native_hasRelatedProducts(this.nativeRef);
        }

        private external fun native_serialize(
            _nativeRef: Long,
        ): String;
        override fun serialize(): String {
            assert(!destroyed.get())
            return native_serialize(this.nativeRef);
        }
    }

    companion object {
        @JvmStatic
        external fun deserialize(data: String): ProductCompilationController
    }
}
