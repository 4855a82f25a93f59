/*
 * Backs this parser with a native object: create builds it, and CppProxy forwards each call, with
 * its handle, to a matching external function. destroy frees the handle once, and finalize calls
 * it as a fallback.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class RichTextParser protected constructor() : RtParser() {
    companion object {
        @JvmStatic
        external fun create(handler: RichTextHandler?, aggregateAttributes: Boolean): RichTextParser
    }

    class CppProxy(private var nativeRef: Long) : RichTextParser() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused, so every proxy holds a nonzero native reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun addSafeTag(tag: String) {
            destroyed.get()
            native_addSafeTag(nativeRef, tag)
        }

        fun destroy() {
            // getAndSet lets only the first call free the handle, so a later finalize after
            // destroy does nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun parse(json: String) {
            destroyed.get()
            native_parse(nativeRef, json)
        }

        override fun parseFromFile(uri: String) {
            destroyed.get()
            native_parseFromFile(nativeRef, uri)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_addSafeTag(_nativeRef: Long, tag: String)

        private external fun native_parse(_nativeRef: Long, json: String)

        private external fun native_parseFromFile(_nativeRef: Long, uri: String)
    }
}
