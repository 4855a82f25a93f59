package ru.gardetra.sbis.desktop.shared_settings.generated

import androidx.annotation.Keep

@Keep
data class ExtendedValue(
    /**
     * Ключ для чтения/записи.
     */
    var key: String? = null,

    /**
     * str Имя учетной записи ОС, данные которой будут прочитаны/записаны.
     */
    var osUser: String? = null,

    /**
     * str Хэш области данных desktop-приложения.
     */
    var systemAppnameHash: String = "",

    /**
     * Значение, прочитанное по ключу
     */
    var value: String? = null
)
