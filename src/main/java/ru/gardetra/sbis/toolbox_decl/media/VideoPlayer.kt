package ru.gardetra.sbis.toolbox_decl.media

/**
 * Проигрыватель видео на устройстве.
 */
interface VideoPlayer {

    /** Поддерживается ли формат файла с расширением [fileExtension]. */
    fun isSupportedFormat(fileExtension: String?): Boolean
}
