package ru.gardetra.sbis.design.util

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконки шрифта по имени (например, "smi_Presto", как их присылает облако).
 */
object IconHelper {

    /** Символ иконки с именем [name], или пустая строка, если такой иконки нет. */
    @JvmStatic
    fun getIcon(name: String?): String {
        if (name.isNullOrBlank()) return ""
        val key = if (name.startsWith(PREFIX)) name else PREFIX + name
        return SbisMobileIcon.Icon.entries.firstOrNull { it.name.equals(key, ignoreCase = true) }?.asString().orEmpty()
    }

    private const val PREFIX = "smi_"
}
