/*
 * Declares the locale controller's operations. CppProxy implements them by passing its native
 * handle and the arguments to a matching external function. The instance comes from the static
 * native factory. dataRefreshed returns the event object to which
 * DataRefreshedProfileLocaleControllerCallback subscribers attach.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер локалей профилей.
 */
@Keep
abstract class ProfileLocaleController {

    /** Добавить профиль к наблюдаемым за сменой локали. */
    abstract fun addProfilesToObserve(personId: String)

    /** Событие об обновлении локалей наблюдаемых профилей: идентификатор персоны -> локаль. */
    abstract fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent

    /** Установить текущую локаль. */
    abstract fun setCurrentLocale(locale: String, userUuid: UUID?)

    /** Обновить локаль текущего пользователя. */
    abstract fun updateCurrentUserLocale(userUuid: UUID)

    class CppProxy(private var nativeRef: Long) : ProfileLocaleController() {
        // Flipped once by destroy; every override below checks it before using the handle.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes repeated or concurrent destroy calls, including the one from
            // finalize, free the handle only once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }
        fun finalize() {
            destroy()
        }

        override fun addProfilesToObserve(personId: String) {
            // Like the checks in the other overrides, this is active only when JVM assertions are
            // enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addProfilesToObserve(nativeRef, personId)
        }
        private external fun native_addProfilesToObserve(_nativeRef: Long, personId: String)

        override fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }
        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedProfileLocaleControllerEvent

        // userUuid may be null here, while updateCurrentUserLocale requires one.
        override fun setCurrentLocale(locale: String, userUuid: UUID?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_setCurrentLocale(nativeRef, locale, userUuid)
        }
        private external fun native_setCurrentLocale(_nativeRef: Long, locale: String, userUuid: UUID?)

        override fun updateCurrentUserLocale(userUuid: UUID) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_updateCurrentUserLocale(nativeRef, userUuid)
        }
        private external fun native_updateCurrentUserLocale(_nativeRef: Long, userUuid: UUID)
    }

    companion object {
        /**
         * JvmStatic exposes the native factory as a static method on the class for Java and native
         * callers.
         */
        @JvmStatic
        external fun instance(): ProfileLocaleController
    }
}
