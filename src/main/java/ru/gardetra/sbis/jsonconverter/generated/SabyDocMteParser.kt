/*
 * Declares a parser whose construction and text extraction run in native code. The create
 * overloads differ only in which optional handlers they take, and all of them take a
 * RichTextHandler and an aggregateAttributes flag. extractText and extractTextFromFile return a
 * String directly, with no parser instance. CppProxy holds a native handle: parse, parseFromFile
 * and addSafeTag pass it on to native functions, and destroy or finalize releases it.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
@Suppress("KotlinJniMissingFunction")
abstract class SabyDocMteParser : RtParser() {

    companion object {
        @JvmStatic
        external fun create(handler: RichTextHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?, aggregateAttributes: Boolean): SabyDocMteParser

        @JvmStatic
        external fun create(handler: RichTextHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?, txtAttributesHandler: SabyDocMte2TxtAttributesHandler?, aggregateAttributes: Boolean): SabyDocMteParser

        @JvmStatic
        external fun create(handler: RichTextHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, aggregateAttributes: Boolean): SabyDocMteParser

        @JvmStatic
        external fun extractTextFromFile(uri: String): String

        @JvmStatic
        external fun extractText(json: String): String
    }

    /**
     * Every overridden method passes nativeRef as the first argument to a private external
     * function, so the handle must stay valid until destroy runs.
     */
    class CppProxy(private var nativeRef: Long) : SabyDocMteParser() {

        /**
         * Set from false to true at most once, in destroy. The forwarding methods read it to check
         * for use after release.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so every CppProxy that exists holds a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun parse(json: String) {
            // Kotlin's assert throws only when JVM assertions are enabled.
            assert(!destroyed.get())
            native_parse(nativeRef, json)
        }

        private external fun native_parse(_nativeRef: Long, json: String)

        override fun parseFromFile(uri: String) {
            assert(!destroyed.get())
            native_parseFromFile(nativeRef, uri)
        }

        private external fun native_parseFromFile(_nativeRef: Long, uri: String)

        override fun addSafeTag(tag: String) {
            assert(!destroyed.get())
            native_addSafeTag(nativeRef, tag)
        }

        private external fun native_addSafeTag(_nativeRef: Long, tag: String)

        fun destroy() {
            // getAndSet returns the old value and sets the new one in a single step. Only the
            // first caller sees false, so nativeDestroy runs once even when destroy and finalize
            // race.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * Lets the garbage collector release a proxy that was never destroyed by hand. If destroy
         * already ran, the flag turns this call into a no-op.
         */
        fun finalize() {
            destroy()
        }
    }
}
