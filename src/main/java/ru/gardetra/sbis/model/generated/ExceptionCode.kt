package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Код исключения контроллера; порядок значений совпадает с кодами ошибок ядра. */
@Keep
enum class ExceptionCode {
    EC_NO_ERROR,
    EC_NETWORK,
    EC_RESOURCE_FORBIDDEN
}
