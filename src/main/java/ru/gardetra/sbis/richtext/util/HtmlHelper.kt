package ru.gardetra.sbis.richtext.util

import android.content.Context
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.richtext.R

/**
 * Утилиты для адресов ресурсов rich text.
 */
object HtmlHelper {

    /**
     * Адрес превью изображения размера по умолчанию для rich text.
     */
    @JvmStatic
    fun formatImageUrl(context: Context, url: String?): String? =
        PreviewerUrlUtil.formatImageUrl(
            url,
            context.resources.getDimensionPixelSize(R.dimen.richtext_image_default_width),
            context.resources.getDimensionPixelSize(R.dimen.richtext_image_default_height)
        )
}
