/*
 * Pairs a mutable position, 0 by default, with a nullable hierarchy unit that starts as null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class PaginationUnitOfIdOfMenuCompositionListItemMenuCompositionAnchor
(
    var position: kotlin.Long = 0,

    var unit: HierarchyUnitOfIdOfMenuCompositionListItem? = null
);
