package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Служебные функции ядра диска.
 */
@Keep
abstract class InternalApi {

    companion object {
        /** Ссылка из файла-ярлыка [path] или null, если её не удалось прочитать. */
        @JvmStatic
        external fun parseUrlFile(path: String): String?
    }
}
