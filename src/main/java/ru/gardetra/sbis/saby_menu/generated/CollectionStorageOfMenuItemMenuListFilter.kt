/*
 * Exposes a native collection storage as a CollectionStorage of MenuItem entries, keyed by
 * ParcelableTuple1<String> and filtered by MenuListFilter. Its only concrete form, CppProxy, holds
 * a Long handle and sends every interface call to a private external counterpart, with the handle
 * as the first argument. Reads, navigation and filter changes return a HierarchyCollection from
 * native code, while commitPrev, rollbackPrev and dispose return Unit. The handle is freed once,
 * through destroy or the finalizer.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfMenuItemMenuListFilter() : CollectionStorage<MenuItem, ParcelableTuple1<String>, MenuListFilter> { 

    /**
     * Holds the native handle that each forwarded call sends first.
     */
    class CppProxy(private var nativeRef: Long) : CollectionStorageOfMenuItemMenuListFilter() {
        /**
         * Starts false and is switched only by destroy, atomically, so concurrent destroy calls
         * free the handle only once.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // Throws RuntimeException for a zero handle, so a proxy is never built without a
            // native object.
            if (nativeRef == 0L) {
   throw RuntimeException("nativeRef is zero") }
  }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Example: the first destroy swaps false to true and calls nativeDestroy, and a second
         * destroy, or the finalizer after it, reads true and skips it.
         */
        fun destroy() {
            val isAlreadyDestroyed : Boolean = destroyed.getAndSet(true)
             if ( !isAlreadyDestroyed) {
    this.nativeDestroy(this.nativeRef)
  }
  }
        /**
         * Run by the garbage collector, if at all, as a fallback release when destroy was never
         * called.
         */
        fun finalize() {
            destroy()
  }
        /**
         * Forwards to native code and returns nothing, so the caller gets no collection back.
         */
        public override fun commitPrev() :Unit {
           destroyed.get()

          return native_commitPrev(this.nativeRef)
  }
        /**
         * Does not touch the destroyed flag; releasing the handle is still left to destroy.
         */
        public override fun dispose() :Unit {
           destroyed.get()

          return native_dispose(this.nativeRef)
  }
        /**
         * Guarded by check: after destroy this throws IllegalStateException rather than using the
         * handle.
         */
        public override fun get():HierarchyCollection<MenuItem, ParcelableTuple1<String>>  {
           check(!destroyed.get()) { "trying to use a destroyed object" }

          return native_get(this.nativeRef)
  }
        public override fun getWithSettings(params:Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>):HierarchyCollection<MenuItem, ParcelableTuple1<String>>  {
           destroyed.get()

          return native_getWithSettings(this.nativeRef,params)
  }
        /**
         * Sends a PathModel with String keys and a String map straight to native code.
         */
        public override fun move(path:PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>):HierarchyCollection<MenuItem, ParcelableTuple1<String>>  {
           destroyed.get()

          return native_move(this.nativeRef,path)
  }
        public override fun rollbackPrev() :Unit {
           destroyed.get()

          return native_rollbackPrev(this.nativeRef)
  }
        public override fun showMarked():HierarchyCollection<MenuItem, ParcelableTuple1<String>>  {
           destroyed.get()

          return native_showMarked(this.nativeRef)
  }
        /**
         * Hands the new MenuListFilter to native code and returns the resulting collection.
         */
        public override fun changeFilter(filter:MenuListFilter):HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
           destroyed.get()
           return native_changeFilter(this.nativeRef, filter)
  }
        public override fun createPrev(folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
           destroyed.get()
           return native_createPrev(this.nativeRef, folder)
  }
        /**
         * Takes a required view key and a nullable folder key, both sent on unchanged.
         */
        public override fun next(view:ParcelableTuple1<String>, folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
           destroyed.get()
           return native_next(this.nativeRef, view, folder)
  }
        public override fun prev(folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
           destroyed.get()
           return native_prev(this.nativeRef, folder)
  }
        /**
         * This no-argument overload maps to the single-parameter native_prev below.
         */
        public override fun prev():HierarchyCollection<MenuItem, ParcelableTuple1<String>> {
           destroyed.get()
           return native_prev(this.nativeRef)
  }
        /**
         * Private JNI bindings whose bodies live in native code; the Kotlin methods above are
         * their only callers here.
         */
        private external fun native_commitPrev(nativeRef: Long) :Unit
        private external fun native_dispose(nativeRef: Long) :Unit
        private external fun native_get(nativeRef: Long):HierarchyCollection<MenuItem, ParcelableTuple1<String>> 
        private external fun native_getWithSettings(nativeRef: Long, params:Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>):HierarchyCollection<MenuItem, ParcelableTuple1<String>> 
        private external fun native_move(nativeRef: Long, path:PathModel<ParcelableTuple1<String>, java.util.HashMap<String, String>>):HierarchyCollection<MenuItem, ParcelableTuple1<String>> 
        private external fun native_rollbackPrev(nativeRef: Long) :Unit
        private external fun native_showMarked(nativeRef: Long):HierarchyCollection<MenuItem, ParcelableTuple1<String>> 
        private external fun native_changeFilter(nativeRef: Long, filter:MenuListFilter):HierarchyCollection<MenuItem, ParcelableTuple1<String>>
        private external fun native_createPrev(nativeRef: Long, folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>>
        private external fun native_next(nativeRef: Long, view:ParcelableTuple1<String>, folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>>
        private external fun native_prev(nativeRef: Long, folder:ParcelableTuple1<String>?):HierarchyCollection<MenuItem, ParcelableTuple1<String>>
        private external fun native_prev(nativeRef: Long):HierarchyCollection<MenuItem, ParcelableTuple1<String>>
        }
}
