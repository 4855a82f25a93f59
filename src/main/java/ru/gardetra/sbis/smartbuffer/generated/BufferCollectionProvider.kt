/*
 * Exposes a native-backed provider that returns paged collections of FileInfoViewModel for a
 * BufferFilter and a Pagination of BufferAnchor. instance() is implemented in native code and
 * returns the provider object. CppProxy holds a native handle and forwards get to its private
 * external counterpart. It releases the handle through nativeDestroy once, either on an explicit
 * destroy() or at finalization.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Провайдер списка синглтона сущности вложения буфера
 */
@Keep
abstract class BufferCollectionProvider: SingletonCollectionProvider<FileInfoViewModel,BufferFilter,BufferAnchor> {

    companion object {

        /**
         * Экземпляр провайдера коллекций хранилища данных буфера 
         */
        @JvmStatic
        external fun instance(): BufferCollectionProvider

    }

    class CppProxy: BufferCollectionProvider {

        constructor(nativeRef: Long) {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
        private var nativeRef: Long

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes the release happen once, even when destroy() and finalize both run
            // or several threads call it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        private external fun nativeDestroy(_nativeRef: Long)

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Возвращает коллекцию данных по фильтру
         * @param f - структура фильтра
         * @param p - пагинация коллекции
         */
        override fun get(f: BufferFilter, p: Pagination<BufferAnchor>): Collection<FileInfoViewModel> {
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, f: BufferFilter, p: Pagination<BufferAnchor>): Collection<FileInfoViewModel>

    }

}
