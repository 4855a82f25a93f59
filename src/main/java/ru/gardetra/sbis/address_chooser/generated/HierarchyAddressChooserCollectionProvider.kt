/*
 * Supplies hierarchical address collections from native code. The companion's instance() returns a
 * provider from the native side, and the nested CppProxy holds a native handle. Its get(filter,
 * pagination) passes the handle and both arguments to native_get and returns a HierarchyCollection
 * of HAddressViewModel items keyed by ParcelableTuple2<String, Boolean>. The handle is released at
 * most once, by destroy() or finalize(), and get() refuses to run after that.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.HierarchyCollectionProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
@Suppress("KDocMissingDocumentation", "WeakerAccess", "FunctionName", "RedundantVisibilityModifier")
public abstract class HierarchyAddressChooserCollectionProvider:
    HierarchyCollectionProvider<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter, HAddressAnchor> {

    public class CppProxy: HierarchyAddressChooserCollectionProvider {
        private val nativeRef: Long
        /**
         * Set by the first destroy() call. Because getAndSet is atomic, nativeDestroy runs only
         * once even if destroy() and finalize() run at the same time.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            if(java.lang.Long.valueOf(nativeRef).equals(0)) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
        }

        public fun destroy() {
            if(!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef)
        }

        public fun finalize() {
            destroy()
        }

        public override fun get(f: HAddressFilter, p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>> {
            // Throws IllegalStateException after destroy(), so a released handle never reaches
            // native_get.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef,f,p)
        }
        private external fun native_get(_nativeRef: Long, f: HAddressFilter, p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>):
                HierarchyCollection<HAddressViewModel, ParcelableTuple2<String, Boolean>>

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        public @JvmStatic external fun instance():
                HierarchyAddressChooserCollectionProvider
    }
}
