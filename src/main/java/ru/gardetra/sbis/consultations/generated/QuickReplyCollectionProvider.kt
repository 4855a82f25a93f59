/*
 * Declares the data service for the quick reply list and binds it to native code through JNI. The
 * static instance() call is external. CppProxy is a subclass that wraps a native handle. Each of
 * its methods checks that the handle is still live, then passes the handle and the caller's
 * arguments to a matching external function. destroy() releases the handle, and finalize() calls
 * destroy() as a fallback.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

//----------------------------------------------------------------------
/**
 * Интерфейс сервиса данных для списка быстрых ответов
 */
//----------------------------------------------------------------------
@Keep
abstract class QuickReplyCollectionProvider :
        SingletonCollectionProvider<QuickReplyViewModel, QuickReplyFilter, QuickReplyAnchor> {

    /**
     * Установить/Снять флаг закрепления быстрого ответа
     */
    @Throws(SbisException::class)
    abstract fun changePinnedQuickReply(id: UUID, isPinned: Boolean, channel: UUID)

    /**
     * Получить приветствие по Guid
     */
    abstract fun getGreetings(id: UUID): ArrayList<GreetingViewModel>

    /**
     * Получить приветствие по Guid папки
     */
    abstract fun getGreetingsByFolderId(folderId: UUID): ArrayList<GreetingViewModel>

    /**
     * Wraps the native handle nativeRef, and the init block rejects 0, so every proxy holds a
     * non-zero handle.
     */
    class CppProxy internal constructor(private var nativeRef: Long) : QuickReplyCollectionProvider() {

        // Set once by destroy(), and atomic so that an explicit destroy() and one from finalize()
        // cannot both release the handle.
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun changePinnedQuickReply(id: UUID, isPinned: Boolean, channel: UUID) {
            // Kotlin assert runs only when JVM assertions are enabled, so this use-after-destroy
            // check does nothing otherwise.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_changePinnedQuickReply(nativeRef, id, isPinned, channel)
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first call reaches nativeDestroy,
            // and any later call, explicit or from finalize, does nothing.
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef)
        }

        // Run by the JVM finalizer, so a proxy that is never destroyed explicitly still releases
        // its handle, but at an unpredictable time.
        fun finalize() {
            destroy()
        }

        override fun getGreetings(id: UUID): ArrayList<GreetingViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getGreetings(nativeRef, id)
        }

        override fun getGreetingsByFolderId(folderId: UUID): ArrayList<GreetingViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getGreetingsByFolderId(nativeRef, folderId)
        }

        // Returns one page of quick replies matching the filter, with paging positioned by
        // QuickReplyAnchor values.
        override fun get(
                f: QuickReplyFilter,
                p: Pagination<QuickReplyAnchor>): Collection<QuickReplyViewModel> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, f, p)
        }

        // Each external function takes the handle from nativeRef as its first argument.
        private external fun native_changePinnedQuickReply(
                _nativeRef: Long,
                id: UUID,
                isPinned: Boolean,
                channel: UUID)

        private external fun native_getGreetings(_nativeRef: Long, id: UUID): ArrayList<GreetingViewModel>

        private external fun native_getGreetingsByFolderId(_nativeRef: Long, folderId: UUID): ArrayList<GreetingViewModel>

        private external fun native_get(
                _nativeRef: Long,
                f: QuickReplyFilter,
                p: Pagination<QuickReplyAnchor>): Collection<QuickReplyViewModel>

        private external fun nativeDestroy(nativeRef: Long)

    }

    companion object {

        /**
         * Получить экземпляр провайдера.
         */
        @JvmStatic
        external fun instance(): QuickReplyCollectionProvider

    }
}
