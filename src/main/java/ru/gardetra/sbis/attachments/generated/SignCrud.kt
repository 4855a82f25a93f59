/*
 * Defines the sign CRUD contract, and CppProxy fulfils it by forwarding every call to native code
 * through a Long handle. instance() is a native factory returning a SignCrud. Each proxy method
 * asserts the proxy is not destroyed, then passes nativeRef and the arguments to a private
 * external function with the same parameters. The handle is released once, by destroy() or from
 * finalize(), with an AtomicBoolean deciding which call actually frees it.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class SignCrud : Crud<SignInfo, Unit> {
    /**
     * The generic Crud entry point ignores its Unit argument and calls the parameterless create,
     * so both paths reach the same native function.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): SignInfo {
        return create()
    }

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): SignInfo

    abstract fun create(sign: SignInfo): SignInfo

    abstract fun create(signs: ArrayList<SignInfo>): Boolean

    abstract fun delete(ids: ArrayList<UUID>): Boolean

    abstract fun list(filter: SignFilter): SignsListResult

    abstract fun read(redactionId: UUID, signer: String): SignInfo?

    abstract fun read(redactionId: UUID, signer: String?, thumbprint: String): SignInfo?

    public companion object {
        @JvmStatic
        public external fun instance(): SignCrud
    }

    /**
     * The constructor throws on a zero handle, so every later forwarding call receives a non-zero
     * nativeRef.
     */
    public class CppProxy(
        private var nativeRef: Long
    ) : SignCrud() {
        /**
         * Shared by destroy and every forwarding method; it only ever moves from false to true.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value atomically. When destroy runs twice, for
            // example explicitly and then from finalize, only the first call sees false and calls
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Lets garbage collection release the native object when destroy was never called; after
         * an explicit destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long)

        override fun create(sign: SignInfo): SignInfo {
            // Kotlin's assert is checked only when JVM assertions are enabled. Each forwarding
            // method below repeats this check before using nativeRef.
            assert(!this.destroyed.get())
            return native_create(this.nativeRef, sign)
        }

        /**
         * The native_create overloads share one name and differ only in parameters, so each
         * external binding is resolved by its full signature.
         */
        private external fun native_create(
                nativeRef: Long,
                sign: SignInfo
        ): SignInfo

        override fun create(signs: ArrayList<SignInfo>): Boolean {
            assert(!this.destroyed.get())
            return native_create(this.nativeRef, signs)
        }

        private external fun native_create(
                nativeRef: Long,
                signs: ArrayList<SignInfo>
        ): Boolean

        override fun create(): SignInfo {
            assert(!this.destroyed.get())
            return native_create(this.nativeRef)
        }

        private external fun native_create(
                nativeRef: Long
        ): SignInfo

        override fun delete(ids: ArrayList<UUID>): Boolean {
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, ids)
        }

        private external fun native_delete(
                nativeRef: Long,
                ids: ArrayList<UUID>
        ): Boolean

        /**
         * The single-id delete uses its own native overload, separate from the list-based delete
         * above.
         */
        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get())
            return native_delete(this.nativeRef, id)
        }

        private external fun native_delete(
                nativeRef: Long,
                id: UUID
        ): Boolean

        override fun list(filter: SignFilter): SignsListResult {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef, filter)
        }

        private external fun native_list(
                nativeRef: Long,
                filter: SignFilter
        ): SignsListResult

        override fun read(id: UUID): SignInfo? {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, id)
        }

        private external fun native_read(
                nativeRef: Long,
                id: UUID
        ): SignInfo?

        override fun read(redactionId: UUID, signer: String): SignInfo? {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, redactionId, signer)
        }

        private external fun native_read(
                nativeRef: Long,
                redactionId: UUID,
                signer: String
        ): SignInfo?

        override fun read(redactionId: UUID, signer: String?, thumbprint: String): SignInfo? {
            assert(!this.destroyed.get())
            return native_read(this.nativeRef, redactionId, signer, thumbprint)
        }

        /**
         * signer is nullable here, unlike in the two-argument read, so only thumbprint must be
         * supplied.
         */
        private external fun native_read(
                nativeRef: Long,
                redactionId: UUID,
                signer: String?,
                thumbprint: String
        ): SignInfo?

        override fun update(m: SignInfo): SignInfo {
            // Returns the SignInfo built by native code, not the m object passed in.
            assert(!this.destroyed.get())
            return native_update(this.nativeRef, m)
        }

        private external fun native_update(
                nativeRef: Long,
                m: SignInfo
        ): SignInfo
    }
}
