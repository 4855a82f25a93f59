/*
 * Names a single menu item position; @Keep stops shrinkers renaming it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class ChipsMenuItemPosition {
    FIRST_LEVEL_FOLDER
}
