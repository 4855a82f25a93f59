package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Kept from shrinking because native code looks up this class and its proxy by name rather than
 * through Kotlin references.
 */
@Keep
abstract class DataRefreshedTabsDataSourceEvent {
    /**
     * Подписка на обновление данных в некотором состоянии.
     *
     * @param cb Функция, вызываемая при обновлении данных
     * @return Объект, с помощью которого можно управлять подпиской
     */
    abstract fun subscribe(cb: DataRefreshedTabsDataSourceCallback?): Subscription

    /**
     * Подписка на обновление данных в некотором состоянии, которая не автоматически отписывается
     * при освобождении [Subscription].
     *
     * @param cb Функция, вызываемая при обновлении данных
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedTabsDataSourceCallback?)
    abstract fun hasSubscriptions(): Boolean

    /**
     * Owns one native object through nativeRef, and every method passes that handle to its native
     * counterpart.
     */
    class CppProxy(private val nativeRef: Long) : DataRefreshedTabsDataSourceEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * getAndSet lets only the first caller reach nativeDestroy, so a second destroy call or a
         * race with finalize frees nothing twice.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        override fun subscribe(cb: DataRefreshedTabsDataSourceCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, cb)
        }

        /**
         * Returns nothing, so unlike subscribe there is no Subscription handle through which this
         * callback can be cancelled.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedTabsDataSourceCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        external private fun nativeDestroy(nativeRef: Long)
        external private fun native_subscribe(
            `_nativeRef`: Long,
            cb: DataRefreshedTabsDataSourceCallback?
        ): Subscription
        external private fun native_subscribeUnmanaged(
            `_nativeRef`: Long,
            cb: DataRefreshedTabsDataSourceCallback?
        )
        external private fun native_hasSubscriptions(`_nativeRef`: Long): Boolean
    }
}
