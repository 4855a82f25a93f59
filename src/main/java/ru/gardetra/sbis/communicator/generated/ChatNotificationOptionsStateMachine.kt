/*
 * Wraps a native state machine that edits chat notification options. Each change call passes one
 * toggle to native code and returns a state machine, and get() on that machine reads the resulting
 * ChatNotificationOptionsViewModel. Machines come from the companion's create overloads, either
 * blank or seeded with an options snapshot such as the one getDefault() returns. CppProxy holds
 * the native handle and forwards it to a matching private external function from every method.
 * destroy() or finalization releases the handle once, and the methods assert that this has not yet
 * happened.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

@Keep
abstract class ChatNotificationOptionsStateMachine {
    abstract fun get(): ChatNotificationOptionsViewModel

    abstract fun changeNotifications(isEnabled: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeAllNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeMute(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changePrivateNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    abstract fun changeAdminNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine

    companion object {
        /**
         * The body is in native code through JNI, so calling it before the native library is
         * loaded throws UnsatisfiedLinkError; the same holds for every external function here.
         */
        @JvmStatic
        external fun getDefault(): ChatNotificationOptionsViewModel

        /**
         * Starts the machine from the given options snapshot instead of from no state.
         */
        @JvmStatic
        external fun create(notificationOptions: ChatNotificationOptionsViewModel): ChatNotificationOptionsStateMachine

        @JvmStatic
        external fun create(): ChatNotificationOptionsStateMachine
    }

    /**
     * Kotlin side of a native object: nativeRef is the handle passed to each native call, and this
     * proxy is responsible for releasing it.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : ChatNotificationOptionsStateMachine() {
        /**
         * Set only by destroy(); the getAndSet there lets just the first of several destroy or
         * finalize calls reach nativeDestroy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        override fun get(): ChatNotificationOptionsViewModel {
            // Checks, when JVM assertions are enabled, that destroy() has not run, because
            // nativeRef is meant for use only until then; every other method repeats this guard.
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_get(nativeRef)
        }

        /**
         * Обработка включения/выключения всех уведомлений
         */
        override fun changeNotifications(isEnabled: Boolean): ChatNotificationOptionsStateMachine {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            // Returns whatever machine native code yields for the new state; call get() on it to
            // read the updated options.
            return native_changeNotifications(nativeRef, isEnabled)
        }

        /**
         * Обработка установки чекбокса 'Все уведомления'
         */
        override fun changeAllNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_changeAllNotifications(nativeRef, isChecked)
        }

        override fun changeMute(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_changeMute(nativeRef, isChecked)
        }

        /**
         * Обработка установки чекбокса 'Уведомление о новых личных сообщениях'
         */
        override fun changePrivateNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_changePrivateNotifications(nativeRef, isChecked)
        }

        /**
         * Обработка установки чекбокса 'Только от администраторов'
         */
        override fun changeAdminNotifications(isChecked: Boolean): ChatNotificationOptionsStateMachine {
            assert(!destroyed.get()) { "Illegal attempt to call a method of the destroyed object" }
            return native_changeAdminNotifications(nativeRef, isChecked)
        }

        fun destroy() {
            // getAndSet returns the old flag, so a second call, for example finalize after an
            // explicit destroy(), sees true and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        /**
         * Frees the native object at garbage collection if destroy() was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_get(_nativeRef: Long): ChatNotificationOptionsViewModel
        private external fun native_changeNotifications(_nativeRef: Long, isEnabled: Boolean): ChatNotificationOptionsStateMachine
        private external fun native_changeAllNotifications(_nativeRef: Long, isChecked: Boolean): ChatNotificationOptionsStateMachine
        private external fun native_changeMute(_nativeRef: Long, isChecked: Boolean): ChatNotificationOptionsStateMachine
        private external fun native_changePrivateNotifications(_nativeRef: Long, isChecked: Boolean): ChatNotificationOptionsStateMachine
        private external fun native_changeAdminNotifications(_nativeRef: Long, isChecked: Boolean): ChatNotificationOptionsStateMachine
    }
}
