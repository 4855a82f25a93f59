package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep

/**
 * Типы сущностей для которых можно искать/создавать/удалять теги.
 */
@Keep
public data class TagTypes(
    public val dummy: Unit? = null
) {

    /**
     * Entity types are plain Int constants. The data class itself holds no values.
     */
    public companion object {
        /**
         * Теги cbiscrm.
         */
        public const val CRM_TAGS: Int = 9
    }
}
