/*
 * Connects the catalog folder screen to its MVI store. The store is taken from the fragment by
 * class and created with the parent id. The view is bound to the store again for each view
 * lifecycle, and labels from the store become navigation, dialogs and popups. A hardware back
 * press either leaves the screen directly or is sent to the store as a Close intent. The category
 * picker result and the save dialog buttons also end up as intents on this same store.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import java.util.UUID
import ru.gardetra.sbis.catalog_common.safeBackPressed
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryParams
import ru.gardetra.sbis.catalog_decl.screens.category.CategoryResult
import ru.gardetra.sbis.catalog_screens.presentation.category.host.CategoryHostFragmentContract
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStore
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStoreFactory
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO_CANCEL
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана папки.
 */
internal class CatalogFolderController(
    viewFactory: (View) -> CatalogFolderView,
    storeFactory: CatalogFolderStoreFactory,
    parentId: UUID?,
    private val fragment: Fragment,
) {
    /**
     * The store is keyed by the CatalogFolderStore class, and storeFactory.create(parentId) is the
     * factory lambda, so parentId is fixed into the store when it is built.
     */
    private val store =
        fragment.provideStore(CatalogFolderStore::class) { storeFactory.create(parentId) }

    /**
     * Only a SelectedCategories result is forwarded, as the SelectedCategories intent carrying the
     * chosen categories. Any other result is ignored.
     */
    private val categorySelect = CategoryHostFragmentContract().register(fragment) { result ->
        when (result) {
            is CategoryResult.SelectedCategories -> store.accept(CatalogFolderStore.Intent.SelectedCategories(result.categories))
            else -> Unit
        }
    }

    /**
     * При нажатии аппаратной кнопки назад закрывает экран сразу, если подтверждение не требуется,
     * иначе передаёт намерение закрытия в стор.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (store.state.closeWoConfirm) {
                // The callback disables itself before re-dispatching the press. The dispatcher
                // then passes it to the next enabled callback or the activity default, instead of
                // calling this handler again in a loop.
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                // Here the press is consumed and only the Close intent is sent. Leaving the screen
                // is left to the store.
                store.accept(CatalogFolderStore.Intent.Close)
            }
        }
    }

    init {
        // Because the fragment is passed as lifecycle owner, the callback handles presses only
        // while the fragment is started and is removed when the fragment is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, backPressedCallback)
        // CREATE_DESTROY makes each binding follow the view lifecycle it is attached to, from
        // creation to destruction, not the longer fragment lifecycle.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка view к стору на время жизни view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Each non-null view lifecycle owner gets its own observer; a null owner is
                    // skipped by the safe calls. On ON_CREATE, a fresh view wrapper is built from
                    // the fragment's root view and bound, so a recreated view gets new bindings.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        bindImmediate {
                            // User events go to the store, each state is rendered by the view, and
                            // one-off labels go to handleLabel.
                            view.events bindTo store
                            store.states bindTo view
                            store.labels bindTo ::handleLabel
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer is removed together with the old view lifecycle. A later
                        // view lifecycle from the LiveData gets a new observer.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Обработка лейблов.
     *
     * @param label лейбл.
     */
    private fun handleLabel(label: CatalogFolderStore.Label) {
        when (label) {
            is CatalogFolderStore.Label.SelectCategories -> categorySelect.createPanel(
                fragment.requireContext(),
                params = CategoryParams.MultiSelect(label.items)
            ).show(fragment.childFragmentManager, null)
            CatalogFolderStore.Label.Back -> {
                // The keyboard is hidden only if the view still exists; after that the screen is
                // left through safeBackPressed.
                fragment.view?.let { KeyboardUtils.hideKeyboard(it) }
                fragment.safeBackPressed()
            }
            is CatalogFolderStore.Label.Alert -> showError(label.message)
            CatalogFolderStore.Label.ConfirmSave -> {
                showConfirmationSaveDialog()
            }
            // Shows the no-network text as an error popup, with the Wi-Fi-off icon character as
            // its icon.
            CatalogFolderStore.Label.NoNetwork -> SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                fragment.requireContext().getString(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection),
                SbisMobileIcon.Icon.smi_WiFiNone.character.toString()
            )
            // Shows the empty-field message as an error popup with no icon.
            CatalogFolderStore.Label.WrongName -> SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                fragment.requireContext().getString(ru.gardetra.sbis.catalog_screens.R.string.catalog_screens_eror_msg_empty_field)
            )
        }
    }

    /**
     * Показать диалог подтверждения сохранения.
     */
    private fun showConfirmationSaveDialog() {
        // The dialog offers yes, no and cancel. The choice is handled by CatalogFolderSaveHandler,
        // which finds the store through the dialog's parent fragment rather than holding this
        // controller.
        ConfirmationDialog(
            BaseContentProvider(
                fragment.requireContext()
                    .getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_save_changes_title),
                fragment.requireContext()
                    .getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_save_changes_subtitle),
            ),
            buttonsProvider = { YES_NO_CANCEL } ,
            callback = CatalogFolderSaveHandler()
        ).show(fragment.childFragmentManager, DimType.SHADOW)
    }

    private fun showError(message: SbisString) {
        // The single OK button only closes the dialog container and sends nothing to the store.
        ConfirmationDialog.UseCase.OkDialog(
            message.getString(fragment.requireContext()),
            null,
            ConfirmationDialogStyle.ERROR
        ) { viewModel, _ -> viewModel.closeContainer() }.let {
            it.show(fragment.childFragmentManager, DimType.SHADOW)
        }
    }
}
