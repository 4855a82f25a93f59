/*
 * Defines the service that manages blocks on devices which require authorization, with the same
 * shape as the active-device service. instance() obtains the service from native code. The nested
 * CppProxy forwards create, read, update, delete, list, refresh and dataRefreshed to external
 * functions, always passing its stored handle first. create(Unit) from Crud forwards to the
 * parameterless create(). The proxy's handle lives until the first call of destroy(), which
 * finalize() also makes, and calls after that break the proxy's rules.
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
 * Сервис управления блокировками связи с требующей авторизации устройством
 */
@Keep
abstract class BlockedDeviceService: Crud<UserDevice, Unit>, DataSource<UserDevice, DeviceFilter, HashMap<String, String>, Unit, DataRefreshedBlockedDeviceServiceEvent> {

    /**
     * The Unit argument holds nothing, so it is dropped and the abstract create() decides the
     * result.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): UserDevice {
        return create()
    }

    /**
     * Добавление новой блокировки
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): UserDevice

    companion object {
        /**
         * Получить экземпляр сервиса
         */
        @JvmStatic
        external fun instance(): BlockedDeviceService
    }

    /**
     * Holds a handle to a native object. Each method asserts the proxy is still live before it
     * delegates.
     */
    class CppProxy(private var nativeRef: Long) : BlockedDeviceService() {

        /**
         * Rejects a zero handle at construction, before any native call can receive it.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Becomes true on the first destroy() and stays true. The atomic type covers a race with
         * the finalizer thread.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Добавление новой блокировки
         */
        override fun create(): UserDevice {
            assert(!destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(_nativeRef: Long): UserDevice

        /**
         * Удаление блокировки по идентификатору
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(_nativeRef: Long, _id: UUID): Boolean

        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            // Only the call that flips the flag from false frees the native object, so repeated or
            // concurrent destroy calls release it once.
            if (!wasDestroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(_nativeRef: Long)

        /**
         * Acts as a fallback release when garbage collection reaches a proxy that was not
         * destroyed explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Событие загрузки новых данных
         */
        override fun dataRefreshed(): DataRefreshedBlockedDeviceServiceEvent {
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedBlockedDeviceServiceEvent

        /**
         * Получение списка блокировок
         */
        override fun list(f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>> {
            assert(!destroyed.get())
            return native_list(this.nativeRef, f)
        }

        private external fun native_list(_nativeRef: Long, _f: DeviceFilter): ListResult<UserDevice, HashMap<String, String>>

        /**
         * Получение блокировки по идентификатору
         */
        override fun read(id: UUID): UserDevice? {
            // May return null, which leaves room for a native side that finds no block for this
            // id.
            assert(!destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(_nativeRef: Long, _id: UUID): UserDevice?

        /**
         * Обновление списка блокировок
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
