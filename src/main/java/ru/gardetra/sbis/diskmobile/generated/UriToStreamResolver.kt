package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Открывает файлы по Uri для загрузчика файлов.
 */
@Keep
abstract class UriToStreamResolver {
    /** Дескриптор файла, открытого на чтение по [uri], или -1. */
    abstract fun openFileDescriptor(uri: String): Int
}
