package ru.gardetra.sbis.yandex_app_metrica

/**
 * Модель данных события на AppMetrica.
 *
 * @property key имя модели в отчёте.
 */
interface AppMetricaContentType {
    val key: String
}
