/*
 * Wraps a native collection storage behind the CollectionStorage interface for
 * MenuCompositionListItem rows, keyed by ParcelableTuple1<UUID> and filtered by
 * MenuCompositionFilter. CppProxy keeps a Long handle, and each override passes that handle plus
 * its arguments to a private external function with a matching name. Every result comes back from
 * native code as a HierarchyCollection. The handle is released once, by destroy or by
 * finalization, whichever runs first.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfMenuCompositionListItemMenuCompositionFilter() : CollectionStorage<MenuCompositionListItem, ParcelableTuple1<UUID>, MenuCompositionFilter> { 

    /**
     * Owns one native handle for its lifetime, and every override below goes through that handle.
     */
    class CppProxy(private var nativeRef: Long) : CollectionStorageOfMenuCompositionListItemMenuCompositionFilter() {
        /**
         * Atomic, so if an explicit destroy and the finalizer race, only one of them sees false
         * and frees the handle.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so an existing proxy never holds zero.
            if (nativeRef == 0L) {
   throw RuntimeException("nativeRef is zero") }
  }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * getAndSet returns the old value. The first call sees false and runs nativeDestroy, and
         * any later call sees true and does nothing, so the handle is freed at most once.
         */
        fun destroy() {
            val isAlreadyDestroyed : Boolean = destroyed.getAndSet(true)
             if ( !isAlreadyDestroyed) {
    this.nativeDestroy(this.nativeRef)
  }
  }
        /**
         * The JVM may call this before collecting an unreachable proxy, which frees the handle if
         * nobody called destroy.
         */
        fun finalize() {
            destroy()
  }
        public override fun commitPrev() :Unit {
           destroyed.get()

          return native_commitPrev(this.nativeRef)
  }
        /**
         * native_dispose is a separate call from destroy and leaves the destroyed flag unchanged,
         * so nativeDestroy can still run afterwards.
         */
        public override fun dispose() :Unit {
           destroyed.get()

          return native_dispose(this.nativeRef)
  }
        /**
         * Once destroy has run, check throws IllegalStateException with the given message instead
         * of passing the handle on.
         */
        public override fun get():HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>  {
           check(!destroyed.get()) { "trying to use a destroyed object" }

          return native_get(this.nativeRef)
  }
        /**
         * Passes params to native code as given and returns the collection built from it.
         */
        public override fun getWithSettings(params:Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>  {
           destroyed.get()

          return native_getWithSettings(this.nativeRef,params)
  }
        /**
         * The path pairs ParcelableTuple1<UUID> keys with a String-to-String HashMap, as PathModel
         * is parameterised here.
         */
        public override fun move(path:PathModel<ParcelableTuple1<UUID>, java.util.HashMap<String, String>>):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>  {
           destroyed.get()

          return native_move(this.nativeRef,path)
  }
        public override fun rollbackPrev() :Unit {
           destroyed.get()

          return native_rollbackPrev(this.nativeRef)
  }
        public override fun showMarked():HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>  {
           destroyed.get()

          return native_showMarked(this.nativeRef)
  }
        public override fun changeFilter(filter:MenuCompositionFilter):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {
           destroyed.get()
           return native_changeFilter(this.nativeRef, filter)
  }
        /**
         * A null folder is passed to native code as null, not replaced by a default.
         */
        public override fun createPrev(folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {
           destroyed.get()
           return native_createPrev(this.nativeRef, folder)
  }
        /**
         * view must not be null, while folder may be.
         */
        public override fun next(view:ParcelableTuple1<UUID>, folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {
           destroyed.get()
           return native_next(this.nativeRef, view, folder)
  }
        /**
         * Overloaded by arity; this form forwards an optional folder, and the no-argument form
         * below takes none.
         */
        public override fun prev(folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {
           destroyed.get()
           return native_prev(this.nativeRef, folder)
  }
        public override fun prev():HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> {
           destroyed.get()
           return native_prev(this.nativeRef)
  }
        /**
         * These are JNI entry points; calling any of them before its native library is loaded
         * fails with UnsatisfiedLinkError.
         */
        private external fun native_commitPrev(nativeRef: Long) :Unit
        private external fun native_dispose(nativeRef: Long) :Unit
        private external fun native_get(nativeRef: Long):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> 
        private external fun native_getWithSettings(nativeRef: Long, params:Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> 
        private external fun native_move(nativeRef: Long, path:PathModel<ParcelableTuple1<UUID>, java.util.HashMap<String, String>>):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> 
        private external fun native_rollbackPrev(nativeRef: Long) :Unit
        private external fun native_showMarked(nativeRef: Long):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>> 
        private external fun native_changeFilter(nativeRef: Long, filter:MenuCompositionFilter):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>
        private external fun native_createPrev(nativeRef: Long, folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>
        private external fun native_next(nativeRef: Long, view:ParcelableTuple1<UUID>, folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>
        /**
         * native_prev is overloaded, so JNI tells the two apart by their argument signatures.
         */
        private external fun native_prev(nativeRef: Long, folder:ParcelableTuple1<UUID>?):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>
        private external fun native_prev(nativeRef: Long):HierarchyCollection<MenuCompositionListItem, ParcelableTuple1<UUID>>
        }
}
