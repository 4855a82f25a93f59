package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Тип события модели
 */
@Keep
data class ModelEventType(

    val dummy: Unit? = null
) {
    /**
     * The class carries no state of its own; event kinds are string constants to compare with the
     * value stored under TYPE_FIELD_NAME in event data.
     */
    companion object {

        /**
         * Событие удаления всех элементов
         */
        const val ON_ALL_REMOVED = "OnAllRemoved"

        /**
         * Событие начала синхронизации
         */
        const val ON_BEGIN_SYNC = "OnBeginSync"

        /**
         * Событие окончания синхронизации
         */
        const val ON_END_SYNC = "OnEndSync"

        /**
         * Событие удаления
         */
        const val ON_REMOVED = "OnRemoved"

        /**
         * Событие обновления
         */
        const val ON_UPDATED = "OnUpdated"

        /**
         * TypeFieldName - ключ поля в данных события, где хранится тип события
         */
        const val TYPE_FIELD_NAME = "type"
    }
}
