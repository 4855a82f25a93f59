package ru.gardetra.sbis.settings_screen.contract

import ru.gardetra.sbis.settings_screen.content.ContentHolder

/** Экран настроек, содержимое которого можно заменить. */
interface UpdatableContent {

    fun updateContent(newContent: ContentHolder)
}
