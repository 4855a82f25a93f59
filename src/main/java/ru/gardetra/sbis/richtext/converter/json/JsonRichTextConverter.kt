/*
 * Turns rich text into a Spannable by running RichTextParser with a handler that appends text and
 * applies Android spans as tags close. SpannableHandler keeps a stack of open tags, each recording
 * where it began in the builder. onElementBegin pushes a tag, onAttribute adds to the top entry,
 * and onElementEnd pops it and styles the range from the recorded start to the current end. Block
 * tags force line breaks on both sides, and convert strips trailing newlines afterwards. Link and
 * paragraph rendering follow RenderOptions, while link clicks read RichTextGlobalConfiguration at
 * click time.
 */
package ru.gardetra.sbis.richtext.converter.json

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LineHeightSpan
import android.text.style.QuoteSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.jsonconverter.generated.RichTextParser
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RichTextGlobalConfiguration
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.richtext.span.view.image.ImagePreviewUrl

/**
 * Конвертер rich text в формате JSON (разбор выполняет [RichTextParser]) в [Spannable].
 *
 * @property context контекст
 * @property configuration конфигурация конвертации
 */
open class JsonRichTextConverter(
    protected val context: Context,
    val configuration: Configuration
) : RichTextConverter {

    override fun convert(text: String): Spannable {
        val result = SpannableStringBuilder()
        // Blank or empty input returns an empty builder without invoking the parser.
        if (text.isBlank()) return result
        RichTextParser.create(SpannableHandler(result, configuration), true).parse(text)
        // Переносы в конце последнего абзаца не нужны.
        while (result.isNotEmpty() && result[result.length - 1] == '\n') {
            result.delete(result.length - 1, result.length)
        }
        return result
    }

    /**
     * Собирает текст и стили по событиям разбора.
     */
    private class SpannableHandler(
        private val builder: SpannableStringBuilder,
        private val configuration: Configuration
    ) : RichTextHandler {

        /**
         * start is the builder length when the tag opened, so it marks the first character the tag
         * covers.
         */
        private class OpenTag(val type: String, val start: Int, val attributes: Map<String, String>)

        /**
         * Tags still open; each end pops the most recent begin, without comparing tag names.
         */
        private val openTags = ArrayDeque<OpenTag>()

        override fun onElementBegin(type: String, value: String, attributes: HashMap<String, String>): Boolean {
            /**
             * Among non-tag elements, only the text type adds anything: its value is appended
             * verbatim.
             */
            if (type != TAG) {
                if (type == TEXT) builder.append(value)
                return true
            }
            val tag = value.lowercase()
            when {
                // br appends a newline and is still pushed, so its end pops it; the empty range
                // gets no span.
                tag == BR -> builder.append('\n')
                tag in BLOCK_TAGS -> startNewLine()
            }
            /**
             * Attributes are copied into a fresh HashMap, which is mutable, so onAttribute can add
             * to it through the MutableMap cast.
             */
            openTags.addLast(OpenTag(tag, builder.length, HashMap(attributes)))
            return true
        }

        override fun onElementEnd(type: String, value: String): Boolean {
            if (type != TAG) return true
            // An end with no open tag is ignored rather than failing.
            val tag = openTags.removeLastOrNull() ?: return true
            val start = tag.start
            val end = builder.length
            val options = configuration.renderOptions
            when (tag.type) {
                "strong", "b" -> setSpan(StyleSpan(Typeface.BOLD), start, end)
                "em", "i" -> setSpan(StyleSpan(Typeface.ITALIC), start, end)
                "u" -> setSpan(UnderlineSpan(), start, end)
                "s", "strike", "del" -> setSpan(StrikethroughSpan(), start, end)
                "a" -> tag.attributes["href"]?.takeIf { it.isNotEmpty() }?.let {
                    // A link with no text gets its href as visible text; for example, an a with
                    // href x appends x and links it. That is why the span ends at builder.length,
                    // not end.
                    if (start == end) builder.append(it)
                    setSpan(RichTextLinkSpan(it, options.isDrawLinkAsDecorated), start, builder.length)
                }
                "img" -> if (options.isDrawWrappedImages) addImage(tag.attributes)
                "blockquote" -> setSpan(QuoteSpan(), start, end)
                "li" -> setSpan(BulletSpan(), start, end)
                "h1", "h2", "h3", "h4", "h5", "h6" -> setSpan(StyleSpan(Typeface.BOLD), start, end)
            }
            if (tag.type in BLOCK_TAGS) {
                // Only p with a positive spacing gets the span. It covers the paragraph text,
                // before the newline appended next.
                if (tag.type == PARAGRAPH && options.paragraphLineSpacing > 0) {
                    setSpan(ParagraphSpacingSpan(options.paragraphLineSpacing), start, end)
                }
                startNewLine()
            }
            return true
        }

        override fun onAttribute(key: String, value: String): Boolean {
            // Applies to the innermost open tag; ignored when no tag is open.
            openTags.lastOrNull()?.let { (it.attributes as? MutableMap)?.put(key, value) }
            return true
        }

        private fun startNewLine() {
            // Appends only when text exists and doesn't already end in a newline, so adjacent
            // blocks don't stack blank lines and a leading block adds none.
            if (builder.isNotEmpty() && builder[builder.length - 1] != '\n') builder.append('\n')
        }

        private fun setSpan(span: Any, start: Int, end: Int) {
            // Zero-length ranges are skipped, since SpannableStringBuilder rejects empty
            // SPAN_EXCLUSIVE_EXCLUSIVE spans.
            if (end > start) builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        private fun addImage(attributes: Map<String, String>) {
            // Missing or non-numeric width and height become 0; whether src starts with file: is
            // passed as ImagePreviewUrl's flag.
            val source = attributes["src"]
            val image = ImageAttributesVM(
                attributes["id"],
                attributes["width"]?.toIntOrNull() ?: 0,
                attributes["height"]?.toIntOrNull() ?: 0,
                ImagePreviewUrl(source, source?.startsWith("file:") == true)
            )
            // A zero-width SPAN_MARK_MARK at the current end anchors the image attributes there
            // without covering any text.
            builder.setSpan(image, builder.length, builder.length, Spanned.SPAN_MARK_MARK)
        }
    }

    /**
     * Ссылка: при включённых декорированных ссылках открывается настройкой приложения.
     */
    private class RichTextLinkSpan(url: String, private val decorated: Boolean) : URLSpan(url) {
        override fun onClick(widget: View) {
            val linkConfiguration = RichTextGlobalConfiguration.decoratedLinkConfiguration
            // The global configuration is read at click time, so setting it after conversion still
            // takes effect. When it is absent or the link isn't decorated, URLSpan's default
            // handling runs.
            if (decorated && linkConfiguration != null) linkConfiguration.open(url) else super.onClick(widget)
        }
    }

    /**
     * Отступ после последней строки абзаца.
     */
    private class ParagraphSpacingSpan(private val spacing: Int) : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
        ) {
            // Only the line reaching the span's end, the paragraph's last, grows; for example,
            // spacing 8 adds 8 px to descent and bottom there.
            if (text is Spanned && end >= text.getSpanEnd(this)) {
                fm.descent += spacing
                fm.bottom += spacing
            }
        }
    }

    private companion object {
        const val TAG = "tag"
        const val TEXT = "text"
        const val BR = "br"
        const val PARAGRAPH = "p"
        /**
         * Tags that start and end on their own lines; br is handled separately.
         */
        val BLOCK_TAGS = setOf(PARAGRAPH, "div", "blockquote", "li", "ul", "ol", "pre", "h1", "h2", "h3", "h4", "h5", "h6")
    }
}
