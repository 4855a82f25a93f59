/*
 * Connects the CollectionStorage interface to native code for ProductCompilationItem entries,
 * keyed by ParcelableTuple1<Long> and filtered by ProductCompilationFilter. CppProxy keeps the
 * handle it was built with. Each public method passes that handle and any arguments to the
 * matching private external function and returns what it returns, whether a HierarchyCollection or
 * Unit. destroy and finalize share an atomic flag, so the native object is destroyed no more than
 * once.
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
abstract class CollectionStorageOfProductCompilationItemProductCompilationFilter() : CollectionStorage<ProductCompilationItem, ParcelableTuple1<Long>, ProductCompilationFilter> { 

    /**
     * Lives as long as its native handle and forwards every CollectionStorage call through it.
     */
    class CppProxy(private var nativeRef: Long) : CollectionStorageOfProductCompilationItemProductCompilationFilter() {
        /**
         * Shared by destroy and finalize; getAndSet makes the check and the update a single atomic
         * step.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            // Zero is refused, so any constructed proxy carries a nonzero handle.
            if (nativeRef == 0L) {
   throw RuntimeException("nativeRef is zero") }
  }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Traced: with the flag false, getAndSet(true) returns false and nativeDestroy runs; with
         * it already true, getAndSet returns true and the body is skipped.
         */
        fun destroy() {
            val isAlreadyDestroyed : Boolean = destroyed.getAndSet(true)
             if ( !isAlreadyDestroyed) {
    this.nativeDestroy(this.nativeRef)
  }
  }
        /**
         * A finalizer hook that calls destroy, so a proxy dropped without destroy can still have
         * its handle freed by the garbage collector.
         */
        fun finalize() {
            destroy()
  }
        public override fun commitPrev() :Unit {
           destroyed.get()

          return native_commitPrev(this.nativeRef)
  }
        /**
         * native_dispose is called with the handle, but the destroyed flag stays as it was.
         */
        public override fun dispose() :Unit {
           destroyed.get()

          return native_dispose(this.nativeRef)
  }
        /**
         * The check here makes get throw IllegalStateException with "trying to use a destroyed
         * object" after destroy.
         */
        public override fun get():HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>  {
           check(!destroyed.get()) { "trying to use a destroyed object" }

          return native_get(this.nativeRef)
  }
        /**
         * Settings and SelectionData carry Long keys here and are handed to native code as one
         * argument.
         */
        public override fun getWithSettings(params:Settings<ParcelableTuple1<Long>, SelectionData<ParcelableTuple1<Long>>>):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>  {
           destroyed.get()

          return native_getWithSettings(this.nativeRef,params)
  }
        public override fun move(path:PathModel<ParcelableTuple1<Long>, java.util.HashMap<String, String>>):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>  {
           destroyed.get()

          return native_move(this.nativeRef,path)
  }
        /**
         * Returns Unit; whatever native_rollbackPrev changes shows up only in later calls that
         * return collections.
         */
        public override fun rollbackPrev() :Unit {
           destroyed.get()

          return native_rollbackPrev(this.nativeRef)
  }
        /**
         * Takes no arguments beyond the handle and returns the collection that native code builds.
         */
        public override fun showMarked():HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>  {
           destroyed.get()

          return native_showMarked(this.nativeRef)
  }
        public override fun changeFilter(filter:ProductCompilationFilter):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
           destroyed.get()
           return native_changeFilter(this.nativeRef, filter)
  }
        /**
         * folder may be null, and null is forwarded as is.
         */
        public override fun createPrev(folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
           destroyed.get()
           return native_createPrev(this.nativeRef, folder)
  }
        /**
         * view is required and folder optional; both go to native code in that order after the
         * handle.
         */
        public override fun next(view:ParcelableTuple1<Long>, folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
           destroyed.get()
           return native_next(this.nativeRef, view, folder)
  }
        public override fun prev(folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
           destroyed.get()
           return native_prev(this.nativeRef, folder)
  }
        /**
         * Picks the native_prev variant without a folder, unlike the overload just above.
         */
        public override fun prev():HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> {
           destroyed.get()
           return native_prev(this.nativeRef)
  }
        /**
         * External functions bound through JNI; they need their native library loaded, or calls
         * fail with UnsatisfiedLinkError.
         */
        private external fun native_commitPrev(nativeRef: Long) :Unit
        private external fun native_dispose(nativeRef: Long) :Unit
        private external fun native_get(nativeRef: Long):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> 
        private external fun native_getWithSettings(nativeRef: Long, params:Settings<ParcelableTuple1<Long>, SelectionData<ParcelableTuple1<Long>>>):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> 
        private external fun native_move(nativeRef: Long, path:PathModel<ParcelableTuple1<Long>, java.util.HashMap<String, String>>):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> 
        private external fun native_rollbackPrev(nativeRef: Long) :Unit
        private external fun native_showMarked(nativeRef: Long):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>> 
        private external fun native_changeFilter(nativeRef: Long, filter:ProductCompilationFilter):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>
        private external fun native_createPrev(nativeRef: Long, folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>
        private external fun native_next(nativeRef: Long, view:ParcelableTuple1<Long>, folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>
        private external fun native_prev(nativeRef: Long, folder:ParcelableTuple1<Long>?):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>
        /**
         * The second native_prev overload; its JNI signature differs only in lacking the folder
         * argument.
         */
        private external fun native_prev(nativeRef: Long):HierarchyCollection<ProductCompilationItem, ParcelableTuple1<Long>>
        }
}
