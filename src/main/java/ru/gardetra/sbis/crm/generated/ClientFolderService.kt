/*
 * Declares an abstract contract for client-to-folder links, folder lists and permission checks,
 * and implements it with a proxy that passes every call to native code through a stored handle.
 * Each override in ClientFolderService.CppProxy hands the handle and its arguments as given to a
 * matching external function and returns whatever that function returns. Change notification goes
 * through a second proxy, OnFlatFolderListChangedEvent.CppProxy, which onFlatFolderListChanged
 * returns and to which callback objects are subscribed. Both proxies own a native object and free
 * it at most once through destroy, with finalize as the fallback when destroy is never called.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ClientFolderService {
    /**
     * * Назначить привязки заданным папкам
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun setClientLinks(clientId: UUID, folderIds: ArrayList<UUID>, reason: String?)

    /**
     * * Получить все привязки указанного клиента
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun getClientLinks(clientId: Int): ArrayList<ClientFolderLinkFullModel>

    /**
     * * Установить привязки клиента к заданным папкам.
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun addClientLinks(clientId: UUID, folderIds: ArrayList<UUID>, reason: String?)

    /**
     * * Удалить привязки клиента к заданным папкам.
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun removeClientLinks(clientId: UUID, folderIds: ArrayList<UUID>)

    /**
     * * Можно ли менять привязки: назначать и удалять привязки.
     */
    abstract fun canChangeFolders(): Boolean

    /**
     * * Получить плоский список папок.
     */
    abstract fun getFlatFolderList(parentId: UUID?, folderKind: ArrayList<Int>, refresh: Boolean, level: Long, size: Long): ArrayList<FlatFolderModel>

    /**
     * * Событие на изменение списка/иерархии папок.
     */
    abstract fun onFlatFolderListChanged(): OnFlatFolderListChangedEvent

    /**
     * * Можно ли перемещать папки.
     */
    abstract fun canMoveFolders(): Boolean

    /**
     * * Получить корневую папку по ключу.
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun getRootFolderByKey(key: String): UUID?

    /**
     * * Задать привязки методом "лента".
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun addLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>, reason: String?): ArrayList<ClientFolderLinkResult>

    /**
     * * Удалить привязки методом "лента".
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun removeLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>): ArrayList<ClientFolderLinkResult>

    /**
     * * Получить причину обязательности.
     */
    abstract fun isReasonRequired(folderIds: ArrayList<UUID>): String?

    /**
     * * Установить привязку для клиента к существующей папке.
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun addLink(clientId: UUID, folderId: UUID)

    /**
     * * Удалить привязку для клиента.
     */
    @Throws(NoAccessException::class, SbisException::class)
    abstract fun removeLink(clientId: UUID, folderId: UUID)

    /**
     * onEvent carries no data, so a handler learns only that something changed and has to fetch
     * the folder list again itself, for example through getFlatFolderList.
     */
    @Keep
    abstract class OnFlatFolderListChangedCallback(val name: String = "") {
        // Returns the constructor value, which is an empty string when no name is given.
        fun name(): String = name

        abstract fun onEvent()
    }

    /**
     * Event source returned by onFlatFolderListChanged; the nested CppProxy is its only
     * implementation here.
     */
    @Keep
    abstract class OnFlatFolderListChangedEvent {
        abstract fun hasSubscriptions(): Boolean

        /**
         * Returns a Subscription handle for the registration, which is how a caller keeps hold of
         * it.
         */
        abstract fun subscribe(cb: OnFlatFolderListChangedCallback?): Subscription

        /**
         * Returns nothing, so a callback registered this way leaves the caller no handle for the
         * registration.
         */
        abstract fun subscribeUnmanaged(cb: OnFlatFolderListChangedCallback?)

        /**
         * Wraps a native event object by its handle; each override prepends that handle and calls
         * the external function of the same name.
         */
        class CppProxy(private var nativeRef: Long) : OnFlatFolderListChangedEvent() {
            // set once the native object has been released
            private var destroyed = AtomicBoolean(false)

            init {
                if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
            }

            // getAndSet flips the flag and returns the old value in one atomic step, so of two
            // concurrent calls, or an explicit call and a later finalize, only the first reaches
            // nativeDestroy and the native object is freed once.
            fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef)
                }
            }

            // Runs when the garbage collector reclaims the proxy and releases the native object if
            // destroy was never called; an earlier explicit destroy makes this a no-op.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                destroyed.get()
                // Nothing is cached in the proxy, so every call asks the native object again.
                return native_hasSubscriptions(this.nativeRef)
            }

            override fun subscribe(cb: OnFlatFolderListChangedCallback?): Subscription {
                destroyed.get()
                return native_subscribe(this.nativeRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnFlatFolderListChangedCallback?) {
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, cb)
            }

            private external fun nativeDestroy(nativeRef: Long)

            private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

            // The callback is passed through as given, null included, since the parameter is
            // nullable.
            private external fun native_subscribe(_nativeRef: Long, cb: OnFlatFolderListChangedCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long, cb: OnFlatFolderListChangedCallback?)
        }
    }

    /**
     * Proxy for the service itself, built around a native handle, with the same release pattern as
     * the event proxy: destroy frees once, finalize covers a release that was never made.
     */
    class CppProxy(private var nativeRef: Long) : ClientFolderService() {
        // set once the native object has been released
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * setClientLinks and addClientLinks have the same signature and forward the same client,
         * folder list and optional reason; any difference between them lies in the native
         * functions they call.
         */
        override fun setClientLinks(clientId: UUID, folderIds: ArrayList<UUID>, reason: String?) {
            destroyed.get()
            native_setClientLinks(this.nativeRef, clientId, folderIds, reason)
        }

        private external fun native_setClientLinks(_nativeRef: Long, clientId: UUID, folderIds: ArrayList<UUID>, reason: String?)

        /**
         * The only link method here that takes the client as an Int rather than a UUID, so callers
         * need the numeric key for it.
         */
        override fun getClientLinks(clientId: Int): ArrayList<ClientFolderLinkFullModel> {
            destroyed.get()
            return native_getClientLinks(this.nativeRef, clientId)
        }

        private external fun native_getClientLinks(_nativeRef: Long, clientId: Int): ArrayList<ClientFolderLinkFullModel>

        override fun addClientLinks(clientId: UUID, folderIds: ArrayList<UUID>, reason: String?) {
            destroyed.get()
            native_addClientLinks(this.nativeRef, clientId, folderIds, reason)
        }

        private external fun native_addClientLinks(_nativeRef: Long, clientId: UUID, folderIds: ArrayList<UUID>, reason: String?)

        override fun removeClientLinks(clientId: UUID, folderIds: ArrayList<UUID>) {
            destroyed.get()
            native_removeClientLinks(this.nativeRef, clientId, folderIds)
        }

        private external fun native_removeClientLinks(_nativeRef: Long, clientId: UUID, folderIds: ArrayList<UUID>)

        override fun canChangeFolders(): Boolean {
            destroyed.get()
            return native_canChangeFolders(this.nativeRef)
        }

        private external fun native_canChangeFolders(_nativeRef: Long): Boolean

        override fun getFlatFolderList(parentId: UUID?, folderKind: ArrayList<Int>, refresh: Boolean, level: Long, size: Long): ArrayList<FlatFolderModel> {
            destroyed.get()
            // All five arguments reach native code unchanged; parentId may be null, and the
            // folderKind list is passed as a whole.
            return native_getFlatFolderList(this.nativeRef, parentId, folderKind, refresh, level, size)
        }

        private external fun native_getFlatFolderList(_nativeRef: Long, parentId: UUID?, folderKind: ArrayList<Int>, refresh: Boolean, level: Long, size: Long): ArrayList<FlatFolderModel>

        override fun onFlatFolderListChanged(): OnFlatFolderListChangedEvent {
            destroyed.get()
            // The event object is produced on the native side on each call, so whether repeated
            // calls return the same object is decided there; subscribe callbacks to it to hear
            // about list changes.
            return native_onFlatFolderListChanged(this.nativeRef)
        }

        private external fun native_onFlatFolderListChanged(_nativeRef: Long): OnFlatFolderListChangedEvent
        override fun canMoveFolders(): Boolean {
            destroyed.get()
            return native_canMoveFolders(this.nativeRef)
        }

        private external fun native_canMoveFolders(_nativeRef: Long): Boolean

        override fun getRootFolderByKey(key: String): UUID? {
            destroyed.get()
            // The nullable UUID lets the native side report a missing root folder as null, and
            // callers have to check for that.
            return native_getRootFolderByKey(this.nativeRef, key)
        }

        private external fun native_getRootFolderByKey(_nativeRef: Long, key: String): UUID?

        override fun addLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>, reason: String?): ArrayList<ClientFolderLinkResult> {
            destroyed.get()
            // addLinks and removeLinks take numeric Long ids for both clients and folders, unlike
            // the UUID-based methods, and return a list of ClientFolderLinkResult from native
            // code.
            return native_addLinks(this.nativeRef, clientIds, folderIds, reason)
        }

        private external fun native_addLinks(_nativeRef: Long, clientIds: ArrayList<Long>, folderIds: ArrayList<Long>, reason: String?): ArrayList<ClientFolderLinkResult>

        override fun removeLinks(clientIds: ArrayList<Long>, folderIds: ArrayList<Long>): ArrayList<ClientFolderLinkResult> {
            destroyed.get()
            return native_removeLinks(this.nativeRef, clientIds, folderIds)
        }

        private external fun native_removeLinks(_nativeRef: Long, clientIds: ArrayList<Long>, folderIds: ArrayList<Long>): ArrayList<ClientFolderLinkResult>
        override fun isReasonRequired(folderIds: ArrayList<UUID>): String? {
            destroyed.get()
            // Returns a nullable String, not a Boolean, exactly as the native function produces
            // it.
            return native_isReasonRequired(this.nativeRef, folderIds)
        }

        private external fun native_isReasonRequired(_nativeRef: Long, folderIds: ArrayList<UUID>): String?

        override fun addLink(clientId: UUID, folderId: UUID) {
            destroyed.get()
            // addLink and removeLink handle a single client-folder pair, whereas addClientLinks
            // and removeClientLinks take a list of folders.
            native_addLink(this.nativeRef, clientId, folderId)
        }

        private external fun native_addLink(_nativeRef: Long, clientId: UUID, folderId: UUID)

        override fun removeLink(clientId: UUID, folderId: UUID) {
            destroyed.get()
            native_removeLink(this.nativeRef, clientId, folderId)
        }

        private external fun native_removeLink(_nativeRef: Long, clientId: UUID, folderId: UUID)

        /**
         * Reached only through destroy, which guards it with the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long)
    }
}
