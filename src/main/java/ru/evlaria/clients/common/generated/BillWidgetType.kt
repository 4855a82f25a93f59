package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Вид виджета для офферов и бабла
 */
@Keep
enum class BillWidgetType {
    /** Акция */
    SALE,
    /** О компании */
    ABOUT,
    /** Новости */
    NEWS,
    /** Сертификат */
    CERTIFICATES,
    /** Бонусная программа */
    BONUSES,
    /** Реклама */
    ADVERTISING,
    /** Промокоды */
    PROMOCODES,
    /** Отзывы */
    REVIEWS,
    /** Адрес */
    ADDRESS,
    /** Контакты */
    CONTACTS,
    /** Описание */
    DESC,
    /** Функции и услуги */
    FEATURES,
    /** Расписание */
    SCHEDULE,
}
