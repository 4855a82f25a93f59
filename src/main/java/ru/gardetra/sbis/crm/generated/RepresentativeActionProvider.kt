/*
 * Defines the operations on representatives on top of Crud, and a nested CppProxy that implements
 * all of them by forwarding to native code through the handle it was built with. Each public proxy
 * method first asserts the proxy is not destroyed, then passes nativeRef and its arguments
 * unchanged to a matching external function. The shared destroyed flag ties the methods together:
 * once destroy has run, every later call fails that assertion. destroy releases the native side at
 * most once, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.service.generated.Crud

/**
 * Набор действий над представителями.
 */
@Keep
abstract class RepresentativeActionProvider : Crud<RepresentativeModel, RepresentativeCreateParams> {
    /**
     * Lists representatives of an owner, filtered by the optional decisionMaker flag, capped by
     * limit, with the sync flag passed on as is.
     */
    abstract fun read(
            owner: OwnerKey,
            decisionMaker: Boolean?,
            limit: Long,
            sync: Boolean
    ): java.util.ArrayList<RepresentativeModel>

    /**
     * Overload that selects an owner's representatives by a list of pk values instead of a filter
     * and limit.
     */
    abstract fun read(
            owner: OwnerKey,
            pks: java.util.ArrayList<Int>,
            sync: Boolean
    ): java.util.ArrayList<RepresentativeModel>

    /**
     * Validation comes in two overloads, one for a structured PersonName and one for a raw String;
     * a null result is allowed by the signature.
     */
    abstract fun validateName(
            personName: PersonName
    ): ValidationError?

    abstract fun validateName(
            data: String
    ): ValidationError?

    class CppProxy(private var nativeRef: Long) : RepresentativeActionProvider() {
        // Shared by every method below; it is atomic so an explicit destroy and a finalizer thread
        // agree on a single release.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef.equals(0))
                throw RuntimeException("nativeRef is zero")
        }

        // The guard is a Kotlin assert, so it is checked only when JVM assertions are enabled.
        override fun create(p: RepresentativeCreateParams): RepresentativeModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_create(this.nativeRef, p)
        }
        private external fun native_create(_nativeRef: Long, p: RepresentativeCreateParams): RepresentativeModel

        override fun delete(id: UUID): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(this.nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun read(
                owner: OwnerKey,
                decisionMaker: Boolean?,
                limit: Long,
                sync: Boolean
        ): java.util.ArrayList<RepresentativeModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, owner, decisionMaker, limit, sync)
        }
        private external fun native_read(
                _nativeRef: Long,
                owner: OwnerKey,
                decisionMaker: Boolean?,
                limit: Long,
                sync: Boolean
        ): java.util.ArrayList<RepresentativeModel>

        override fun read(id: UUID): RepresentativeModel? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, id)
        }
        // The three native_read externals share a name and are told apart only by their parameter
        // lists, so each read override reaches its own native entry.
        private external fun native_read(_nativeRef: Long, id: UUID): RepresentativeModel

        override fun update(m: RepresentativeModel): RepresentativeModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_update(this.nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: RepresentativeModel): RepresentativeModel

        override fun validateName(
                personName: PersonName
        ): ValidationError? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_validateName(this.nativeRef, personName)
        }
        private external fun native_validateName(
                _nativeRef: Long,
                personName: PersonName
        ): ValidationError

        override fun read(
                owner: OwnerKey,
                pks: java.util.ArrayList<Int>,
                sync: Boolean
        ): java.util.ArrayList<RepresentativeModel> {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_read(this.nativeRef, owner, pks, sync)
        }
        private external fun native_read(
                _nativeRef: Long,
                owner: OwnerKey,
                pks: java.util.ArrayList<Int>,
                sync: Boolean
        ): java.util.ArrayList<RepresentativeModel>

        override fun validateName(
                data: String
        ): ValidationError? {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_validateName(this.nativeRef, data)
        }
        private external fun native_validateName(
                _nativeRef: Long,
                data: String
        ): ValidationError

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle; for example, destroy() followed by finalize() calls nativeDestroy once.
            val destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        // Lets garbage collection release the native handle when the owner never called destroy;
        // it does nothing after an earlier destroy.
        fun finalize() {
            destroy()
        }
    }
}
