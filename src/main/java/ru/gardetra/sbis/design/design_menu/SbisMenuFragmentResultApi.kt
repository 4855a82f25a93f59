package ru.gardetra.sbis.design.design_menu

import android.os.Build

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener

/**
 * API по взаимодействию с menu panel library
 */
object SbisMenuFragmentResultApi {

    /**
     * Добавить на [FragmentManager] слушатель для получения обратной связи по выбору пунктов меню.
     * [selectionListener] - обработчик выбранных пунктов меню.
     * [requestKey] - ключ запроса для задачи [FragmentManager.setFragmentResultListener].
     * [lifecycleOwner] - владелец жизненного цикла.
     * [fragmentManager] - фрагмент для которого устанавливается обработчик.
     * Позволяет задать [requestKey] отличный от значения по-умолчанию.
     */
    fun setMenuResultListener(
        lifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        requestKey: String = "menu_panel.menu_fragment_result_request_key",
        selectionListener: MenuItemsSelectListener
    ) {
        // Registering again with the same requestKey replaces the previous listener. Results are
        // delivered only while lifecycleOwner is at least STARTED, and the listener is cleared
        // when it is destroyed.
        fragmentManager.setFragmentResultListener(requestKey, lifecycleOwner) { _, bundle ->
            val selectedItems = when {
                // The typed overload exists from API 33. Older versions use the deprecated untyped
                // call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    bundle.getParcelableArrayList(
                        "menu_panel.menu_fragment_result_selected_items_key",
                        BaseMenuItem::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION")
                    bundle.getParcelableArrayList<BaseMenuItem>("menu_panel.menu_fragment_result_selected_items_key")
                }
            } ?: emptyList()
            // A missing item list becomes an empty list, and a missing close flag reads as false.
            // These key strings must match the ones used when the result bundle is written.
            selectionListener.onMenuSelectionChange(
                selectedItems,
                bundle.getBoolean("menu_panel.menu_fragment_result_menu_close_flag_key")
            )
        }
    }
}
