/*
 * Filters display configs by registry and item id, with defaults LOCAL_CATALOG and 0.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep

@Keep
data class DisplayConfigFilter(
  var registry: RegistryType = RegistryType.LOCAL_CATALOG,
  var itemId: Long = 0L
)
