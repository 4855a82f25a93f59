/*
 * Declares one constant, NO_SPECIFIED_PHONE_NUMBER, so values() has a single element.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Ошибка отправки сообщения.
 */
@Keep
enum class MessageErrorType {
    NO_SPECIFIED_PHONE_NUMBER;
}
