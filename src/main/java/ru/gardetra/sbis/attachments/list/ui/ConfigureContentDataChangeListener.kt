/*
 * Reacts to list data changes. Only a full SetItems replacement scrolls the list back to the top,
 * and every other change type is ignored.
 */
package ru.gardetra.sbis.attachments.list.ui

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList

/**
 * Слушатель установки новых данных в список.
 * Прокручивает список наверх и обновляет заглушку, если список пуст.
 */
private class ConfigureContentDataChangeListener(
    private val listView: SbisList,
    private val stubView: StubView,
    private val listVM: CollectionViewModel<*, *>,
) : (DataChange<*>) -> Unit {

    override operator fun invoke(change: DataChange<*>) {
        if (change is SetItems) {
            listView.smoothScrollToPosition(0)

            // Stub state is refreshed only when the replacement is empty. A non-empty result
            // leaves the stub as it was here.
            if (change.allItems.isEmpty()) {
                configureContentUpdateStubState(stubView, listVM)
            }
        }
    }
}
