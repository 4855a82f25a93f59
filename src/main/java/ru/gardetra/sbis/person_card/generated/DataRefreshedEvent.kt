package ru.gardetra.sbis.person_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о том, что для некоторой персоны появились изменения.
 * @see PersonCardEventData
 */
@Keep
abstract class DataRefreshedEvent {
    /**
     * Проверка наличия подписчиков у данного события.
     * @return возвращает значение `true`, если у события есть хотя бы один подписчик, значение `false` - иначе
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие.
     * @param cb - делегат с одним параметром, который будет вызван при возникновении события
     * @return [Subscription] - объект подписки.
     */
    abstract fun subscribe(cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?): Subscription

    /**
     * Подписка на событие руками.
     * @param cb - делегат, который будет вызван при возникновении события
     */
    abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?)

    /**
     * Класс, инкапсулирующий в себе логику вызова нативных методов.
     * @property nativeRef идентификатор прокси.
     * @see ru.gardetra.sbis.person_card.generated.DataRefreshedEvent
     */
    class CppProxy(
        private var nativeRef: Long
    ) : DataRefreshedEvent() {
        // Set once by destroy and never reset. Every later call on this proxy is expected to be
        // refused.
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Функция, разрушающая объект в нативной части.
         */
        fun destroy() {
            val destroyed = this.destroyed
            // getAndSet lets only the first caller reach nativeDestroy. An explicit destroy, a
            // concurrent call and finalize together free the native object once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Функция вызываемая на финализации объекта.
         * Осуществляет вызов функции уничтожения объекта в нативной части.
         */
        fun finalize() {
            // Frees the native object at collection if destroy was never called. After an explicit
            // destroy, this call does nothing.
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Проверка наличия подписчиков у данного события.
         * @return возвращает значение `true`, если у события есть хотя бы один подписчик, значение `false` - иначе
         */
        override fun hasSubscriptions(): Boolean {
            // Checked only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long): Boolean

        /**
         * Подписка на событие.
         * @param cb - делегат с одним параметром, который будет вызван при возникновении события
         * @return [Subscription] - объект подписки.
         */
        override fun subscribe(cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?): Subscription {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?): Subscription

        /**
         * Подписка на событие руками.
         * @param cb - делегат, который будет вызван при возникновении события
         */
        override fun subscribeUnmanaged(cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, this returns no Subscription, so the caller gets no handle from
            // this call.
            native_subscribeUnmanaged(this.nativeRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, cb: ru.gardetra.sbis.person_card.generated.DataRefreshedCallback?)

    }
}
