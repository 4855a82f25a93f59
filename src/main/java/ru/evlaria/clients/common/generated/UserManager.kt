package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.generated.AsyncResult

/**
 * Интерфейс получения данных о текущем пользователе.
 * По нему можно получить сводку по параментрам и
 * другие данные.
 * 
 *      @anchor UserManager
 */
@Keep
abstract class UserManager {
    companion object {
        @JvmStatic
        external fun instance(): UserManager
    }

    /**
     * Проверяет заполнено ли поле phone в качестве идентификации
     * по логину.
     * 
     * @return true — поле заполнено.
     */
    abstract fun checkPhoneNumber(): Boolean

    /**
     * Возвращаем customerId для компании с ИНН per company. Может быть не только для текущей.
     * @param companyId id компании.
     */
    @Throws(CurrentOrderException::class, SbisException::class)
    abstract fun getCustomerId(companyId: UUID, callback: GetCustomerIdCallBack?): AsyncResult

    /**
     * Synchronous overload. The result is nullable, so callers must handle null.
     */
    abstract fun getCustomerId(companyId: UUID): Long?

    /**
     * Получение boolean свойства пользователя
     * 
     * @param type тип свойства
     * @return значение свойства
     * 
     * @deprecated
     */
    @Throws(UserManagerException::class, SbisException::class)
    abstract fun getUserParamBool(type: UserParamType): Boolean

    /**
     * Сохранение boolean свойства пользователя
     * 
     * @param type тип свойства
     * @param value значение свойства
     * 
     * @deprecated
     */
    @Throws(UserManagerException::class, SbisException::class)
    abstract fun setUserParam(type: UserParamType, value: Boolean)

    /**
     * Proxy over a native UserManager. Every call forwards nativeRef, which stays valid only until
     * destroy() releases it.
     */
    class CppProxy(private var nativeRef: Long) : UserManager() {

        private val destroyed = AtomicBoolean(false)

        init {

            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, whether destroy() is called twice,
            // concurrently, or from finalize().
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }
        // Lets the garbage collector free the native object when destroy() was never called. The
        // timing is up to the collector.
        fun finalize() {
            destroy()
        }
        override fun checkPhoneNumber(): Boolean {
            // assert is evaluated only when JVM assertions are enabled. Otherwise this check is
            // skipped.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_checkPhoneNumber(this.nativeRef)
        }
        private external fun native_checkPhoneNumber(_nativeRef: Long): Boolean


        // Asynchronous overload. The callback may be null, and the outcome is exposed through the
        // returned AsyncResult.
        override fun getCustomerId(companyId: UUID, callback: GetCustomerIdCallBack?): AsyncResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCustomerId(this.nativeRef, companyId, callback)
        }
        private external fun native_getCustomerId(_nativeRef: Long, companyId: UUID, callback: GetCustomerIdCallBack?): AsyncResult

        override fun getCustomerId(companyId: UUID): Long? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getCustomerId(this.nativeRef, companyId)
        }
        private external fun native_getCustomerId(_nativeRef: Long, companyId: UUID): Long?

        override fun getUserParamBool(type: UserParamType): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getUserParamBool(this.nativeRef, type)
        }
        private external fun native_getUserParamBool(_nativeRef: Long, type: UserParamType): Boolean

        override fun setUserParam(type: UserParamType, value: Boolean) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setUserParam(this.nativeRef, type, value)
        }
        private external fun native_setUserParam(_nativeRef: Long, type: UserParamType, value: Boolean)
    }
}
