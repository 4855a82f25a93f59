package ru.gardetra.sbis.parameter_service.generated

import androidx.annotation.Keep

/**
 * Основная сущность для описания параметров в сервисе.
 */
@Keep
data class Parameter(

    /**
     * Параметры области видимости параметра.
     */
    var scope: Scope = Scope(),

    /**
     * Ключ параметра.
     */
    var key: String = "",

    /**
     * Значение параметра.
     */
    var value: String = ""

)
