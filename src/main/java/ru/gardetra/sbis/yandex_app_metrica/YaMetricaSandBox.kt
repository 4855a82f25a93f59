package ru.gardetra.sbis.yandex_app_metrica

/**
 * Отправка ошибок экранов в AppMetrica.
 */
object YaMetricaSandBox {

    /**
     * Отправить ошибку [throwable], о которой пользователю показано [userMessage].
     *
     * @param place где произошла ошибка, например "Presenter.method".
     */
    @JvmStatic
    fun sendMessage(userMessage: UserMessage, throwable: Throwable, place: String) {
        ErrorEvent(
            error = Error.ExceptionType(throwable),
            className = place,
            userMessage = userMessage
        ).sendAnalyticsErrorEvent()
    }
}
