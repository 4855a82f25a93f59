/*
 * Declares a native-backed document parser with three kinds of factory. The create overloads take
 * a RichTextHandler, an aggregateAttributes flag and, optionally, a SabyDocMetaHandler and a uri
 * string. createWithMte and createWithMte2 take the meta handler and the Mte attribute handlers,
 * and createWithMte2 also takes a txt attributes handler. Neither of them takes an aggregate flag.
 * getDocVersion and getDocVersionFromFile read a version string from JSON text or from a uri
 * without building a parser. CppProxy keeps the nonzero native handle and forwards each parsing
 * call with it. A single atomic flag guards the release of that handle.
 */
package ru.gardetra.sbis.jsonconverter.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
@Suppress("KotlinJniMissingFunction")
abstract class SabyDocParser : RtParser() {

    companion object {
        @JvmStatic
        external fun create(handler: RichTextHandler?, uri: String, aggregateAttributes: Boolean): SabyDocParser

        @JvmStatic
        external fun create(handler: RichTextHandler?, metaHandler: SabyDocMetaHandler?, uri: String, aggregateAttributes: Boolean): SabyDocParser

        @JvmStatic
        external fun create(handler: RichTextHandler?, aggregateAttributes: Boolean): SabyDocParser

        @JvmStatic
        external fun createWithMte(handler: RichTextHandler?, metaHandler: SabyDocMetaHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?): SabyDocParser

        @JvmStatic
        external fun createWithMte2(handler: RichTextHandler?, metaHandler: SabyDocMetaHandler?, formattedTextAttributesHandler: SabyDocMteFormattedTextAttributesHandler?, frameHeaderAttributesHandler: SabyDocMteFrameHeaderAttributesHandler?, txtAttributesHandler: SabyDocMte2TxtAttributesHandler?): SabyDocParser

        @JvmStatic
        external fun getDocVersionFromFile(uri: String): String

        @JvmStatic
        external fun getDocVersion(json: String): String
    }

    /**
     * Every override forwards to an external function that receives nativeRef explicitly. The
     * handle is never replaced after construction.
     */
    class CppProxy(private var nativeRef: Long) : SabyDocParser() {

        private var destroyed = AtomicBoolean(false)

        init {
            // Throwing here stops a proxy from ever holding a zero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun parse(json: String) {
            // This check is active only with JVM assertions enabled. When it is active, a parse
            // after destroy raises AssertionError before any native call.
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
            // The flag is swapped atomically, so of two concurrent destroy calls only the one that
            // reads false calls nativeDestroy.
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) nativeDestroy(nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

        /**
         * This is the fallback release path when destroy is never called explicitly. It is safe to
         * run after destroy because the flag is already true.
         */
        fun finalize() {
            destroy()
        }
    }
}
