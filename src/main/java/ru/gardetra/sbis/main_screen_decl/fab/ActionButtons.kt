package ru.gardetra.sbis.main_screen_decl.fab

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.IconicsDrawable
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Экран, показывающий плавающие кнопки действий (главная активити).
 */
interface ActionButtonsHost {

    /**
     * Показать [buttons] вместо текущих кнопок.
     *
     * @param animate анимировать ли смену кнопок
     * @param expandedCallback вызывается при раскрытии и сворачивании кнопок
     */
    fun setActionButtons(buttons: List<IconFab>, animate: Boolean, expandedCallback: (Boolean) -> Unit)
}

/**
 * Показать плавающие кнопки действий на экране, к которому относится контекст; без кнопок - убрать их.
 */
fun Context.addActionButtons(
    buttons: List<IconFab> = emptyList(),
    animate: Boolean = true,
    expandedCallback: (Boolean) -> Unit,
) {
    var context: Context? = this
    while (context != null && context !is ActionButtonsHost) {
        context = (context as? ContextWrapper)?.baseContext
    }
    (context as? ActionButtonsHost)?.setActionButtons(buttons, animate, expandedCallback)
}

/**
 * Иконка основной плавающей кнопки главного экрана ("плюс").
 */
fun Context.createDefaultMainFabDrawable(): Drawable = IconicsDrawable(this, SbisMobileIcon.Icon.smi_navBarPlus)
