package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Содержит информацию о реакциях конкретного объекта
 * (например, конкретное сообщение или цитата сообщения).
 */
@Keep
@Parcelize
data class EmotionPanelCopy(
        /**
         * UUID объекта для которого получена панель эмоций
         */
        var objectId: UUID,

        var selected: String = "",

        /**
         * Массив счетчиков эмоций
         */
        var emotions: ArrayList<EmotionCounterCopy> = arrayListOf()
): Parcelable
