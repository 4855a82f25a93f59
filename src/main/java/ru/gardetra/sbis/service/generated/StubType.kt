package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Тип заглушки списка.
 */
@Keep
enum class StubType {
    NO_DATA_STUB,
    BAD_FILTER_STUB,
    NO_NETWORK_STUB,
    SERVER_TROUBLE,
    ENTRY_NOT_FOUND
}
