/*
 * Filter passed to the tab data source; selects the registry, DISK by default.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.RegistryType

@Keep
data class TabFilter(
	var registry: RegistryType = RegistryType.DISK
)
