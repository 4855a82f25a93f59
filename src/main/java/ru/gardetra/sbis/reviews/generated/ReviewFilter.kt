package ru.gardetra.sbis.reviews.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.PagedQuery

/**
 * Фильтр списка отзывов.
 * 
 */
@Keep
data class ReviewFilter (
    /**
     * false - все отзывы, true - только мои.
     */
    var my: Boolean = false,
    /**
     * UUID торговой точки, null - для всех ТТ.
     */
    var companyGroupUuid: UUID? = null,
    /**
     * Uuid отзыва, для получения отдельных отзывов.
     */
    var reviewUuid: UUID? = null,
    /**
     * Строка поиска.
     */
    var searchString: String? = null,
    /**
     * Параметры постраничной навигации.
     */
    var pagedQuery: PagedQuery = PagedQuery(),
    /**
     * Хэш фильтра.
     */
    var filterHash: Long = 0L
)
