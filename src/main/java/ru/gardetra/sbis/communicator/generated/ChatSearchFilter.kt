package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Поля для конструирования фильтра поиска чата
 */
@Keep
data class ChatSearchFilter(


        /**
         * Строка поиска
         */
        var search: String = "",


        /**
         * Uuid сообщения, с которого осуществляется поиск
         */
        var fromMessageUuid: java.util.UUID? = null,


        /**
         * Дополнительные поля поиска
         */
        var extraFields: java.util.HashMap<String, String> = hashMapOf()
)
