package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem

/**
 * Передать событие клавиатуры высотой [keyboardHeight] дочерним фрагментам [host]:
 * [isOpen] - открытие, иначе закрытие. Истина, если хоть один дочерний фрагмент его обработал.
 */
fun dispatchChildKeyboardEvents(host: Fragment, keyboardHeight: Int, isOpen: Boolean): Boolean {
    var handled = false
    host.childFragmentManager.fragments
        .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
        .forEach {
            val result = if (isOpen) {
                it.onKeyboardOpenMeasure(keyboardHeight)
            } else {
                it.onKeyboardCloseMeasure(keyboardHeight)
            }
            handled = result || handled
        }
    return handled
}

/**
 * Передать нажатие на активную вкладку [item] дочерним фрагментам [host].
 */
fun dispatchChildActiveTabClicked(host: Fragment, item: NavigationItem) {
    host.childFragmentManager.fragments
        .filterIsInstance<ActiveTabOnClickListener>()
        .forEach { it.onActiveTabClicked(item) }
}

/**
 * Показать диалог с тегом [tag], если состояние [fragmentManager] ещё не сохранено и диалог с тем же
 * тегом не показан; [animated] - показывать ли с анимацией.
 */
fun ConfirmationDialog<*>.showSafely(fragmentManager: FragmentManager, tag: String, animated: Boolean = true) {
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(tag) != null) return
    if (!animated) {
        containerParameters = containerParameters.copy(isAnimated = false)
    }
    show(fragmentManager)
}
