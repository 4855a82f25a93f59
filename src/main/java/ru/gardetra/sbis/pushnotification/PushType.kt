package ru.gardetra.sbis.pushnotification

/**
 * Тип пуш-уведомления.
 *
 * @property value строковое значение типа, передаваемое в данных уведомления и в интентах.
 */
enum class PushType(val value: String) {
    UNKNOWN(""),
    NEWS("news"),
    SABYGET_NEWS("sabyget_news"),
    SABYGET_CHAT_MESSAGE("sabyget_chat_message"),
    SABYGET_ON_DELIVERY("sabyget_on_delivery"),
    SABYGET_PURCHASE("sabyget_purchase"),
    SABYGET_REVIEW("sabyget_review");

    companion object {

        /**
         * Тип по строковому значению; [UNKNOWN] для неизвестного или отсутствующего значения.
         */
        @JvmStatic
        fun fromValue(value: String?): PushType =
            entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
