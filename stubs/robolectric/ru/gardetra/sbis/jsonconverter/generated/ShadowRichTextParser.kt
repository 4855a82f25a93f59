// Stand-in for the native core's JSON rich text parser (RichTextParser), which can't be had here: it reads the cloud's
// rich text (JSON markup: an array of elements, each [tag, {attributes}?, children...], a child being text or an
// element) and reports it to its handler as the core does: each element's begin and end ("tag" with the tag's name and
// attributes; with attributes not aggregated, each one then as an attribute of its own), each text as "text".
package ru.gardetra.sbis.jsonconverter.generated

import java.io.File
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(RichTextParser::class)
class ShadowRichTextParser {

    companion object {
        @JvmStatic
        @Implementation
        fun create(handler: RichTextHandler?, aggregateAttributes: Boolean): RichTextParser =
            JsonMarkupParser(handler, aggregateAttributes)
    }

    private class JsonMarkupParser(
        private val handler: RichTextHandler?,
        private val aggregateAttributes: Boolean
    ) : RichTextParser() {

        override fun parse(json: String) {
            val document = JSONArray(json)
            for (i in 0 until document.length()) node(document.get(i))
        }

        override fun parseFromFile(uri: String) = parse(File(URI(uri)).readText())

        override fun addSafeTag(tag: String) = Unit

        private fun node(node: Any) {
            val handler = handler ?: return
            if (node !is JSONArray) {
                handler.onElementBegin("text", node.toString(), HashMap())
                handler.onElementEnd("text", node.toString())
                return
            }
            val tag = node.optString(0)
            val attributes = (node.opt(1) as? JSONObject)?.let { obj -> obj.keys().asSequence().associateWithTo(HashMap()) { obj.optString(it) } }
            handler.onElementBegin("tag", tag, if (aggregateAttributes) attributes ?: HashMap() else HashMap())
            if (!aggregateAttributes) attributes?.forEach { (key, value) -> handler.onAttribute(key, value) }
            for (i in (if (attributes != null) 2 else 1) until node.length()) node(node.get(i))
            handler.onElementEnd("tag", tag)
        }
    }
}
