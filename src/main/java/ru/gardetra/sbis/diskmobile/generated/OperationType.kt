package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

/**
 * Тип операции с файлом.
 */
@Keep
enum class OperationType {
    /**
     * выгрузка файла
     */
    UPLOAD,
    /**
     * загрузка файла
     */
    DOWNLOAD
}
