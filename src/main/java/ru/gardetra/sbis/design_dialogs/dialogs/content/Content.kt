package ru.gardetra.sbis.design_dialogs.dialogs.content

/**
 * Фрагмент-содержимое контейнера: узнаёт о закрытии контейнера и о нажатии "назад".
 */
interface Content {

    /** Контейнер с этим содержимым закрывается. */
    fun onCloseContent() = Unit

    /** Нажата кнопка "назад"; true - нажатие обработано содержимым. */
    fun onBackPressed(): Boolean = false
}
