/*
 * Pairs a mutable position, default 0, with a nullable HierarchyUnitOfIdOfMenuItem, null by
 * default.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class PaginationUnitOfIdOfMenuItemMenuAnchor
(
    var position: kotlin.Long = 0,

    var unit: HierarchyUnitOfIdOfMenuItem? = null
);
