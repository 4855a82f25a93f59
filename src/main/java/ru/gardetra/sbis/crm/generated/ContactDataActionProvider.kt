/*
 * Declares the contact-data operations and binds them to native code through handles. The abstract
 * provider adds batch validation, local update, upsert, owner-scoped reads, unmask, reader
 * creation and a primary-key-change event to the generic Crud contract. The nested CppProxy
 * classes implement every operation by passing their stored nativeRef and the arguments to a
 * matching external function. Each proxy keeps a destroyed flag, so its native object is released
 * at most once, whether destroy is called directly or from finalize. Callers get the event object
 * from ContactPkChanged, then register a ContactPkChangedCallback through subscribe or
 * subscribeUnmanaged.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class ContactDataActionProvider : ru.gardetra.sbis.service.generated.Crud<ru.gardetra.sbis.crm.generated.ContactDataModel, ru.gardetra.sbis.crm.generated.ContactDataCreateParams> {
    /**
     * Проверяет набор [models], результаты возвращаются по идентификаторам
     */
    abstract fun validate(models: ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>): HashMap<java.util.UUID, ru.gardetra.sbis.crm.generated.ContactDataValidationResult>

    /**
     * Обновляет локальную копию [data]
     */
    abstract fun updateLocal(data: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel

    /**
     * Создает или обновляет [model]
     */
    abstract fun upsert(model: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel

    /**
     * Читает модели владельца [owner] по [pks]
     */
    abstract fun read(owner: ru.gardetra.sbis.crm.generated.OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>

    /**
     * The batch overload returns a non-null list; the single-id overload below may return null.
     */
    abstract fun unmask(ids: ArrayList<java.util.UUID>): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>

    abstract fun unmask(id: java.util.UUID): ru.gardetra.sbis.crm.generated.ContactDataModel?

    /**
     * Создает экземпляр [ru.gardetra.sbis.crm.generated.IContactDataReader]
     */
    abstract fun createReader(filter: ru.gardetra.sbis.crm.generated.ContactDataReaderFilter): ru.gardetra.sbis.crm.generated.IContactDataReader

    /**
     * Изменение номера контакта
     */
    abstract fun ContactPkChanged(): ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedEvent

    /**
     * Изменение номера контакта
     */
    @Keep
    abstract class ContactPkChangedCallback(val name: String = "") {
        /**
         * Returns the value given to the constructor, so subclasses that pass no argument get the
         * default.
         */
        fun name(): String {
            return name
        }

        /**
         * The only abstract member, so a callback needs just this override; it receives a list of
         * change records rather than one record.
         */
        abstract fun onEvent(data: ArrayList<ru.gardetra.sbis.crm.generated.ContactPkChangedModel>)
    }

    /**
     * Изменение номера контакта
     */
    @Keep
    abstract class ContactPkChangedEvent {
        /**
         * Есть ли подписчики у события
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Unlike subscribeUnmanaged, this returns a Subscription handle; the callback parameter is
         * nullable in both.
         */
        abstract fun subscribe(cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * Неуправляемая подписка на событие
         */
        abstract fun subscribeUnmanaged(cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?)

        /**
         * Event wrapper around a native handle; all three event operations forward nativeRef to
         * external functions.
         */
        class CppProxy(
                private var nativeRef: Long
        ) : ContactPkChangedEvent() {
            // getAndSet on this flag lets destroy release the native object only once, even across
            // threads.
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            // Releases the native event object identified by the handle.
            private external fun nativeDestroy(nativeRef: Long)

            // The first call sets the flag and frees the handle; a second call, or finalize after
            // an explicit destroy, sees true and returns at once.
            fun destroy() {
                if (destroyed.getAndSet(true)) return
                nativeDestroy(nativeRef)
            }

            // Runs when the garbage collector reclaims the proxy, so the native object is freed
            // even if destroy was never called.
            @Suppress("Unused")
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                return this.native_hasSubscriptions(this.nativeRef)
            }

            override fun subscribe(cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
                destroyed.get()
                return this.native_subscribe(this.nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?) {
                destroyed.get()
                this.native_subscribeUnmanaged(this.nativeRef, cb)
            }

            // These external functions need a loaded native library; without one, the JVM throws
            // UnsatisfiedLinkError at the first call.
            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
            private external fun native_subscribe(_nativeRef: Long, cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedCallback?)
        }
    }

    /**
     * Provider implementation that owns a native handle and delegates each Crud and provider
     * method to a native_ function.
     */
    class CppProxy(
            private var nativeRef: Long
    ) : ContactDataActionProvider() {
        /**
         * Same once-only release guard as the event proxy, read and set atomically in destroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Idempotent: only the call that flips the flag from false to true reaches nativeDestroy.
         */
        fun destroy() {
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef)
        }

        /**
         * Fallback release at garbage collection; safe to run after destroy because of the flag
         * check.
         */
        @Suppress("Unused")
        fun finalize() {
            destroy()
        }

        /**
         * Crud entry point: the native side builds the model from the owner and type in the
         * params.
         */
        override fun create(p: ru.gardetra.sbis.crm.generated.ContactDataCreateParams): ru.gardetra.sbis.crm.generated.ContactDataModel {
            destroyed.get()
            return this.native_create(this.nativeRef, p)
        }

        override fun update(m: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel {
            destroyed.get()
            return this.native_update(this.nativeRef, m)
        }

        /**
         * Owner-scoped read by a list of integer keys; the sync flag is passed to native code
         * unchanged.
         */
        override fun read(owner: ru.gardetra.sbis.crm.generated.OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel> {
            destroyed.get()
            return this.native_read(this.nativeRef, owner, pks, sync)
        }

        /**
         * The Boolean result comes straight from native code.
         */
        override fun delete(id: java.util.UUID): Boolean {
            destroyed.get()
            return this.native_delete(this.nativeRef, id)
        }

        /**
         * Sends the whole list in one native call and gets back results keyed by UUID.
         */
        override fun validate(models: ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>): HashMap<java.util.UUID, ru.gardetra.sbis.crm.generated.ContactDataValidationResult> {
            destroyed.get()
            return this.native_validate(this.nativeRef, models)
        }

        override fun updateLocal(data: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel {
            destroyed.get()
            return this.native_updateLocal(this.nativeRef, data)
        }

        /**
         * Frees the provider's native object; only destroy calls it.
         */
        private external fun nativeDestroy(nativeRef: Long)
        override fun upsert(model: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel {
            destroyed.get()
            return this.native_upsert(this.nativeRef, model)
        }

        /**
         * Crud single-id read; the nullable return allows an id with no model.
         */
        override fun read(id: java.util.UUID): ru.gardetra.sbis.crm.generated.ContactDataModel? {
            destroyed.get()
            return this.native_read(this.nativeRef, id)
        }

        override fun unmask(ids: ArrayList<java.util.UUID>): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel> {
            destroyed.get()
            return this.native_unmask(this.nativeRef, ids)
        }

        override fun unmask(id: java.util.UUID): ru.gardetra.sbis.crm.generated.ContactDataModel? {
            destroyed.get()
            return this.native_unmask(this.nativeRef, id)
        }

        override fun createReader(filter: ru.gardetra.sbis.crm.generated.ContactDataReaderFilter): ru.gardetra.sbis.crm.generated.IContactDataReader {
            destroyed.get()
            return this.native_createReader(this.nativeRef, filter)
        }

        /**
         * Each call asks native code for the event object; subscriptions are then made on what it
         * returns.
         */
        override fun ContactPkChanged(): ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedEvent {
            destroyed.get()
            return this.native_ContactPkChanged(this.nativeRef)
        }

        /**
         * Each external takes the handle first, then the same arguments as its Kotlin wrapper.
         */
        private external fun native_create(_nativeRef: Long, p: ru.gardetra.sbis.crm.generated.ContactDataCreateParams): ru.gardetra.sbis.crm.generated.ContactDataModel
        private external fun native_update(_nativeRef: Long, m: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel
        private external fun native_read(_nativeRef: Long, owner: ru.gardetra.sbis.crm.generated.OwnerKey, pks: ArrayList<Int>, sync: Boolean): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>
        private external fun native_delete(_nativeRef: Long, id: java.util.UUID): Boolean
        private external fun native_validate(_nativeRef: Long, models: ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>): HashMap<java.util.UUID, ru.gardetra.sbis.crm.generated.ContactDataValidationResult>
        private external fun native_updateLocal(_nativeRef: Long, data: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel
        private external fun native_upsert(_nativeRef: Long, model: ru.gardetra.sbis.crm.generated.ContactDataModel): ru.gardetra.sbis.crm.generated.ContactDataModel
        /**
         * Overload of native_read, told apart from the owner-scoped one by its parameter types.
         */
        private external fun native_read(_nativeRef: Long, id: java.util.UUID): ru.gardetra.sbis.crm.generated.ContactDataModel?
        private external fun native_unmask(_nativeRef: Long, ids: ArrayList<java.util.UUID>): ArrayList<ru.gardetra.sbis.crm.generated.ContactDataModel>
        /**
         * Overload of native_unmask for a single id, returning a nullable model.
         */
        private external fun native_unmask(_nativeRef: Long, id: java.util.UUID): ru.gardetra.sbis.crm.generated.ContactDataModel?
        private external fun native_createReader(_nativeRef: Long, filter: ru.gardetra.sbis.crm.generated.ContactDataReaderFilter): ru.gardetra.sbis.crm.generated.IContactDataReader
        /**
         * Returns the event proxy whose nested native calls serve subscriptions.
         */
        private external fun native_ContactPkChanged(_nativeRef: Long): ru.gardetra.sbis.crm.generated.ContactDataActionProvider.ContactPkChangedEvent
    }
}
