/*
 * Holds the registry type a quick-access filter uses, DISK unless another is set.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.RegistryType

@Keep
data class QuickAccessFilter(
    var registry: RegistryType = RegistryType.DISK
)
