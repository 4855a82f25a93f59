package ru.obnera.application.presentation.intent

/**
 * Разрешает динамическую диплинк-ссылку
 * @param callback коллбэк который будет вызван с результатом. Если ссылку получить не удалось, принимает значение null
 * @param presenter представитель для intent
 */
internal class DeepLinkResolver(
    private val callback: (String?) -> Unit,
    private val presenter: SabyClientsIntentDataPresenter<*, *, *, *>
) {

    suspend fun resolve() {
        callback(presenter.sabyDynamicLinks.getDynamicLink().link?.toString())
    }
}
