/*
 * Hands out native-backed collection storage for the hierarchical address chooser. The companion's
 * instance() obtains the provider from native code. The nested CppProxy wraps a native handle, and
 * its get(filter, pagination) returns a CollectionStorage typed by HAddressViewModel,
 * ParcelableTuple2<String, Boolean> and HAddressFilter. Calls to get() must come before destroy().
 * Release through destroy() or finalize() reaches nativeDestroy only once.
 */
package ru.gardetra.sbis.address_chooser.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
@Suppress("KDocMissingDocumentation", "WeakerAccess", "FunctionName", "RedundantVisibilityModifier")
public abstract class HierarhyAddressChooserCollectionStorageProvider :
    CollectionStorageProvider<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter, HAddressAnchor> {

    public class CppProxy: HierarhyAddressChooserCollectionStorageProvider {
        private val nativeRef: Long
        /**
         * Guards release. Only the call that changes it from false to true invokes nativeDestroy.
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
                CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter> {
            // Rejects use after destroy() with IllegalStateException, before the handle is passed
            // to native_get.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef,f,p)
        }
        private external fun native_get(_nativeRef: Long, f: HAddressFilter, p: HierarchyPagination<ParcelableTuple2<String, Boolean>, HAddressAnchor>):
                CollectionStorage<HAddressViewModel, ParcelableTuple2<String, Boolean>, HAddressFilter>

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {
        public @JvmStatic external fun instance():
                HierarhyAddressChooserCollectionStorageProvider
    }
}
