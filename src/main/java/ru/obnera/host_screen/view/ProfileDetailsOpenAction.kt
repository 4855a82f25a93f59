package ru.obnera.host_screen.view

import ru.obnera.models.analytics.ContentType
import ru.obnera.models.analytics.Event
import ru.gardetra.sbis.yandex_app_metrica.sendAnalyticsEvent

/**
 * Действие при нажатии на кнопку 'Профиль': отправить событие аналитики.
 **/
internal object ProfileDetailsOpenAction : () -> Unit {

    /**
     * Stateless, so this single object can serve every profile item.
     */
    override fun invoke() {
        sendAnalyticsEvent(ContentType.SETTINGS, Event.PROFILE_DETAILS_OPEN)
    }
}
