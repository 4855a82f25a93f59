package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Фильтр вложений темы по виду файла.
 */
@Keep
enum class ThemeAttachmentsFileFilter {
    IMAGES,
    DOCS,
    AUDIO_VIDEO;
}
