/*
 * Builds an MVIKotlin store for a complaint screen, where the executor turns a chosen complaint
 * into a background complain-and-block request or a label for the UI. Each intent goes to
 * ExecutorImpl, which either publishes a dialog or comment-screen label, or launches one
 * coroutine. That coroutine blocks the person when one is set, sends the complaint, shows the
 * notification and closes the screen. The reducer ignores its message and current state. The
 * complainJob field stops a second tap from starting another request while one is running.
 */
package ru.gardetra.sbis.complain_service.domain.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.complain.data.ComplainReasonType
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.complain_service.ComplainServiceFeatureFacade
import ru.gardetra.sbis.complain_service.domain.buildParams
import ru.gardetra.sbis.complain_service.domain.showNotification
import ru.gardetra.sbis.complain_service.domain.model.Complaint
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStore.Intent
import ru.gardetra.sbis.complain_service.domain.mvi.store.ComplainStore.State

internal class ComplainStoreFactory(
    private val useCase: ComplainUseCase,
    private val storeFactory: StoreFactory
) {

    class ReducerImpl : Reducer<State, Message> {
        /**
         * Returns a fresh State() whatever the current state or message is, so any dispatched
         * message resets the state to its defaults.
         */
        override fun State.reduce(msg: Message): State {
            return State()
        }
    }

    class ExecutorImpl(
        private val useCase: ComplainUseCase
    ) : CoroutineExecutor<ComplainStore.Intent, Action, State, Message, ComplainStore.Label>() {

        private val complainService = ComplainServiceFeatureFacade.complainService
        /**
         * Holds the request that is running now; it is cleared in finally so that a later tap can
         * start a new request.
         */
        private var complainJob: Job? = null

        override fun executeIntent(intent: ComplainStore.Intent) {
            when (intent) {
                is ComplainStore.Intent.ComplaintClick -> handleComplaint(intent.complaint)
            }
        }

        private fun handleComplaint(complaint: Complaint) {
            // SPAM, OFFENSIVE_CONTENT and FRAUD are sent at once; the other two only publish a
            // label and leave the next step to the UI.
            when (complaint) {
                Complaint.SPAM,
                Complaint.OFFENSIVE_CONTENT,
                Complaint.FRAUD -> {
                    complainAndBlock(complaint)
                }

                Complaint.APPLICATION_PROBLEM -> publish(ComplainStore.Label.ShowGoToHelpDialog)
                Complaint.ANOTHER_REASON -> publish(
                    ComplainStore.Label.GoToCommentScreen(
                        useCase.copyWithReason(complaint.toComplainReasonType())
                    )
                )
            }
        }

        private fun complainAndBlock(complaint: Complaint) {
            // Drops the tap while a request is still active, so a double tap on SPAM sends one
            // complaint.
            if (complainJob?.isActive == true) return
            complainJob = scope.launch {
                try {
                    val result = withContext(Dispatchers.IO) {
                        // Blocking runs only when personToBlock is non-null, and before the
                        // complaint; its return value is discarded, so result is the value
                        // complain returns.
                        useCase.personToBlock?.let {
                            complainService.blockPerson(it)
                        }
                        complainService.complain(
                            useCase.copyWithReason(complaint.toComplainReasonType())
                                .buildParams()
                        )
                    }
                    // Runs after withContext returns, back on the scope's context rather than on
                    // Dispatchers.IO.
                    showNotification(result)
                } catch (e: CancellationException) {
                    // Rethrown so that the general Exception catch below does not swallow
                    // cancellation.
                    throw e
                } catch (e: Exception) {
                    // A failed request shows no notification; the screen is still closed below.
                } finally {
                    // The screen is closed even if the complaint request fails
                    complainJob = null
                    publish(ComplainStore.Label.CloseScreen)
                }
            }
        }

        /**
         * The when has no else branch, so adding a Complaint constant will not compile until it is
         * mapped here.
         */
        private fun Complaint.toComplainReasonType(): ComplainReasonType {
            return when (this) {
                Complaint.SPAM -> ComplainReasonType.SPAM
                Complaint.OFFENSIVE_CONTENT -> ComplainReasonType.ANGRY
                Complaint.FRAUD -> ComplainReasonType.FRAUD
                Complaint.APPLICATION_PROBLEM -> ComplainReasonType.APPLICATION_ISSUE
                Complaint.ANOTHER_REASON -> ComplainReasonType.OTHER
            }
        }
    }

    interface Action

    interface Message

    /**
     * Delegates every Store member to the store built by storeFactory; executorFactory is a
     * lambda, so the factory builds the ExecutorImpl itself, with this class's useCase.
     */
    fun create(): ComplainStore =
        object : ComplainStore, Store<Intent,
                State,
            ComplainStore.Label> by storeFactory.create(
            name = "CrmChatFilterStore",
            initialState = State(),
            bootstrapper = SimpleBootstrapper<Action>(),
            executorFactory = { ExecutorImpl(useCase) },
            reducer = ReducerImpl()
        ) {}
}
