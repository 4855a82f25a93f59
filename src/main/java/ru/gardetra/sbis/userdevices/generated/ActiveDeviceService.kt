/*
 * Defines the service that manages a user's device authorizations as a Kotlin front over native
 * code. The static instance() returns the service from native code. Each call on a CppProxy is
 * passed, together with the stored native handle, to the external function of the same name.
 * Crud's create(Unit) forwards to the parameterless create(), so both entry points give the same
 * result. A proxy owns one native handle: destroy() releases it once, finalize() calls destroy()
 * during garbage collection, and no other method should be used after destroy.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сервис управления авторизациями
 */
@Keep
abstract class ActiveDeviceService: Crud<UserDevice, Unit>, DataSource<UserDevice, DeviceFilter, HashMap<String, String>, Unit, DataRefreshedActiveDeviceServiceEvent> {

    /**
     * Fulfils Crud's create, which takes a parameter. Unit carries no data, so p is ignored and
     * the call goes to the abstract create() below.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): UserDevice {
        return create()
    }

    /**
     * Добавление новой авторизации
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): UserDevice

    /**
     * Закрыть все авторизации
     */
    abstract fun endAllActiveSessions()

    companion object {
        /**
         * Получить экземпляр сервиса
         */
        @JvmStatic
        external fun instance(): ActiveDeviceService
    }

    /**
     * Wraps a native object handle. Every override first asserts that the proxy is not destroyed
     * and then hands nativeRef and its own arguments to native code.
     */
    class CppProxy(private var nativeRef: Long) : ActiveDeviceService() {

        /**
         * A zero handle points to no native object, so construction fails here rather than later
         * inside a native call.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Only destroy() sets this flag, and nothing resets it. The AtomicBoolean keeps the
         * check-and-set correct when user threads and the finalizer thread race.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Добавление новой авторизации
         */
        override fun create(): UserDevice {
            // Flags any use after destroy(). Kotlin's assert throws only when JVM assertions are
            // enabled.
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): UserDevice

        /**
         * Удаление сессии по идентификатору
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, _id: UUID): Boolean

        fun destroy() {
            // getAndSet returns the old value. Of several calls, whether explicit or from
            // finalize, only the first sees false and frees the native object; the later ones do
            // nothing.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(_nativeRef: Long)

        /**
         * Закрыть все авторизации
         */
        override fun endAllActiveSessions() {
            assert(!destroyed.get())
            native_endAllActiveSessions(this.nativeRef)
        }

        private external fun native_endAllActiveSessions(_nativeRef: Long)

        /**
         * Frees the native object at garbage collection if destroy() was never called. The flag
         * stops a second release.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Событие загрузки новых данных
         */
        override fun dataRefreshed(): DataRefreshedActiveDeviceServiceEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedActiveDeviceServiceEvent

        /**
         * Получение списка авторизаций
         */
        override fun list(f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, _f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>>

        /**
         * Получение авторизации по идентификатору
         */
        override fun read(id: UUID): UserDevice? {
            // The result is nullable, so the native side may return no device for the given id.
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, _id: UUID): UserDevice?

        /**
         * Обновление списка авторизаций
         */
        override fun refresh(f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>>

        /**
         * Обновление цвета приложения у других устройств
         */
        override fun update(m: UserDevice): UserDevice {
            assert(!destroyed.get())
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(_nativeRef: Long, _m: UserDevice): UserDevice
    }
}
