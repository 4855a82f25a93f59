package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип чата консультации: кто её открыл.
 */
@Keep
enum class ConsultationChatType {
    UNKNOWN,
    CLIENT,
    SALE_POINT,
    OPERATOR;
}
