/*
 * Renders the type section and turns user input into Events. Each render first drives the stub and
 * content-size callbacks, then applies the DataChange to the adapter. It either replaces the list
 * or refreshes only the affected positions. Two handlers are registered on the adapter at
 * construction, one for row clicks and one for toggles, and both dispatch Events. A click on a
 * toggle row flips the row's observable value locally before dispatching.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTypeAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsWithNestedVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.ToggleTypeHandler

/**
 * Реализация View для сабфичи настройки типов нотификаций.
 *
 */
internal class NotificationSettingsTypeSectionViewImpl(
        private val adapter: NotificationSettingsTypeSectionAdapter,
        private val stubContentHandler: (StubViewContent) -> Unit,
        private val contentHandler: (Int) -> Unit
) : BaseMviView<NotificationSettingsTypeSectionView.Model, NotificationSettingsTypeSectionView.Event>(),
    NotificationSettingsTypeSectionView {

    private val itemClickHandler = ItemClickHandler<UniversalBindingItem> { item ->
        if (item is NotificationSettingsToggleVM) {
            // Inverts the stored switch value. The value must be non-null here, since a null makes
            // `!!` throw.
            val isEnabled = !item.value.get()!!
            item.value.set(isEnabled)
            (item.action as? NotificationSettingsTypeAction)?.let {
                dispatch(NotificationSettingsTypeSectionView.Event.TypeToggleClicked(it.typeUuid, isEnabled))
            }
        } else if (item is NotificationSettingsWithNestedVM) {
            // Nested rows without an itemAction are ignored. The row title is passed on as
            // typeName.
            item.itemAction?.let {
                dispatch(NotificationSettingsTypeSectionView.Event.TypeClicked(item.title, it.typeUuid))
            }
        }
    }

    /**
     * Unlike the row-click path, nothing is flipped here; the adapter supplies the new state as
     * isSelect.
     */
    private val toggleTypeHandler = ToggleTypeHandler { action, isSelect ->
        dispatch(NotificationSettingsTypeSectionView.Event.TypeToggleClicked(action.typeUuid, isSelect))
    }

    /**
     * Handlers are attached before any render, so clicks dispatch from the first bound rows.
     */
    init {
        adapter.setItemClickHandler(itemClickHandler)
        adapter.setToggleTypeHandler(toggleTypeHandler)
    }

    override fun render(model: NotificationSettingsTypeSectionView.Model) {
        super.render(model)
        // Runs before the adapter update on every render, whatever kind the change is.
        handleStubContent(model)
        when (model.dataChangeEvent) {
            is SetItems -> {
                // A full replacement hands over the whole list, with no per-position
                // notifications.
                adapter.setContent(model.dataChangeEvent.allItems.toMutableList())
            }
            is ItemInserted -> {
                // The list is swapped with false, then each inserted index is notified. For
                // example, an entry with first = 3 gives notifyItemInserted(3).
                adapter.setContent(model.dataChangeEvent.allItems.toMutableList(), false)
                model.dataChangeEvent.indexItemList.forEach { adapter.notifyItemInserted(it.first.toInt()) }
            }
            is ItemRemoved -> {
                // A removal passes true and sends no per-index notifications.
                adapter.setContent(model.dataChangeEvent.allItems.toMutableList(), true)
            }
            is ItemChanged -> {
                adapter.setContent(model.dataChangeEvent.allItems.toMutableList(), false)
                model.dataChangeEvent.indexItemList.forEach { adapter.notifyItemChanged(it.first.toInt()) }
            }
            is ItemMoved -> {
                adapter.setContent(model.dataChangeEvent.allItems.toMutableList(), false)
                // Moves are shown as two changes, not as a move. For example, the pair (1, 4)
                // rebinds rows 1 and 4.
                model.dataChangeEvent.indexPairs.forEach {
                    adapter.notifyItemChanged(it.first.toInt())
                    adapter.notifyItemChanged(it.second.toInt())
                }
            }
            else -> Unit
        }
    }

    private fun handleStubContent(model: NotificationSettingsTypeSectionView.Model) {
        // A stub supplied by the model is forwarded on every render, even before loading
        // completes.
        model.emptyData?.let { stubContentHandler(it) }

        // Until data is loaded, neither the default stub nor the content count is reported.
        if (!model.dataLoaded) return

        // A change that is not a DataChange.Update counts as an empty list. Once loaded, and with
        // no emptyData, it shows the default stub and reports 0.
        val allItems = (model.dataChangeEvent as? DataChange.Update)?.allItems.orEmpty()
        if (allItems.isEmpty() && model.emptyData == null) {
            stubContentHandler(
                    ImageStubContent(
                            imageType = StubViewCase.NO_NOTIFICATIONS.imageType,
                            messageRes = R.string.notification_settings_empty_title,
                            detailsRes = R.string.notification_settings_empty_details,
                            actions = emptyMap<Int, () -> Unit>()
                    )
            )
        }

        // Reports the item count only after loading, and 0 when the list is empty.
        contentHandler(allItems.size)
    }
}
