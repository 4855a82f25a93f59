/*
 * Business logic of the folder screen as an MVIKotlin CoroutineExecutor on the ui dispatcher. On
 * bootstrap, executeAction asks the data service to create a folder under the state's parentId and
 * dispatches Init; any failure closes the screen. Each intent either becomes a Msg for the reducer
 * or a Label, a one-off event for the view. Saving is guarded by isRunning and a non-blank name,
 * then runs Saving, the service call, and SaveDone plus Back or SaveFailed. handleException maps
 * errors to NoNetwork or an Alert with the error text.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_screens.domain.catalog.CatalogDataService
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderReducer.Msg
import ru.gardetra.sbis.catalog_screens.presentation.folder.store.CatalogFolderStore.State
import ru.gardetra.sbis.design.theme.res.createString

import timber.log.Timber

/**
 * Exec бизнес-логики работы с данными папки
 */
internal class CatalogFolderExecutor(
    private val catalogDataService: CatalogDataService,
    dispatcherProvider: DispatcherProvider
) : CoroutineExecutor<CatalogFolderStore.Intent, Unit, CatalogFolderStore.State, Msg, CatalogFolderStore.Label>(dispatcherProvider.ui) {

    override fun executeAction(action: Unit) {
        // A bound reference to state, so getState() reads the current state when called inside the
        // coroutine rather than a snapshot.
        val getState = ::state
        scope.launch {
            try {
                // A null result throws here and goes through the generic catch, which closes the
                // screen.
                val newFolder = catalogDataService.createFolder(getState().parentId)!!
                dispatch(Msg.Init(newFolder.uuid, newFolder.name, newFolder.desc))
            } catch (err: CancellationException) {
                Timber.d(err)
                throw err
            } catch (err: Throwable) {
                handleException(err, "Error at create catalog folder")
                closeWithoutSave()
            }
        }
    }

    override fun executeIntent(
        intent: CatalogFolderStore.Intent) {
        val getState = ::state
        when (intent) {
            CatalogFolderStore.Intent.Close -> close(getState())
            CatalogFolderStore.Intent.CloseWoSave -> closeWithoutSave()
            is CatalogFolderStore.Intent.ChangeDescription -> dispatch(Msg.DescriptionChanged(intent.description))
            is CatalogFolderStore.Intent.ChangeName -> dispatch(Msg.NameChanged(intent.name))
            is CatalogFolderStore.Intent.ClickSave -> onClickSaveFolder(getState())
            CatalogFolderStore.Intent.ClickAddCategory -> {
                // Null categories are sent as an empty list of ids.
                val categoriesIds = getState().categories?.map { it.id } ?: emptyList()
                publish(CatalogFolderStore.Label.SelectCategories(categoriesIds))
            }
            is CatalogFolderStore.Intent.SelectedCategories -> dispatch(Msg.CategoriesChanged(intent.items))
            is CatalogFolderStore.Intent.DeleteCategory -> dispatch(Msg.DeleteCategory(intent.id))
        }
    }

    private fun onClickSaveFolder(state: State) {
        if (state.isRunning) return // если идет сохранение в текущий момент нужно еще раз этого не выполнять
        if (state.name.isNullOrBlank()) {
            dispatch(Msg.WrongName)
            publish(CatalogFolderStore.Label.WrongName)
            return
        }
        // The state passed in was captured at click time, so edits dispatched while saving are not
        // part of this save.
        scope.launch {
            dispatch(Msg.Saving)
            try {
                catalogDataService.saveFolder(
                    CatalogDataService.CatalogFolder(
                        state.uuid,
                        state.parentId,
                        state.name,
                        state.description,
                        state.categories?.map { Pair(it.originalId, it.name.orEmpty()) }
                    )
                )
                dispatch(Msg.SaveDone)
                publish(CatalogFolderStore.Label.Back)
            } catch (err: CancellationException) {
                Timber.d(err)
                throw err
            } catch (err: Throwable) {
                dispatch(Msg.SaveFailed)
                handleException(err, "Error at save catalog folder")
            }
        }
    }

    private fun handleException(err: Throwable, msg: String) {
        Timber.d(err, msg)
        when (err) {
            is NetworkException -> publish(CatalogFolderStore.Label.NoNetwork)
            else -> err.localizedMessage?.let{
                publish(CatalogFolderStore.Label.Alert(createString(it)))
            }
        }
    }

    private fun close(state: State) {
        if (state.isRunning) return // если идет сохранение в текущий момент нужно просто игнорировать выход
        // Confirmation is asked only when there are changes and closeWoConfirm is not set;
        // otherwise the screen closes at once.
        if (hasChanges(state) && !state.closeWoConfirm) publish(CatalogFolderStore.Label.ConfirmSave) else closeWithoutSave()
    }

    private fun closeWithoutSave() {
        // CloseWoConfirm is dispatched before Back.
        dispatch(Msg.CloseWoConfirm)
        publish(CatalogFolderStore.Label.Back)
    }

    private fun hasChanges(state: State): Boolean {
        // No uuid means no folder exists yet, so nothing counts as changed; with a uuid, name "A"
        // gives true, while null or empty name, description and categories give false.
        return if (state.uuid == null) {
            false
        } else {
            !(state.name.isNullOrEmpty() && state.description.isNullOrEmpty() && state.categories.isNullOrEmpty())
        }
    }

}
