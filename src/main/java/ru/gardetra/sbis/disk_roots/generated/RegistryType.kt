/*
 * Selects which registry a RootsFilter queries: the disk or the knowledge base.
 */
package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

@Keep
enum class RegistryType{
    DISK, KNOWLEDGEBASE
}
