/*
 * Delegated property that holds the selected main menu item. After each assignment it writes the
 * item's identifier to the widget's state handle and, under the store-until-logout strategy, to
 * storage keyed by the user id.
 */
package ru.gardetra.sbis.main_screen.widget

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen.widget.util.requireId
import timber.log.Timber

/** Свойство текущего выбранного пункта главного меню. Наблюдение за изменением пункта позволяет его сохранять. */
private class SelectedItemProperty(
    initialItem: NavigationItem?,
    private val widget: MainScreenWidget,
) : ObservableProperty<NavigationItem?>(initialItem) {

    override fun afterChange(property: KProperty<*>, oldValue: NavigationItem?, newValue: NavigationItem?) {
        val oldItem = oldValue
        // ObservableProperty has already stored the value, so assigning null throws here after the
        // change.
        val newItem = requireNotNull(newValue)
        Timber.d("Set selected item ${newItem.requireId()})")
        widget.stateHandle["menu_selected_item_id"] = newItem.persistentUniqueIdentifier
        // Throws if menuItems has no entry for the identifier; the item is saved only when that
        // entry also asks for its selection to persist.
        if (widget.persistentStrategy is MainScreenWidget.PersistentStrategy.StoreUntilLogout && widget.menuItems[newItem.persistentUniqueIdentifier]!!.shouldPersistSelectState) {
            Timber.d("Save selected item in storage ${newItem.persistentUniqueIdentifier}")
            widget.storage.saveString(
                widget.persistentStrategy.userId.value.toString(),
                newItem.persistentUniqueIdentifier
            )
        }
    }
}
