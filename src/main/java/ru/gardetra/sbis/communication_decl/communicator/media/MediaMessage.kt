package ru.gardetra.sbis.communication_decl.communicator.media

/**
 * Медиасообщение (аудио или видео) в ленте переписки.
 */
interface MediaMessage {

    /** Обработчик действий над медиасообщением. */
    interface ActionListener {

        /** Нажатие на сообщение об ошибке. */
        fun onErrorMessageClick()

        /** Нажатие на повтор загрузки. */
        fun onRetryLoadClick()
    }
}
