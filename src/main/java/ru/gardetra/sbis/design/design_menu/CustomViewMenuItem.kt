package ru.gardetra.sbis.design.design_menu

import android.content.Context
import android.view.View
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.design_menu.api.ClickableItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem

/**
 * Элемент меню с произвольной вью, которую создаёт [factory].
 *
 * @property id идентификатор элемента
 * @property handler обработчик нажатия на элемент
 */
@Parcelize
data class CustomViewMenuItem(
    val factory: (Context) -> View,
    val id: String = "",
    override var handler: (() -> Unit)? = null
) : MenuItem, ClickableItem {

    override fun isSame(other: MenuItem): Boolean = other is CustomViewMenuItem && other.id == id
}
