package ru.gardetra.sbis.attachments.ui.action

import java.io.File

/**
 * Читает ссылку из файла-ярлыка интернета (.url).
 */
class UrlFileReader {

    /** Ссылка из строки `URL=` файла [file] или null, если её нет. */
    fun readUrl(file: File): String? =
        runCatching {
            file.useLines { lines ->
                lines.map(String::trim).firstOrNull { it.startsWith(URL_PREFIX, ignoreCase = true) }
                    ?.substring(URL_PREFIX.length)?.trim()?.takeIf(String::isNotEmpty)
            }
        }.getOrNull()

    private companion object {
        const val URL_PREFIX = "URL="
    }
}
