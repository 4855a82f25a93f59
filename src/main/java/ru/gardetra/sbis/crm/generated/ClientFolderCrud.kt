/*
 * Declares create, read, update and delete operations for client folders and sends every call to
 * native code through CppProxy. CppProxy holds a native handle and refuses a zero handle when it
 * is built. Each override passes that handle and its arguments to a matching external function.
 * The native object is released once, by whichever of destroy or finalize runs first.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.Crud
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Папка клиентов
 */
@Keep
abstract class ClientFolderCrud : Crud<ClientFolderModelFull,ru.gardetra.sbis.crm.generated.FolderCreateParams> {
     /**
      * Removes several folders by their ids at once; unlike delete(id), it returns no result.
      */
     abstract fun delete(ids: ArrayList<UUID>)
     /**
      * Finds a folder by a Long key instead of a UUID; the return type allows null.
      */
     abstract fun readByPk(pk: Long): ru.gardetra.sbis.crm.generated.ClientFolderModelFull?
     abstract fun read(ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull>

    /**
     * nativeRef identifies the native object; the proxy owns it and releases it in destroy.
     */
    class CppProxy(private var nativeRef: Long) : ClientFolderCrud() {
        // The first destroy sets this to true, and later calls see true and skip the native
        // release.
        private var destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet swaps in true and returns the old value in one atomic step, so if two
            // threads call destroy, only one sees false and calls nativeDestroy.
            val destroyed =  this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        // Runs destroy when the garbage collector finalizes the proxy, so a handle nobody
        // destroyed is still released; after an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }
        init {
            // Refusing zero here means every forwarding method below receives a nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun delete(ids: ArrayList<UUID>) {
            this.destroyed.get()
            return native_delete(this.nativeRef, ids)
        }
        override fun readByPk(pk: Long): ru.gardetra.sbis.crm.generated.ClientFolderModelFull? {
            this.destroyed.get()
            return native_readByPk(this.nativeRef, pk)
        }
        override fun create(p: ru.gardetra.sbis.crm.generated.FolderCreateParams): ru.gardetra.sbis.crm.generated.ClientFolderModelFull {
            this.destroyed.get()
            return native_create(this.nativeRef, p)
        }
        override fun read(ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull> {
            this.destroyed.get()
            return native_read(this.nativeRef, ids)
        }
        override fun update(m: ru.gardetra.sbis.crm.generated.ClientFolderModelFull): ru.gardetra.sbis.crm.generated.ClientFolderModelFull {
            this.destroyed.get()
            return native_update(this.nativeRef, m)
        }
        override fun delete(id: UUID): Boolean {
            this.destroyed.get()
            return native_delete(this.nativeRef, id)
        }
        override fun read(id: UUID): ru.gardetra.sbis.crm.generated.ClientFolderModelFull? {
            this.destroyed.get()
            return native_read(this.nativeRef, id)
        }
        // native_delete and native_read are overloaded by parameter type, matching the delete and
        // read overloads above.
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_delete(_nativeRef: Long, ids: ArrayList<UUID>)
        private external fun native_readByPk(_nativeRef: Long, pk: Long): ru.gardetra.sbis.crm.generated.ClientFolderModelFull?
        private external fun native_create(_nativeRef: Long, p: ru.gardetra.sbis.crm.generated.FolderCreateParams): ru.gardetra.sbis.crm.generated.ClientFolderModelFull
        private external fun native_read(_nativeRef: Long, ids: ArrayList<UUID>): ArrayList<ClientFolderModelFull>
        private external fun native_update(_nativeRef: Long, m: ru.gardetra.sbis.crm.generated.ClientFolderModelFull): ru.gardetra.sbis.crm.generated.ClientFolderModelFull
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean
        private external fun native_read(_nativeRef: Long, id: UUID): ru.gardetra.sbis.crm.generated.ClientFolderModelFull?
    }
}
