/*
 * Analytics content category that groups the login screen's events.
 */
package ru.gardetra.sbis.login.obnera.auth.util

import ru.gardetra.sbis.yandex_app_metrica.AppMetricaContentType

internal enum class ContentType(override val key: String) : AppMetricaContentType {
    AUTH("Авторизация")
}
