package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер фрагмента-содержимого ([ru.gardetra.sbis.design_dialogs.dialogs.content.Content]).
 */
interface Container {

    /** Контейнер, который содержимое может закрыть. */
    interface Closeable {

        /** Закрыть контейнер. */
        fun closeContainer()
    }

    /** Контейнер, который показывает содержимое по его готовности. */
    interface Showable {

        /** Показать содержимое. */
        fun showContent()
    }
}
