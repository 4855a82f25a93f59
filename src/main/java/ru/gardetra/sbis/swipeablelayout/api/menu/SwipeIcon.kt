package ru.gardetra.sbis.swipeablelayout.api.menu

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконка пункта меню смахивания: символ шрифта иконок, строковым ресурсом или значением [SbisMobileIcon.Icon].
 */
class SwipeIcon private constructor(
    @StringRes val iconRes: Int?,
    val iconChar: Char?
) {
    constructor(@StringRes icon: Int) : this(icon, null)

    constructor(icon: SbisMobileIcon.Icon) : this(null, icon.character)
}
