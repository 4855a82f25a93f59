package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class SubscriptionInternal(
    /** Идентификатор канала */
    var channel: UUID? = null,
    /** Тип подписки на пользователя */
    var subscriptionType: Boolean = false,
    /** Состояние: true - подписан, false - отписан */
    var follow: Boolean? = null,
    /** Флаг не отписываемости: true - пользователь не может отписаться */
    var obligatory: Boolean? = null,
    /** Флаг "выводить на основной экран": true - подписка отображается */
    var showOnMainPage: Boolean? = null,
    /** Количество непрочитанных постов */
    var unread: Int? = null,
    /** Порядковый номер подписки */
    var ordinal: Long? = null,
    /** Имя */
    var name: String? = null,
    /** Фамилия */
    var surname: String? = null,
    /** Отчество */
    var patrname: String? = null,
    /** Должность */
    var position: String? = null,
    /** адрес картинки */
    var url: String = "",
    /** Тип источника подписки */
    var sourceType: Int? = null,
    /** Дата и время */
    var dateTime: Date? = null,
    /** Текст для поиска */
    var searchText: String? = null,
    /** Время последнего обновления */
    var lastUpdate: Date? = null,
    /** Добавлено ли в сайдбар */
    var toggle: Boolean = false,
    /** Порядковый номер в сайдбаре */
    var ordinal2: Long? = null,
    /** Подпись канала в ленте */
    var filterName: String? = null,
    /** Сайдбар */
    var isFilterable: Boolean? = null,
    /** Флаг создания публикации: true - возможность создания публикации в канале есть */
    var canCreateNews: Boolean = false,
    /** Ссылка на аватарку канала */
    var photoId: String = "",
    /** Назначение приложения */
    var externalApplicationKind: Short = 0,
    /** Ид сущности связанной с каналом во внешнем приложении */
    var externalApplicationId: UUID? = null,
    /** Адрес канала */
    var address: String? = null
)
