/*
 * Declares pin, unpin and unpin-all operations for messages within a theme; each may throw
 * PinnedMessagesException or SbisException. The companion's instance() is implemented natively.
 * CppProxy holds a native handle: each override asserts the proxy is alive, then forwards its
 * UUIDs unchanged to a matching external function. destroy or finalization frees the handle at
 * most once, and the proxy must not be used after that.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/** Interface to implement controller for pinned messages */
@Keep
abstract class PinnedMessagesController {
    /**
    * Pin message
    * @throws PinnedMessagesException
    * @throws SbisException
    */
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun pin(themeId: UUID, messageId: UUID)

    /**
    * Unpin message
    * @throws PinnedMessagesException
    * @throws SbisException
    */
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun unpin(themeId: UUID, messageId: UUID)

    /**
    * Unpin all messages in theme
    * @throws PinnedMessagesException
    * @throws SbisException
    */
    @Throws(PinnedMessagesException::class, SbisException::class)
    abstract fun unpinAll(themeId: UUID)

    class CppProxy(private var nativeRef: Long) : PinnedMessagesController()
    {
        // Shared by destroy and every forwarding method; true means the native handle is already
        // freed.
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef.equals(0)) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller, whether destroy or
            // finalize, calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        fun finalize() {
            destroy()
        }
        override fun pin(themeId: UUID, messageId: UUID)
        {
            // The assertion is checked only with JVM assertions enabled; the exceptions declared
            // on pin can come only from the native call.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_pin(this.nativeRef, themeId, messageId)
        }
        private external fun native_pin(_nativeRef: Long, themeId: UUID, messageId: UUID)
        override fun unpin(themeId: UUID, messageId: UUID)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_unpin(this.nativeRef, themeId, messageId)
        }
        private external fun native_unpin(_nativeRef: Long, themeId: UUID, messageId: UUID)
        override fun unpinAll(themeId: UUID)
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Only the theme ID is sent; no message IDs are needed.
            native_unpinAll(this.nativeRef, themeId)
        }
        private external fun native_unpinAll(_nativeRef: Long, themeId: UUID)
    }

    companion object {
        @JvmStatic
        external fun instance(): PinnedMessagesController
    }
}
