package ru.gardetra.sbis.yandex_app_metrica

import androidx.annotation.StringRes

/**
 * Closed set of messages for the error window, so a when over it must cover all five cases. Nested
 * Nothing shadows Kotlin's Nothing type here.
 */
sealed interface UserMessage {

    /**
     * Сообщение пользователю не нужно.
     * */
    data object Nothing : UserMessage

    /**
     * Сообщение на основе ресурса.
     *
     * @property stringRes идентификатор ресурса строки.
     * */
    data class Resource(@StringRes val stringRes: Int) : UserMessage

    /**
     * Конкретное сообщение.
     *
     * @property text само сообщение.
     * */
    data class Text(val text: String) : UserMessage

    /**
     * Сообщения сигнализирующее пользователю, что у него нет связи с интернетом.
     * */
    data object NetworkError : UserMessage

    /**
     * Сообщения сигнализирующее пользователю, что сервис недоступен.
     * */
    data object ServiceUnavailable : UserMessage
}
