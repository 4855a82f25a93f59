package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import kotlin.Unit

/**
 * Ключи для передачи данных о выполнении операций между плагинами.
 */
@Keep
data class ReviewCallbackKeys (

    val dummy: Unit? = null

) {
    /**
     * These strings are the keys that both sides of a plugin exchange must agree on. Changing the
     * constant name is harmless, but changing a string value breaks any reader still using the old
     * one. Because these are const vals, callers compile the value into their own code and need
     * recompiling after a change. The types named in the comments are not checked by this code.
     */
    companion object {
        /**
         * Создан новый отзыв, обновился имеющийся, либо отзыв удален.
         * Требуется обновление списка отзывов, если он отображен.
         */
        const val UPDATE_UNREAD_COUNT = "update_unread_count"

        /** Количество непрочитанных отзывов */
        const val UNREAD_COUNT = "UnreadCount"
        /**
         * Удален ли текущий отзыв, открытый на странице с детальным отображением.
         * Возможные типы: Boolean
         */
        const val REVIEW_DELETED = "ReviewDeleted"

        /** ID отзыва. Тип: String */
        const val REVIEW_IDO = "Ido"

        /** UUID отзыва. Тип: String */
        const val REVIEW_UUID = "Uuid"

        /** Указатель выбора или невыбора (инверсия) граничного значения в выборке.
         *  Например, чтобы получить все отзывы, начиная с определенного.
         *  Тип: Boolean */
        const val INCLUSIVE = "Inclusive"

        /**
         * Максимальное количество элементов в выборке.
         * Тип: Integer
         */
        const val MAX_COUNT = "MaxCount"
        /**
         * Оставлял ли отзыв текущий пользователь.
         * Тип: Boolean
         */
        const val MY = "My"
        /**
         * Граничное значение в выборке.
         * Тип: Date
         */
        const val START_FROM = "StartFrom"

        /** ID заявки компании. Тип: String */
        const val COMPANY_GROUP_UUID = "CompanyUuid"

        /** Параметры фильтрации, в виде хэша */
        const val FILTER_HASH = "FilterHash"

        /** Ключ с форматом даты */
        const val PARSE_DATE_FORMAT = "ParseDateFormat"

        /** Направление выборки. Тип: FilterDirection */
        const val DIRECTION = "Direction"

        /** Строка поиска, которой нужно отфильтровать отзывы. */
        const val SEARCH_STRING = "SearchString"

        /** Ошибка */
        const val ERROR = "Error"

        /**
         * Недоступность сервиса.
         * Тип: Boolean
         */
        const val SERVICE_UNAVALIABLE = "ServiceUnavaliable"
    }
}
