package ru.gardetra.sbis.linkify.impl

import android.webkit.URLUtil
import ru.gardetra.sbis.linkify.SabyLinkifyConfiguration

/** Данные о вставке ссылки в текст. */
class SabyLinkifyInsertionData(
        /** Конфигурация отображения ссылки. */
        val configuration: SabyLinkifyConfiguration,
        /** Индекс вставки ссылки. */
        val startIndex: Int,
        /** Конец отрезка, на который ссылается ссылка. */
        val endIndex: Int,
        /** Ссылка. */
        val url: String,
        /** Заглушка ссылки. Если без заглушки, то будет вставлен в качестве текста [url]. */
        val placeholder: String? = null
) {

    /** Возможно ли вставить ссылку сейчас: корректный отрезок, сетевой url и заглушка подходящей длины. */
    fun isCorrect() = startIndex in 0..<endIndex
            && URLUtil.isNetworkUrl(url)
            && (placeholder.isNullOrBlank() || endIndex - startIndex == placeholder.length)

}
