// Stand-in for the native core's rich text parser, which can't be had here. It reads rich text JSON (JsonML: an element
// is an array of its tag name, an optional object of attributes and its children; a string is a text node; a document is
// an array of nodes) and reports each node to the handler as the core does: a tag as ("tag", its name, its attributes)
// with its end, a text node as ("text", its text); attributes come one by one through onAttribute unless aggregated.
package ru.gardetra.sbis.jsonconverter.generated

import org.json.JSONArray
import org.json.JSONTokener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(RichTextParser::class)
class ShadowRichTextParser {

    companion object {
        @JvmStatic
        @Implementation
        fun create(handler: RichTextHandler?, aggregateAttributes: Boolean): RichTextParser =
            JsonMlParser(handler, aggregateAttributes)
    }

    private class JsonMlParser(private val handler: RichTextHandler?, private val aggregate: Boolean) : RichTextParser() {

        override fun parse(json: String) = node(JSONTokener(json).nextValue())

        override fun parseFromFile(uri: String) = Unit

        override fun addSafeTag(tag: String) = Unit

        private fun node(value: Any?) {
            val handler = handler ?: return
            when {
                value is String -> {
                    handler.onElementBegin(TEXT, value, HashMap())
                    handler.onElementEnd(TEXT, value)
                }
                value is JSONArray && value.opt(0) is String -> {
                    val name = value.getString(0)
                    val attributes = value.optJSONObject(1)
                    val map = HashMap<String, String>()
                    attributes?.keys()?.forEach { map[it] = attributes.get(it).toString() }
                    handler.onElementBegin(TAG, name, if (aggregate) map else HashMap())
                    if (!aggregate) map.forEach { (key, attribute) -> handler.onAttribute(key, attribute) }
                    for (index in (if (attributes != null) 2 else 1) until value.length()) node(value.get(index))
                    handler.onElementEnd(TAG, name)
                }
                value is JSONArray -> for (index in 0 until value.length()) node(value.get(index))
            }
        }

        private companion object {
            const val TAG = "tag"
            const val TEXT = "text"
        }
    }
}
