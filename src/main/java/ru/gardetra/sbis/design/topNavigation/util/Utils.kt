package ru.gardetra.sbis.design.topNavigation.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.mvi.ZenThemeState

/**
 * Проверка, что вью отсутствует или не видима.
 */
internal fun View?.isNotVisibleNullable(): Boolean {
    return this == null || visibility != View.VISIBLE
}

/**
 * Проверка, что вью есть и видима.
 */
internal fun View?.isVisibleNullable(): Boolean {
    return this != null && visibility == View.VISIBLE
}

/**
 * Удаляет вью из родителя, если родитель является [ViewGroup].
 */
internal fun View?.removeSelf() {
    if (this == null) return
    val parent = parent as? ViewGroup ?: return
    parent.removeView(this)
}

/**
 * Задаёт видимость вью, если она не null.
 */
internal inline fun View?.setVisibleNullable(value: Boolean) {
    this?.visibility = if (value) View.VISIBLE else View.GONE
}

/**
 * Установка зен-темы из состояния, если она задана.
 */
internal fun ZenThemeSupport.initZenTheme(type: ZenThemeState) {
    // A null theme in the state keeps the current theme rather than resetting it.
    if (type.zenTheme == null) return
    setZenTheme(type.zenTheme)
}

/**
 * Устанавливает тему, только если она не null.
 */
internal inline fun ZenThemeSupport.setNullableZenTheme(zenThemeModel: ZenThemeModel?) {
    if (zenThemeModel == null) return
    setZenTheme(zenThemeModel)
}

/**
 * Метод для проверки на равенство и дальнейшего действия с новым значением.
 */
internal fun <T> actionIfNotEquals(oldValue: T, newValue: T, action: (T) -> Unit) {
    // Values are compared with equals(), so an equal but distinct instance triggers no action.
    if (oldValue != newValue) action(newValue)
}

internal fun ViewGroup.addViewIfNoParent(
    view: View?,
    layoutParams: ViewGroup.LayoutParams? = null,
    index: Int = -1,
    additionalAction: () -> Unit = {}
) {
    // Only views with no parent are added. A view already attached anywhere, even to this group,
    // stays put and additionalAction is skipped.
    if (view == null || view.parent != null) return
    if (layoutParams != null) {
        // An index of -1 appends the view after the existing children.
        this.addView(view, index, layoutParams)
    } else {
        this.addView(view, index)
    }
    additionalAction()
}

internal inline fun View.setOnClickListenerIfNotNull(l: View.OnClickListener?) {
    if (l != null) setOnClickListener(l)
}

internal fun ViewGroup?.applyZenThemeChildren(zenThemeModel: ZenThemeModel?) {
    this ?: return
    children.forEach { child ->
        if (child is ZenThemeSupport) {
            // A null model is still assigned, which clears the theme on every themed child. Only
            // direct children are visited.
            child.setZenTheme(zenThemeModel)
        }
    }
}
