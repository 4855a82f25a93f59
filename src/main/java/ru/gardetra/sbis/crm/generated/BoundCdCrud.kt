/*
 * Declares a CRUD service for contact data bound to a contact, plus unbinding. CppProxy holds a
 * native handle and sends each call to a matching external function, passing the handle first. A
 * shared destroyed flag orders the lifecycle: operations assert it is unset, and destroy sets it
 * once before freeing the native object. Those asserts only run when JVM assertions are enabled.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.service.generated.Crud

/** Сервис управления контактными данными, привязанными к контакту. */
@Keep
abstract class BoundCdCrud : Crud<BoundContactDataModel, BoundCdInfo> {

    /**
     * Разорвать связь контактных данных и контакта.
     *
     * @param binding идентификатор привязки контактных данных.
     * @param contact идентификатор контакта.
     * @return true - успех, false - неудача.
     */
    abstract fun unbind(binding: ContactBindingId, contact: UUID): Boolean

    /**
     * Owns the native object behind nativeRef. If destroy is never called, the object is freed
     * only when finalize runs.
     */
    class CppProxy(private val nativeRef: Long) : BoundCdCrud() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Сравнение Long с Int через equals всегда ложно
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the object. Repeated or concurrent calls, such as destroy and then finalize, do
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef)
            }

        }

        /**
         * Runs as the object's finalizer, so a proxy dropped without destroy still frees its
         * native object.
         */
        fun finalize() {
            destroy()
        }

        override fun unbind(binding: ContactBindingId, contact: UUID): Boolean {
            // Calling after destroy would pass a freed handle to native code; this check catches
            // that only when assertions are enabled.
            assert(!destroyed.get())
            return this.native_unbind(this.nativeRef, binding, contact)
        }
        private external fun native_unbind(_nativeRef: Long, binding: ContactBindingId, contact: UUID): Boolean

        override fun create(p: BoundCdInfo): BoundContactDataModel {
            assert(!destroyed.get())
            return this.native_create(this.nativeRef, p)
        }
        private external fun native_create(_nativeRef: Long, p: BoundCdInfo): BoundContactDataModel

        /**
         * The nullable result is passed through unchanged from native_read.
         */
        override fun read(id: UUID): BoundContactDataModel? {
            assert(!destroyed.get())
            return this.native_read(this.nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): BoundContactDataModel?

        override fun update(m: BoundContactDataModel): BoundContactDataModel {
            assert(!destroyed.get())
            return this.native_update(this.nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: BoundContactDataModel): BoundContactDataModel

        /**
         * Like every operation here, this passes nativeRef so the native side can find its object,
         * and returns the native result directly.
         */
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return this.native_delete(this.nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
    }
}
