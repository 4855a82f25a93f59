package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Вложение, удобное для отображения.
 */
@Keep
data class MessageAttachment (

    // Заполнитель для модели без данных
    val dummy: Unit? = null

)
