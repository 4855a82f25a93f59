package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.news.view.richtext.ColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.TransformTextColorSpan
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.util.SpannableUtil
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.ZenParams
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Returns [Spannable] for [Feed.getBriefJson].
 *
 * @receiver исходная новость
 * @param richTextConverter [RichTextConverter] для конвертации JSON [android.text.Spannable]
 *
 * @return текст новости как [Spannable]
 */
internal fun Feed.getBriefSpannable(richTextConverter: RichTextConverter): Spannable? =
    processSpannableText(richTextConverter, briefJson)

/**
 * Returns [NewsWidgetBody] for [Feed.getModuleEditorBrief].
 *
 * @receiver исходная новость
 * @param widgetConverter конвертер в виджеты SbisPlayer
 *
 * @return тело новости из виджетов как [NewsWidgetBody]
 */
internal fun Feed.getBriefWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? =
    moduleEditorBrief?.let { data -> NewsWidgetBody(widgetConverter.convert(data), data) }

/**
 * Returns [Spannable] for [Feed.getRepostJson].
 *
 * @receiver исходная новость
 * @param richTextConverter [RichTextConverter] для конвертации JSON [android.text.Spannable]
 *
 * @return текст новости как [Spannable]
 */
internal fun Feed.getRepostSpannable(richTextConverter: RichTextConverter): Spannable? =
    processSpannableText(richTextConverter, repostJson)

/**
 * Returns [NewsWidgetBody] for [Feed.getModuleEditorRepost].
 *
 * @receiver исходная новость
 * @param widgetConverter конвертер в виджеты SbisPlayer
 *
 * @return тело новости из виджетов как [NewsWidgetBody]
 */
internal fun Feed.getRepostWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? =
    moduleEditorRepost?.let { data -> NewsWidgetBody(widgetConverter.convert(data), data) }

/**
 * Returns [Spannable] для [Feed.getTextJson].
 *
 * @receiver исходная новость
 * @param richTextConverter [RichTextConverter] для конвертации JSON [android.text.Spannable]
 *
 * @return текст новости как [Spannable]
 */
internal fun Feed.getTextSpannable(richTextConverter: RichTextConverter): Spannable? =
    processSpannableText(richTextConverter, textJson)

/**
 * Returns [NewsWidgetBody] for [Feed.getModuleEditorText].
 *
 * @receiver исходная новость
 * @param widgetConverter конвертер в виджеты SbisPlayer
 *
 * @return тело новости из виджетов как [NewsWidgetBody]
 */
internal fun Feed.getTextWidgetBody(widgetConverter: WidgetConverter): NewsWidgetBody? =
    moduleEditorText?.let { data -> NewsWidgetBody(widgetConverter.convert(data), data) }

/**
 * Returns the [ZenParams] Zen header color.
 */
internal fun ZenParams.getZenStyleHeaderColor(context: Context): Int =
    if (isDarkTheme) {
        // Colors are inverted relative to the theme: a dark theme picks the light color resource
        // and a light theme picks the dark one.
        ContextCompat.getColor(context, R.color.news_zen_header_text_color_light)
    } else {
        ContextCompat.getColor(context, R.color.news_zen_header_text_color_dark)
    }

/**
 * Returns the [ZenParams] Zen text color.
 */
internal fun ZenParams.getZenStyleTextColor(context: Context): Int =
    if (isDarkTheme) {
        // Same inversion as the header color: a dark theme takes the light text resource.
        ContextCompat.getColor(context, R.color.news_zen_text_color_light)
    } else {
        ContextCompat.getColor(context, R.color.news_zen_text_color_dark)
    }

/**
 * Applies the spans for header with Zen style to the [Spannable] header string.
 *
 * @receiver text to be applied with spans
 * @param context a context for resource access
 * @param feed news
 */
internal fun Spannable?.applyZenStyleHeader(
    context: Context,
    feed: Feed
) : Spannable? {
    return this?.apply apply@{
        // A null receiver yields null, and empty text is returned unchanged with no spans added.
        if (isEmpty()) return@apply
        // Throws NullPointerException if the feed has no zenParams, so Zen styling may only be
        // applied to feeds that carry them.
        val zenParams  = feed.zenParams!!
        val color = zenParams.getZenStyleHeaderColor(context)
        setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Applies the spans for text with Zen style to the [Spannable] text string.
 *
 * @receiver text to be applied with spans
 * @param context a context for resource access
 * @param feed news
 */
internal fun Spannable?.applyZenStyleText(
    context: Context,
    feed: Feed
) : Spannable? {
    return this?.apply apply@{
        if (isEmpty()) return@apply
        val zenParams = feed.zenParams!!
        val color = zenParams.getZenStyleTextColor(context)
        // Existing ColorMutableSpans anywhere in the text are recolored in place instead of adding
        // new spans.
        val spans = getSpans(0, length, ColorMutableSpan::class.java)
        //Меняем цвет всех ColorMutableSpan
        if (spans.isNotEmpty()) {
            spans.forEach { it.setColor(color) }
        //Или накладываем TransformTextColorSpan если спаны не наложились
        } else {
            // This span covers only the first character (0 to 1). The isEmpty check above is what
            // keeps setSpan from getting an end past the length, which would throw
            // IndexOutOfBoundsException.
            setSpan(TransformTextColorSpan(color),
                0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The foreground span covers the whole text, for example 0 to 42 for a 42-character
            // body.
            setSpan(ForegroundColorSpan(color),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * Новость отложена, если дата публикации, указанная в новости, больше текущей даты.
 */
fun Feed.isPostponed(): Boolean {
    // Comparison is strict, so a publish time equal to the current device time counts as already
    // published.
    return System.currentTimeMillis() < dateTime.time
}

/**
 * Обработка текста в виде [Spannable].
 *
 * @param richTextConverter [RichTextConverter] для конвертации JSON [android.text.Spannable]
 * @param text JSON текст новости
 * @return текст новости как [Spannable]
 */
private fun processSpannableText(richTextConverter: RichTextConverter, text: String?): Spannable? {
    // Null JSON returns null without calling the converter.
    if(text == null) return null
    val spannable =  richTextConverter.convert(text)
    // An empty conversion result is also reported as null, so callers get null for both missing
    // and blank text.
    return if (SpannableUtil.isEmptySpannable(spannable)) null else spannable
}
