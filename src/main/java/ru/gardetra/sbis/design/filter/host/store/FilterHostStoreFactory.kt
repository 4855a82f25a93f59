/*
 * Builds the MVI store for the filter host. Intents from the view become either messages, which
 * the reducer folds into header state (title, title style, button visibility), or one-shot labels,
 * which the controller turns into navigation and fragment results. State is restored from the
 * StateKeeper and registered back under the same key, the State class name, so it survives
 * recreation. Labels never change state, and only messages reach the reducer.
 */
package ru.gardetra.sbis.design.filter.host.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.design.filter.decl.SbisFilterHeaderActionsState
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Intent
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.Label
import ru.gardetra.sbis.design.filter.host.store.FilterHostStore.State
import ru.gardetra.sbis.design.filter.host.ui.FilterHostHeaderTitleStyle
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/** Фабрика создание стора */
internal class FilterHostStoreFactory(private val storeFactory: StoreFactory) {

    /** @SelfDocumented */
    fun create(stateKeeper: StateKeeper): FilterHostStore {
        // Initial state is restored under the same key that is registered below, so a saved state
        // comes back after recreation. With nothing saved it falls back to State(). Because
        // autoInit is true, the bootstrapper emits OpenInitScreen on every creation, restored or
        // not. Labels are kept until the view binding subscribes, so that one is not lost.
        return object : FilterHostStore,
            Store<Intent, State, Label> by AndroidStoreFactory(storeFactory, LabelBufferStrategy.Buffer()).create(
                name = "SbisFilterHostStore",
                autoInit = true,
                initialState = stateKeeper.consume(key = State::class.toString(), clazz = State::class)
                    ?: State(),//инициализируем стор сохраненный state'ом
                bootstrapper = SimpleBootstrapper(Action.OpenInitScreen()),
                executorFactory = ::FilterHostExecutor,
                reducer = FilterHostReducer()
            ) {}.also { store: Store<Intent, State, Label> ->
            stateKeeper.register(
                key = State::class.toString(),
                supplier = { store.state })
        }
    }

    /**
     * Executor results that each carry one piece of header data; the reducer turns each one into a
     * copy of State with only that part changed.
     */
    internal sealed interface Message {
        class HeaderTitleChanged(
            val title: String
        ) : Message

        class HeaderTitleStyleChanged(
            val style: FilterHostHeaderTitleStyle
        ) : Message

        class HeaderButtonsVisibleStateChanged(
            val state: SbisFilterHeaderActionsState
        ) : Message

        class HeaderBackButtonVisibleChanged(
            val isVisible: Boolean
        ) : Message
    }

    /**
     * Bootstrap actions. OpenInitScreen is emitted by SimpleBootstrapper when the store
     * initializes, which happens on creation because autoInit is true.
     */
    sealed interface Action {
        class OpenInitScreen : Action
    }

    /**
     * Each action or intent maps to one fixed message or label, with no branching on the current
     * state.
     */
    internal class FilterHostExecutor : CoroutineExecutor<Intent, Action, State, Message, Label>() {
        /**
         * OpenInitScreen is forwarded as a label, so the controller asks the router to add the
         * first filter screen.
         */
        override fun executeAction(action: Action) {
            val getState = ::state
            when (action) {
                is Action.OpenInitScreen -> publish(Label.OpenInitScreen())
            }
        }

        /**
         * Intents that only change the header's look are dispatched to the reducer. Back, reset,
         * accept and restore-title requests are published as labels because they must reach
         * fragments outside the store. Example: ChangeHeaderTitle("Region") dispatches
         * HeaderTitleChanged, and the next state has headerTitle "Region".
         */
        override fun executeIntent(intent: Intent) {
            val getState = ::state
            when (intent) {
                is Intent.ProcessReturnBack -> publish(Label.ProcessBackPressed())
                is Intent.ChangeHeaderButtonsVisible -> dispatch(Message.HeaderButtonsVisibleStateChanged(intent.buttonsState))
                is Intent.ChangeHeaderTitle -> dispatch(Message.HeaderTitleChanged(intent.title))
                is Intent.ChangeHeaderTitleStyle -> dispatch(Message.HeaderTitleStyleChanged(intent.style))
                is Intent.ResetFilter -> publish(Label.NotifyResetFilter())
                is Intent.AcceptFilter -> publish(Label.NotifyDoneFilter())
                is Intent.RestoreHeaderTitleCatalog -> publish(Label.NotifyRestoreHeaderTitleCatalog())
                is Intent.ChangeHeaderBackButtonVisible -> dispatch(
                    Message.HeaderBackButtonVisibleChanged(
                        isVisible = intent.isVisible
                    )
                )
            }
        }
    }

    /** Редьюсер, применяющий [Message] к состоянию хоста фильтра */
    internal class FilterHostReducer : Reducer<State, Message> {

        /**
         * Each branch copies the state and replaces only the affected fields, so values set by
         * earlier messages survive. HeaderButtonsVisibleStateChanged updates both the done flag
         * and the reset flag at once, from isApplyButtonVisible and isResetButtonVisible.
         */
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.HeaderButtonsVisibleStateChanged -> copy(
                    isHeaderDoneButtonVisible = msg.state.isApplyButtonVisible,
                    isHeaderResetButtonVisible = msg.state.isResetButtonVisible,
                )
                is Message.HeaderTitleChanged -> copy(
                    headerTitle = msg.title
                )
                is Message.HeaderTitleStyleChanged -> copy(
                    headerTitleStyle = msg.style
                )
                is Message.HeaderBackButtonVisibleChanged -> copy(
                    isHeaderBackButtonVisible = msg.isVisible
                )
            }
    }
}
