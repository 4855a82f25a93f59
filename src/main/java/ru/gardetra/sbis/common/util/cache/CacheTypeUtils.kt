package ru.gardetra.sbis.common.util.cache

import android.content.Context
import android.text.format.Formatter

/**
 * Размеры файлов в виде для человека.
 */
object CacheTypeUtils {

    /** Размер [bytes], например "1,5 МБ". */
    @JvmStatic
    fun prettySizeValue(context: Context, bytes: Number): String = Formatter.formatShortFileSize(context, bytes.toLong())

    /** Размер [bytes] с точкой в качестве десятичного разделителя, например "1.5 МБ". */
    @JvmStatic
    fun prettySizeValueDotSeparator(context: Context, bytes: Number): String =
        prettySizeValue(context, bytes).replace(',', '.')
}
