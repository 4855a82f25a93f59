/*
 * Builds the title editing panel store from a model, an action handler and a state keeper, and
 * wires in a coroutine executor and a reducer. Intents go to the executor, which validates typed
 * text, calls the action handler on confirm, and publishes a close label after a successful
 * confirm or a cancel. The executor turns these events into messages, and the reducer applies each
 * one by replacing either the edited text or the panel state. A bootstrap action at creation
 * resets a panel state that starts out loading back to default. The state is registered with the
 * state keeper, and a saved state takes precedence over the model-built one.
 */
package ru.gardetra.sbis.design.editingPanel.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TextValidationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelState
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelTextValidator
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore.Intent
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore.Label
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

internal class EditingPanelStoreFactory(
    private val storeFactory: StoreFactory,
    private val environment: TitleEditingPanelEnvironment,
) {

    fun create(
        stateKeeper: StateKeeper,
        model: TitleEditingPanelModel,
        actionHandler: TitleEditingPanelActionHandler
    ): EditingPanelStore {
        // The model's texts are resolved against the app context, and this state is used only when
        // the state keeper returns nothing saved.
        val initialState = EditingPanelStore.State(
            model.header.getString(environment.appContext),
            model.placeholder.getString(environment.appContext),
            model.editingText.getString(environment.appContext),
            model.state
        )
        // The state is restored from and saved to the state keeper under the state class name
        val stateKey = EditingPanelStore.State::class.toString()
        // This is null when nothing was saved under the key, which makes the elvis operator below
        // fall back to the model-based state.
        val savedState = stateKeeper.consume(stateKey, EditingPanelStore.State::class)
        val store = storeFactory.create(
            name = "SbisTitleEditingPanelStore",
            autoInit = true,
            initialState = savedState ?: initialState,
            bootstrapper = SimpleBootstrapper(Action.LoadingStateCheck),
            executorFactory = {
                EditingPanelExecutor(
                    model.validators,
                    model.loadingState,
                    actionHandler,
                    environment
                )
            },
            reducer = EditingPanelReducer()
        )
        // The supplier reads store.state each time a save happens, so the latest state is saved
        // rather than the initial one.
        stateKeeper.register(stateKey) { store.state }
        // Every Store member is delegated to the created store, so that it can be returned as the
        // narrower EditingPanelStore type.
        return object : EditingPanelStore, Store<Intent, EditingPanelStore.State, Label> by store {}
    }

    /**
     * The only action is dispatched once by the bootstrapper when the store initialises.
     */
    private sealed interface Action {
        data object LoadingStateCheck : Action
    }

    /**
     * Messages go only from the executor to the reducer, and each one replaces exactly one field
     * of the state.
     */
    private sealed interface Message {
        class TextChanged(val text: String) : Message

        class PanelStateUpdated(val panelState: TitleEditingPanelState) : Message
    }

    /**
     * loadingState is the panel state shown while a confirm call is in progress, and coroutines in
     * scope run on the main dispatcher.
     */
    private class EditingPanelExecutor(
        private val validators: List<TitleEditingPanelTextValidator>,
        private val loadingState: TitleEditingPanelState,
        private val actionHandler: TitleEditingPanelActionHandler,
        private val environment: TitleEditingPanelEnvironment
    ) : CoroutineExecutor<Intent, Action, EditingPanelStore.State, Message, Label>(Dispatchers.Main) {

        /**
         * Runs of whitespace collapse to one space and the ends are trimmed, so "  my \n title "
         * becomes "my title".
         */
        private fun formatText(inputViewText: String): String =
            inputViewText.replace("\\s+".toRegex(), " ").trim()

        override fun executeAction(action: Action) {
            when(action){
                Action.LoadingStateCheck -> {
                    // A state that starts out loading, for example one restored from a save made
                    // while a confirm was running, would otherwise stay loading, because no
                    // confirm call is active.
                    if (state().panelState.isLoading) {
                        dispatch(Message.PanelStateUpdated(TitleEditingPanelState.default()))
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent) {
            when (intent) {
                is Intent.UpdatePanelState -> {
                    dispatch(Message.PanelStateUpdated(intent.panelState))
                }

                is Intent.ChangeInputText -> {
                    val inputText = intent.text

                    // If text isn't changed
                    if (inputText == state().editingText) return

                    dispatch(Message.TextChanged(inputText))

                    // If input is blank, hide text error
                    if (inputText.isBlank()) {
                        dispatch(Message.PanelStateUpdated(TitleEditingPanelState.initialState()))
                        return
                    }

                    // Validators run in list order and stop at the first error. For example, if
                    // the first returns Success and the second returns Error(e), then e is shown
                    // and any later validators are not called.
                    val textValidationError =
                        validators.firstNotNullOfOrNull {
                            when (val result = it.validate(inputText)) {
                                is TextValidationResult.Error -> result.textError
                                TextValidationResult.Success -> null
                            }
                        }

                    if (textValidationError == null) { // there's no error
                        dispatch(Message.PanelStateUpdated(TitleEditingPanelState.default()))
                    } else {
                        dispatch(
                            Message.PanelStateUpdated(
                                TitleEditingPanelState.inputError(
                                    textValidationError
                                )
                            )
                        )
                    }
                }

                Intent.ConfirmInputText -> {
                    // The state keeps the raw text, and only the value passed to the handler goes
                    // through formatText.
                    val editingText = state().editingText

                    // The loading state is dispatched before the coroutine starts, so the panel
                    // shows loading for the whole handler call.
                    dispatch(Message.PanelStateUpdated(loadingState))

                    scope.launch {
                        when (val confirmationResult =
                            actionHandler.onTitleConfirmed(environment, formatText(editingText))) {
                            is TextConfirmationResult.Error ->
                                dispatch(
                                    Message.PanelStateUpdated(
                                        TitleEditingPanelState.inputError(
                                            confirmationResult.textError
                                        )
                                    )
                                )

                            // The panel state is left as loading, and closing is left to whoever
                            // collects the label.
                            TextConfirmationResult.Success -> {
                                publish(Label.ClosePanel)
                            }

                            // A null result dispatches nothing, so the panel state stays at
                            // loadingState.
                            null -> Unit
                        }

                    }
                }

                Intent.CancelInputText -> {
                    // Cancelling changes no state, and the edited text stays in the store.
                    publish(Label.ClosePanel)
                }
            }
        }
    }

    private class EditingPanelReducer : Reducer<EditingPanelStore.State, Message> {
        /**
         * Each message copies the state with one field replaced, and the other fields are
         * unchanged.
         */
        override fun EditingPanelStore.State.reduce(msg: Message): EditingPanelStore.State =
            when (msg) {
                is Message.PanelStateUpdated -> copy(panelState = msg.panelState)
                is Message.TextChanged -> copy(editingText = msg.text)
            }
    }
}
