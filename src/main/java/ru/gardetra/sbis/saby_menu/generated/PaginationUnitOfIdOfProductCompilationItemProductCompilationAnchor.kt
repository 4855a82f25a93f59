/*
 * Pairs a mutable position, defaulting to 0, with a nullable
 * HierarchyUnitOfIdOfProductCompilationItem that starts as null.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

@Keep
data class PaginationUnitOfIdOfProductCompilationItemProductCompilationAnchor
(
    var position: kotlin.Long = 0,

    var unit: HierarchyUnitOfIdOfProductCompilationItem? = null
);
