package ru.gardetra.sbis.linkify

import android.text.Spanned
import android.util.Patterns
import ru.gardetra.sbis.design.text_span.span.FixedURLSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableString
import ru.gardetra.sbis.linkify.impl.SabyLinkifyInsertionData
import ru.gardetra.sbis.linkify.impl.SabyUrlSpan
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import timber.log.Timber

/**
 * Group 1 is the href value and group 2 is the anchor text. The lazy quantifiers make each match
 * stop at the first closing </a>.
 */
private const val HTML_TAG_A_REGEX = "<a.*?href=['\"](.*?)['\"].*?>(.*?)</a>"

/**
 * The (?!a\b) lookahead keeps only bare <a> and </a> tags. Tags like <abbr> still match and are
 * removed.
 */
private const val HTML_TAG_EXCEPTING_A_REGEX = "</?(?!a\\b)[a-zA-Z]+[^>]*>"

private const val HTML_TAG_REGEX = "</?[a-zA-Z]+[^>]*>"

/** Класс-обработчик ссылок в тексте. */
object SabyLinkify {

    /**
     * This is resolved once, on the first span inserted. If no provider is registered by then, it
     * stays null for the object's lifetime and every link becomes a FixedURLSpan.
     */
    private val opener: OpenLinkController? by lazy {
        SabyLinkifyPlugin.linkOpenerControllerProvider?.get()?.openLinkController
    }

    /** Удалить из строки все совпадения с [pattern]. */
    private fun String.clear(pattern: Regex): String = replace(pattern, "")

    /** Извлечь html-тэги, отличные от <a> с их значениями, где ссылки останутся не меняясь. */
    private fun extractLinks(
            originalText: String,
            configuration: SabyLinkifyConfiguration
    ): Pair<String, List<SabyLinkifyInsertionData>> {
        val htmlLinkLength = HTML_TAG_A_REGEX.toRegex(RegexOption.DOT_MATCHES_ALL)
        val linksData = mutableListOf<SabyLinkifyInsertionData>()
        var text = originalText.clear(HTML_TAG_EXCEPTING_A_REGEX.toRegex()) // убираем все html-тэги отличные от <a>, не принося пользы
        var error = 0
        htmlLinkLength.findAll(text).forEach { match ->
            val url = match.groupValues[1]
            val placeholder = match.groupValues[2]
            // Match ranges point into the text as it was before any anchors were replaced.
            // Subtracting the removed markup maps them onto the current text. For example, <a
            // href='u'>ab</a> is 18 chars and becomes "ab" (2 chars), so later anchors shift left
            // by 16.
            val startIndex = match.range.first - error
            val endIndex = startIndex + placeholder.length
            linksData.add(SabyLinkifyInsertionData(configuration, startIndex, endIndex, url, placeholder))
            text = text.replaceFirst(match.value, placeholder)

            // учтем, изначальные теги <a>, чтобы считать в следующей итерации читаемые символы из них
            error += match.value.length - placeholder.length
        }

        // найти все остальные ссылки, которые не являлись <a> или дополнительно не были считаны антихтмл-регексом
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val url = matcher.group()
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            // Skip a bare URL whose range encloses an already recorded anchor range, so the same
            // link is not added twice.
            if (linksData.isNotEmpty() && linksData.any { that -> that.startIndex >= startIndex && that.endIndex <= endIndex }) continue
            linksData.add(SabyLinkifyInsertionData(configuration, startIndex, endIndex, url))
        }

        // Replace other tags with their values or remove completely
        text = text.clear(HTML_TAG_REGEX.toRegex())

        // Link indices refer to the returned text, not to originalText.
        return text to linksData
    }

    /** Есть ли ссылки в тексте. */
    private val String.hasUrl: Boolean
        get() = Patterns.WEB_URL.matcher(this).find()

    /** Привязать ссылку из [insertionData] к её отрезку текста. */
    private fun SbisSpannableString.insertSpan(
            insertionData: SabyLinkifyInsertionData
    ) {
        val span = opener?.let {
            SabyUrlSpan(it, insertionData.configuration, insertionData.url)
        } ?: FixedURLSpan(insertionData.url)
        // With exclusive bounds, text inserted at either edge does not extend the link.
        setSpan(span, insertionData.startIndex, insertionData.endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Вставить ссылки с данными из [linkInsertionData]. */
    private fun SbisSpannableString.insertSpans(linkInsertionData: List<SabyLinkifyInsertionData>) {
        linkInsertionData.forEach { link ->
            if (link.isCorrect()) {
                insertSpan(link)
            } else Timber.e("Некорректные данные ссылки: ${link}.")
        }
    }

    /** Заметить в загрязнённой тэгами строке ссылки среди содержимого якорей и вставить их в чистую строку. */
    private fun process(text: String, configuration: SabyLinkifyConfiguration): SbisSpannableString {
        val (textWithoutTags, links) = extractLinks(text, configuration)
        return SbisSpannableString(textWithoutTags).apply { insertSpans(links) }
    }

    /** Заметить ссылки в тексте и вставить их. */
    fun addLinks(text: CharSequence, configuration: SabyLinkifyConfiguration) =
            if (text.toString().hasUrl) process(text.toString(), configuration) else SbisSpannableString(text)

}
