/*
 * Exposes a collection provider for channel hierarchy items whose shared instance is returned by
 * native code. CppProxy holds a native handle, forwards each get call with that handle, and
 * releases it through destroy, which finalize also calls; after destroy, no further get calls
 * should be made.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Singleton'ый провайдер коллекции [ChannelHierarchyViewModel]
 */
@Keep
abstract class ChannelHierarchyCollectionProvider : SingletonCollectionProvider<ru.gardetra.sbis.consultations.generated.ChannelHierarchyViewModel, ChannelHierarchyCollectionFilter, ru.gardetra.sbis.consultations.generated.ChannelFolderAnchor> {
    companion object {
        @JvmStatic
        @JvmName(name = "instance")
        external fun  instance(): ChannelHierarchyCollectionProvider
    }
    
    class CppProxy(private var nativeRef: Long) : ChannelHierarchyCollectionProvider() {
        /**
         * The atomic getAndSet in destroy lets only the first caller see false, so nativeDestroy
         * runs at most once even if destroy and finalize both run.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        
        init {
            // Rejecting a zero handle here means every constructed proxy carries a nonzero native
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        
        fun finalize() {
            destroy()
        }
        
        public override fun get(f: ChannelHierarchyCollectionFilter, p: Pagination<ChannelFolderAnchor>): Collection<ChannelHierarchyViewModel> {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The filter and pagination are passed unchanged with the handle, and the collection
            // is built on the native side.
            return native_get(this.nativeRef, f, p)
        }
        
        private external fun native_get(_nativeRef: Long, f: ChannelHierarchyCollectionFilter?, p: Pagination<ChannelFolderAnchor>?): Collection<ChannelHierarchyViewModel>
        
        private external fun nativeDestroy(nativeRef: Long)
    }
}
