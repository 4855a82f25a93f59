package ru.gardetra.sbis.attachments.ui.v2

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Главная папка списка вложений, показываемая, когда вложенная папка не открыта.
 *
 * @property title заголовок папки.
 * @property handler обработчик нажатия на папку; без него нажатие ничего не делает.
 */
class AttachmentListMainFolder(
    val title: SbisString,
    val handler: Handler? = null
) {

    /** Обработчик нажатия на главную папку. */
    fun interface Handler {
        fun onMainFolderClick()
    }
}
