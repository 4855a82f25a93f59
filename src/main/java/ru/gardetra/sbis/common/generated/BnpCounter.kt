package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Данные счетчика БНП.
 */
@Keep
data class BnpCounter (
    /**
     * Имя счетчика.
     */
    var name: String = "",

    /**
     * Кол-во непрочитанных.
     */
    var unreadCounter: Int = 0,

    /**
     * Кол-во непросмотренных.
     */
    var unviewedCounter: Int = 0,

    /**
     * Кол-во всего.
     */
    var totalCounter: Int = 0,
)
