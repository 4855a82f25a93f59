/*
 * Analytics event keys for login actions: opening the two legal documents and signing in through
 * four external services.
 */
package ru.gardetra.sbis.login.obnera.auth.util

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaEvent

internal enum class Event(override val key: String) : AppMetricaEvent {
    PRIVACY_POLICE("Открытие Политики конфиденциальности"),
    USER_TERMS("Открытие Пользовательского соглашения"),
    VK_AUTHORIZATION("Авторизация через Вконтакте"),
    ESIA_AUTHORIZATION("Авторизация через Госуслуги"),
    YANDEX_AUTHORIZATION("Авторизация через Яндекс"),
    GOOGLE_AUTHORIZATION("Авторизация через Гугл")
}
