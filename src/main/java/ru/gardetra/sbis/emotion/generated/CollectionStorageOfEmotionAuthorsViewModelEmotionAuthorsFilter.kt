/*
 * Exposes a collection storage of emotion-author view models, keyed by a UUID and String pair and
 * filtered by EmotionAuthorsFilter, whose work is done entirely by a native object. CppProxy holds
 * the native handle; each overridden method asserts that the proxy is not destroyed and passes the
 * handle and its arguments to a matching external function, returning that function's result,
 * mostly a HierarchyCollection. The destroyed flag is the only shared state. destroy, whether
 * called directly or from finalize, releases the handle at most once, and any storage call after
 * that fails the assert check where assertions are enabled.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Keep retains the class and its members under code shrinking, since the external functions below
 * are bound by their class and method names.
 */
@Keep
abstract class CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter : CollectionStorage<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>,EmotionAuthorsFilter> {

    /**
     * Wraps a native handle passed in as nativeRef; the proxy owns it and frees it through
     * nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long) : CollectionStorageOfEmotionAuthorsViewModelEmotionAuthorsFilter() {
        /**
         * Set only by destroy and read by the assert in every override. It is atomic so that
         * concurrent destroy and finalize calls agree on which one releases the handle.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs when the garbage collector reclaims the proxy, so a handle that was never released
         * by hand is still freed; after an explicit destroy it changes nothing.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value, so only the first caller sees false and frees the
            // handle; for example, destroy followed by finalize calls nativeDestroy once.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native object behind nativeRef; called only from destroy.
         */
        external private fun nativeDestroy(nativeRef: Long)

        /**
         * Passes the filter to the native storage and returns the collection it builds.
         */
        override fun changeFilter(filter: EmotionAuthorsFilter) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_changeFilter(this.nativeRef,filter)
        }

        external private fun native_changeFilter(_nativeRef: Long, filter: EmotionAuthorsFilter) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        /**
         * Like the other overrides, forwards the handle alone or with its arguments; every result
         * and side effect comes from native code.
         */
        override fun commitPrev() : Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_commitPrev(this.nativeRef)
        }

        external private fun native_commitPrev(_nativeRef: Long) : Unit

        /**
         * folder may be null and is passed through unchanged.
         */
        override fun createPrev(folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_createPrev(this.nativeRef,folder)
        }

        external private fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        override fun dispose() : Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_dispose(this.nativeRef)
        }

        external private fun native_dispose(_nativeRef: Long) : Unit

        override fun get() : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef)
        }

        external private fun native_get(_nativeRef: Long) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        /**
         * params pairs the key type with SelectionData over the same key and is handed over as
         * given.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID,String>,SelectionData<ParcelableTuple2<UUID,String>>>) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getWithSettings(this.nativeRef,params)
        }

        external private fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple2<UUID,String>,SelectionData<ParcelableTuple2<UUID,String>>>) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        /**
         * path carries the key type together with a HashMap of strings, handed over unchanged.
         */
        override fun move(path: PathModel<ParcelableTuple2<UUID,String>,HashMap<String,String>>) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_move(this.nativeRef,path)
        }

        external private fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple2<UUID,String>,HashMap<String,String>>) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        /**
         * view is required while folder may be null; both reach native_next as given.
         */
        override fun next(view: ParcelableTuple2<UUID,String>, folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_next(this.nativeRef,view,folder)
        }

        external private fun native_next(_nativeRef: Long, view: ParcelableTuple2<UUID,String>, folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        override fun prev() : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef)
        }

        external private fun native_prev(_nativeRef: Long) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        /**
         * This overload takes a nullable folder and goes to the native_prev overload that accepts
         * it; the no-argument prev uses the other one.
         */
        override fun prev(folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_prev(this.nativeRef,folder)
        }

        /**
         * Shares its name with the external above; the two are told apart only by their parameter
         * lists.
         */
        external private fun native_prev(_nativeRef: Long, folder: ParcelableTuple2<UUID,String>?) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>

        override fun rollbackPrev() : Unit {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_rollbackPrev(this.nativeRef)
        }

        external private fun native_rollbackPrev(_nativeRef: Long) : Unit

        /**
         * Takes no arguments and returns whatever collection the native side produces for marked
         * items.
         */
        override fun showMarked() : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_showMarked(this.nativeRef)
        }

        external private fun native_showMarked(_nativeRef: Long) : HierarchyCollection<EmotionAuthorsViewModel,ParcelableTuple2<UUID,String>>
    }
}
