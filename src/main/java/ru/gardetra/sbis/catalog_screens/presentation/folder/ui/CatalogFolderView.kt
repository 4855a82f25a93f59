/*
 * Connects the catalog folder edit screen to its MVI store. Taps on back, save and add-category,
 * edits to the name and description fields, and category deletions each become a store intent
 * through dispatch. Each new State is rendered back by a diff renderer, which updates a widget
 * only when its field differs from the last rendered state.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStore
import ru.gardetra.sbis.catalog_screens.presentation.folder.ui.view.CatalogFolderFragmentView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper

internal class CatalogFolderView(
    view: CatalogFolderFragmentView
) : BaseMviView<CatalogFolderStore.State, CatalogFolderStore.Intent>() {

    init {
        with(view) {
            toolbarView.backBtn?.setOnClickListener { dispatch(CatalogFolderStore.Intent.Close) }

            nameView.setOnValueChanged { _, string -> dispatch(CatalogFolderStore.Intent.ChangeName(string)) }
            descriptionView.setOnValueChanged { _, string -> dispatch(CatalogFolderStore.Intent.ChangeDescription(string)) }

            saveButton.setOnClickListener { dispatch(CatalogFolderStore.Intent.ClickSave) }

            categoryAddView.setOnClickListener { dispatch(CatalogFolderStore.Intent.ClickAddCategory) }

            // Open swipe states are reset before the delete intent for that category is sent to
            // the store.
            onDeleteCategory = {
                SwipeHelper.resetAll()
                dispatch(CatalogFolderStore.Intent.DeleteCategory(it))
            }
        }
    }

    override val renderer = diff<CatalogFolderStore.State> {
        // A null name, description or category list is rendered as an empty string or empty list,
        // so the widgets never receive null.
        diff(get = { it.name }, set = { view.nameView.setValue(it ?: String()) })
        diff(get = { it.description }, set = { view.descriptionView.setValue(it ?: String()) })
        diff(get = { it.categories }, set = { view.setCategories(it ?: listOf()) })
        // When wrongName is true the name field shows an error state with an empty message; when
        // false it returns to the default state.
        diff(get = { it.wrongName }, set = { view.nameView.setValidationStatus(if (it) ValidationStatus.Error("") else ValidationStatus.Default("")) })
        // While the store reports it is running, both text fields are disabled and the toolbar
        // shows its running sync state; both revert when it stops.
        diff(get = { it.isRunning }) {
            view.nameView.setEnabled(!it)
            view.descriptionView.setEnabled(!it)
            view.toolbarView.syncState = if (it) SbisTopNavigationSyncState.Running else SbisTopNavigationSyncState.NotRunning
        }
    }
}
