package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.common.util.PreviewerUrlUtil

/**
 * Утилиты социальной сети.
 */
object SocnetUtil {

    /** Ссылка на изображение соцсети [url], вписанное в размер [width]x[height] (через превьюер). */
    @JvmStatic
    fun formatSocnetImageUrl(url: String?, width: Int, height: Int): String? =
        PreviewerUrlUtil.formatImageUrl(url, width, height)
}
