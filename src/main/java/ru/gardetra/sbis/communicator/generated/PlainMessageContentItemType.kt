package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Тип элемента простого содержимого сообщения.
 */
@Keep
enum class PlainMessageContentItemType {
    TEXT;
}
