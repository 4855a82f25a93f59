/*
 * Data class with no real state: its only property is a nullable Unit that defaults to null.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

@Keep
data class RootFolderInfo(
    val dummy: Unit? = null
)
