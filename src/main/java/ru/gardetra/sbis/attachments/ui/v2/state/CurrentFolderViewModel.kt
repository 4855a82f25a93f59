package ru.gardetra.sbis.attachments.ui.v2.state

import kotlinx.coroutines.flow.StateFlow

/**
 * Текущая открытая папка списка вложений.
 */
interface CurrentFolderViewModel {

    /** Заголовок открытой папки или null, если открыт корень. */
    val currentFolderTitleState: StateFlow<String?>

    /** Нажатие на заголовок текущей папки: возврат к родительской. */
    fun onCurrentFolderClicked()
}
