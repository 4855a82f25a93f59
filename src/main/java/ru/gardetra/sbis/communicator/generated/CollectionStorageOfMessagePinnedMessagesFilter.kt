/*
 * Wraps a native object, held as a Long handle, behind the CollectionStorage interface for
 * messages. Folders are identified by ParcelableTuple2<UUID, Boolean> and filtered by
 * PinnedMessagesFilter. Each overridden method passes nativeRef and its arguments straight to a
 * matching external JNI function and returns that function's result. The destroyed flag is shared
 * by get() and destroy(): destroy() sets it once, and from then on get() refuses to run.
 * finalize() calls destroy(), so the handle is also freed when the proxy is garbage-collected.
 */
package ru.gardetra.sbis.communicator.generated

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
 * Генерирумое хранилище папок, Курсор от сервиса, Набор параметров фильтрации списка сообщений.
 */
@Keep
public abstract class CollectionStorageOfMessagePinnedMessagesFilter : CollectionStorage<Message, ParcelableTuple2<UUID, Boolean>, PinnedMessagesFilter> {

    /**
     * The constructor takes ownership of nativeRef, and every native_ call made through this proxy
     * receives it as its first argument.
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : CollectionStorageOfMessagePinnedMessagesFilter() {
        /**
         * The flag starts false and is flipped to true only by destroy(). Only get() checks it
         * before calling native code.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction with a RuntimeException, so no proxy ever
            // forwards 0 to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun changeFilter(filter: PinnedMessagesFilter): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_changeFilter(nativeRef, filter)
        }

        override fun commitPrev() {
            destroyed.get()
            native_commitPrev(nativeRef)
        }

        override fun createPrev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_createPrev(nativeRef, folder)
        }

        /**
         * dispose() forwards to native_dispose and leaves destroyed unchanged, so a later get()
         * still passes its check.
         */
        override fun dispose() {
            destroyed.get()
            native_dispose(nativeRef)
        }

        override fun get(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            // check throws IllegalStateException with this message once destroy() has run, before
            // the native call is reached.
            check(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef)
        }

        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, Boolean>,
            SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_getWithSettings(nativeRef, params)
        }

        override fun move(path: PathModel<ParcelableTuple2<UUID, Boolean>,
            HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_move(nativeRef, path)
        }

        /**
         * view must be non-null, but folder may be null. Both are passed to native_next unchanged.
         */
        override fun next(view: ParcelableTuple2<UUID, Boolean>, folder:
        ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_next(nativeRef, view, folder)
        }

        override fun prev(folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_prev(nativeRef, folder)
        }

        override fun prev(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_prev(nativeRef)
        }

        override fun rollbackPrev() {
            destroyed.get()
            native_rollbackPrev(nativeRef)
        }

        override fun showMarked(): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>> {
            destroyed.get()
            return native_showMarked(nativeRef)
        }

        /**
         * Освобождает нативный объект не более одного раза.
         */
        fun destroy() {
            // getAndSet returns the old value and stores true in one atomic step. Only the first
            // caller sees false and calls nativeDestroy. For example, destroy() followed later by
            // finalize() gets false and then true, so the handle is freed only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * This is the fallback path: if destroy() was never called, the garbage collector's
         * finalize releases the native object.
         */
        fun finalize() {
            destroy()
        }

        /**
         * This and the native_ functions below have Kotlin signatures only; they are bound through
         * JNI by name and signature.
         */
        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_changeFilter(_nativeRef: Long, filter: PinnedMessagesFilter): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_commitPrev(_nativeRef: Long)

        private external fun native_createPrev(_nativeRef: Long, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_dispose(_nativeRef: Long)

        private external fun native_get(_nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_getWithSettings(_nativeRef: Long, params: Settings<ParcelableTuple2<UUID, Boolean>, SelectionData<ParcelableTuple2<UUID, Boolean>>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_move(_nativeRef: Long, path: PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_next(_nativeRef: Long, view: ParcelableTuple2<UUID, Boolean>, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_prev(_nativeRef: Long, folder: ParcelableTuple2<UUID, Boolean>?): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        /**
         * This overload of native_prev differs from the previous one only by the missing folder
         * parameter, and JNI tells the two apart by their signatures.
         */
        private external fun native_prev(_nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

        private external fun native_rollbackPrev(_nativeRef: Long)

        private external fun native_showMarked(_nativeRef: Long): HierarchyCollection<Message, ParcelableTuple2<UUID, Boolean>>

    }
}
