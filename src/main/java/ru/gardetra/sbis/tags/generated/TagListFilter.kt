package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep

/**
 * Фильтр списка тегов.
 */
@Keep
data class TagListFilter(
    /**
     * Тип сущностей, теги которых нужны (см. [TagTypes]).
     */
    var entityType: Int = TagTypes.CRM_TAGS,
)
