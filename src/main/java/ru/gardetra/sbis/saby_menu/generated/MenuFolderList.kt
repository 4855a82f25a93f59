package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Data for displaying the category tree.
 */
@Keep
data class MenuFolderList(
        val dummy: Unit? = null
)
