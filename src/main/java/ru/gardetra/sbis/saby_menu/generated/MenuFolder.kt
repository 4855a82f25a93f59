package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Data structure for menu folders.
 */
@Keep
data class MenuFolder(
        /**
        * Category name.
        */
        var name: String = "",
        /**
        * Category image.
        */
        var image: String = "",
        /**
        * Category description.
        */
        var desc: String = ""
)
