/*
 * Manages a user's device sessions through a native controller. instance() returns the
 * native-supplied object, and CppProxy turns create, read, update and delete by UUID, ending all
 * sessions and toggling expansion by device type into JNI calls that carry a stored handle. Crud's
 * create(Unit) funnels into the no-argument create. Each forwarding call expects the handle not
 * yet released; destroy() frees it once, and finalize() calls destroy() as a fallback.
 */
package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException

/** Контроллер управления сессиями пользователя. */

@Keep
abstract class UserDevicesController : Crud<ru.gardetra.sbis.userdevices.generated.UserDevice, Unit> {

    companion object {
        @JvmStatic
        external fun instance(): UserDevicesController
    }

    /**
     * Bridges Crud's parameterized create: the Unit argument carries nothing and is dropped, so
     * both entry points end in the same no-argument create.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): ru.gardetra.sbis.userdevices.generated.UserDevice {
        return create()
    }

    /**
     * Метод создания новой сущности.
     *
     * @return Новая сущность.
     *
     * @throws EntityCreatingException - Исключение возникающее на стадии создания сущности.
     * @throws CrudException - Исключение базового слоя crud операций.
     * @throws SbisException - Исключение sbis платформы.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ru.gardetra.sbis.userdevices.generated.UserDevice

    /** Метод завершения всех активных сеансов пользователя. */
    abstract fun endAllActiveSessions()

    /**
     * Метод для управления раскрытием/сворачиванием.
     *
     * @param type - Тип устройства.
     */
    abstract fun toggleExpand(type: ru.gardetra.sbis.userdevices.generated.UserDeviceType)

    /**
     * Holds a native controller handle. Construction with zero throws, so every native_* call
     * receives the non-zero value given at creation.
     */
    class CppProxy(private var nativeRef: Long) : UserDevicesController() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun create(): ru.gardetra.sbis.userdevices.generated.UserDevice {
            // Checked only when JVM assertions are enabled, as in the other forwarding methods.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        fun destroy() {
            // Only the first caller sees false from getAndSet, so nativeDestroy runs once even if
            // destroy() and finalize() both run.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }

        // Returns nothing to Kotlin, so callers learn no outcome from this call itself.
        override fun endAllActiveSessions() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_endAllActiveSessions(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        // The proxy keeps no expansion state; it only forwards the device type.
        override fun toggleExpand(type: ru.gardetra.sbis.userdevices.generated.UserDeviceType) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_toggleExpand(nativeRef, type)
        }

        // The result is passed straight through from native_read, null included.
        override fun read(id: UUID): ru.gardetra.sbis.userdevices.generated.UserDevice? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        // The caller receives the device that native_update returns; no Kotlin code ties it back
        // to m.
        override fun update(m: ru.gardetra.sbis.userdevices.generated.UserDevice): ru.gardetra.sbis.userdevices.generated.UserDevice {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_create(_nativeRef: Long): ru.gardetra.sbis.userdevices.generated.UserDevice
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        private external fun native_endAllActiveSessions(_nativeRef: Long)
        private external fun native_read(_nativeRef: Long, id: UUID): ru.gardetra.sbis.userdevices.generated.UserDevice?
        private external fun native_toggleExpand(_nativeRef: Long, type: ru.gardetra.sbis.userdevices.generated.UserDeviceType)
        private external fun native_update(
            _nativeRef: Long,
            m: ru.gardetra.sbis.userdevices.generated.UserDevice
        ): ru.gardetra.sbis.userdevices.generated.UserDevice
    }
}
