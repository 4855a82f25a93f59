package ru.gardetra.sbis.yandex_app_metrica

/**
 * Поле события на AppMetrica.
 *
 * @property key имя события в отчёте.
 */
interface AppMetricaEvent {
    val key: String
}
