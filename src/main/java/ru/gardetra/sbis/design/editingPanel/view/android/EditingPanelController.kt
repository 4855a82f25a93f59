/*
 * Connects a title-editing panel view to its MVI store for the lifecycle of each fragment view.
 * The store is requested once, when the controller is built, from the fragment's provideStore
 * using a state keeper, the model and an action handler built with the fragment's environment.
 * Each new view lifecycle owner gets an observer that builds the panel view on ON_CREATE and binds
 * three flows in both directions: view events to store intents, store states to view models, and
 * store labels to handleLabel. A ClosePanel label closes the movable container when the provider
 * returns a delegate.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStoreFactory
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.bindTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер панели редактирования заголовка диалоговой шторки.
 *
 * @property fragment фрагмент с реализацией nesting view.
 * @param storeFactory фабрика для создания стора.
 * @param model модель, описывающая входные данные для работы панели редактирования.
 * @param actionHandlerProvider фабрика для хендлера действий пользователя.
 * @property movableDelegateProvider поставщик делегата для перемещения обертки шторки.
 * @param viewFactory для создания панели редактирования.
 */
internal class EditingPanelController(
    private val fragment: EditingPanelFragment,
    storeFactory: EditingPanelStoreFactory,
    model: TitleEditingPanelModel,
    actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
    private val movableDelegateProvider: () -> ContainerMovableDelegate?,
    viewFactory: EditingPanelView.Factory
) {

    // region MVI
    /**
     * Стор для хранения данных панели редактирования.
     */
    private val store = fragment.provideStore { stateKeeper ->
        storeFactory.create(
            stateKeeper,
            model,
            actionHandlerProvider.provideTitleEditingPanelActionHandler(ProviderEnvironment(fragment))
        )
    }
    // endregion MVI

    init {
        // Without an owner, this callback runs for every value the fragment publishes, including
        // null after its view is destroyed, which the safe calls skip.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // The view lifecycle only reaches ON_CREATE once the fragment's
                                // root view exists, so requireView has a view to return here.
                                val view = viewFactory(fragment.requireView())

                                // The three bindings form one binder, so they start and stop
                                // together: started on ON_CREATE and stopped on ON_DESTROY of this
                                // view lifecycle.
                                bindImmediate {
                                    bindTo(view.events.map { it.mapEventToIntent() }, store)
                                    bindTo(store.states.map { it.mapStateToModel() }, view)
                                    bindTo(store.labels, ::handleLabel)
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }

                            // The observer removes itself so a destroyed lifecycle does not keep
                            // it, and a recreated view gets a fresh observer from the next
                            // emission.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> Unit
                        }
                    }
                }
            )
        }
    }

    /**
     * Each event maps to exactly one intent; for example, TextChanged with text "abc" becomes
     * ChangeInputText("abc").
     */
    private fun EditingPanelView.Event.mapEventToIntent(): EditingPanelStore.Intent = when (this) {
        EditingPanelView.Event.OnCancelButtonClicked -> EditingPanelStore.Intent.CancelInputText
        EditingPanelView.Event.OnSuccessButtonClicked -> EditingPanelStore.Intent.ConfirmInputText
        is EditingPanelView.Event.TextChanged -> EditingPanelStore.Intent.ChangeInputText(this.text)
    }

    private fun handleLabel(label: EditingPanelStore.Label) {
        when (label) {
            EditingPanelStore.Label.ClosePanel -> {
                // The provider is called on each label, so the current delegate is used; if it
                // returns null, the label has no effect.
                movableDelegateProvider()?.closeContainer()
            }
        }
    }

    /**
     * Copies the four state fields one to one into the view model without changing them.
     */
    private fun EditingPanelStore.State.mapStateToModel() =
        EditingPanelView.Model(
            titleText = this.titleText,
            placeHolderText = this.placeHolderText,
            editingText = this.editingText,
            panelState = this.panelState
        )
}
