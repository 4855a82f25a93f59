package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabClickAction

/**
 * Навигация файлового пикера.
 *
 * @property fragment фрагмент пикера.
 * @property contentContainerId контейнер экранов вкладок.
 */
internal class FilesPickerRouter(
    private val fragment: Fragment,
    private val contentContainerId: Int
) {

    /** Закрыть окно пикера. */
    fun close() = CloseParentFragmentAction(fragment)

    /** Показать меню [menu] у кнопки меню. */
    fun showMenu(menu: SbisMenu, verticalLocator: VerticalLocator, horizontalLocator: HorizontalLocator) {
        menu.showMenu(fragment.childFragmentManager, verticalLocator, horizontalLocator)
    }

    /** Выполнить действие вкладки: показать её экран или передать ей фрагмент пикера. */
    fun showTabScreen(clickAction: SbisFilesPickerTabClickAction) {
        when (clickAction) {
            is SbisFilesPickerTabClickAction.Custom -> clickAction.action(fragment)
            is SbisFilesPickerTabClickAction.ShowScreen -> fragment.childFragmentManager.beginTransaction()
                .replace(contentContainerId, clickAction.fragmentFactory())
                .commit()
        }
    }

    /** Назад передаётся экрану вкладки; true, если он его обработал. */
    fun navigateBack(): Boolean =
        (fragment.childFragmentManager.findFragmentById(contentContainerId) as? BaseFragment)?.onBackPressed() ?: false
}
