/*
 * Presents a native, scrollable collection of DeviceElement entries. A CppProxy holds the native
 * handle and forwards dispose, next, prev, refresh and setObserver to external functions. All of
 * these return Unit, so their outcome reaches the caller only through the observer given to
 * setObserver; set it before loading. dispose() is a collection operation sent to native code,
 * while destroy() frees the handle exactly once and is also run by finalize().
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionObserver

/**
 * Коллекция сущностей авторизации
 */
@Keep
abstract class CollectionOfDeviceElement: Collection<DeviceElement> {

    /**
     * Wraps one native collection. Each method asserts the proxy is live and then calls its native
     * counterpart with nativeRef.
     */
    class CppProxy(private var nativeRef: Long) : CollectionOfDeviceElement() {

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Set only by destroy(). The atomic flag guards the single release against the finalizer
         * thread.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // The old value from getAndSet lets only the first caller release the handle.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(_nativeRef: Long)

        /**
         * Уничтожить источник данных
         */
        override fun dispose() {
            // Still needs the live handle, so it must run before destroy(); it does not set the
            // destroyed flag.
            assert(!destroyed.get())
            native_dispose(this.nativeRef)
        }

        private external fun native_dispose(_nativeRef: Long)

        fun finalize() {
            destroy()
        }

        /**
         * Метод загрузки для "бесконечной" прокрутки вниз
         */
        override fun next(anchorIndex: Long) {
            // anchorIndex goes to native code unchanged as a 64-bit value.
            assert(!destroyed.get())
            native_next(this.nativeRef, anchorIndex)
        }

        private external fun native_next(_nativeRef: Long, _anchorIndex: Long)

        /**
         * Метод загрузки для "бесконечной" прокрутки вверх
         */
        override fun prev(anchorIndex: Long) {
            assert(!destroyed.get())
            native_prev(this.nativeRef, anchorIndex)
        }

        private external fun native_prev(_nativeRef: Long, _anchorIndex: Long)

        /**
         * Обновить источник данных
         * Ошибки возвращаются через колбэк для наблюдателя вызовом observer->onListChanged
         * переданного вызовом setObserver
         */
        override fun refresh() {
            assert(!destroyed.get())
            native_refresh(this.nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long)

        /**
         * Задать наблюдатель за изменения источника данных
         */
        override fun setObserver(observer: CollectionObserver<DeviceElement>?) {
            // The signature accepts null, and a null observer is passed through unchanged.
            assert(!destroyed.get())
            native_setObserver(this.nativeRef, observer)
        }

        private external fun native_setObserver(_nativeRef: Long, _observer: CollectionObserver<DeviceElement>?)
    }
}
