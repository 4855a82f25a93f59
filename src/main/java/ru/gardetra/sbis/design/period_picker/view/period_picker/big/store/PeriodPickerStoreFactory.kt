/*
 * Builds the MVIKotlin store behind the big period picker from a library StoreFactory and the
 * transfer model. PeriodPickerStoreImpl hands the Store interface to the created store. Intents go
 * to ExecutorImpl, which reads the current state, publishes labels for the view and dispatches
 * Messages. ReducerImpl turns each Message into a new copy of State. The initial state is restored
 * from the StateKeeper when one was saved, otherwise built from the model, and the store registers
 * itself so the keeper can save its latest state.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import javax.inject.Inject
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.Label
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore.State
import ru.gardetra.sbis.design.period_picker.view.utils.checkPeriod
import ru.gardetra.sbis.design.period_picker.view.utils.checkQuantum
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.mvi_extension.consume
import ru.gardetra.sbis.mvi_extension.register

/**
 * Фабрика стора для большого варианта пикера.
 */
internal class PeriodPickerStoreFactory @Inject internal constructor(
    private val storeFactory: StoreFactory,
    private val model: BigPickerTransferModel
) {

    /**
     * Создать стор.
     */
    fun create(stateKeeper: StateKeeper): PeriodPickerStore =
        PeriodPickerStoreImpl(
            this,
            stateKeeper
        )

    /**
     * Messages are the only way the state changes, and each one matches exactly one reduce branch.
     */
    sealed interface Message {
        data class UpdateMode(val newMode: SbisPeriodPickerMode) : Message
        data class UpdateSelection(val start: Calendar, val end: Calendar) : Message
        data class UpdateValidationStatus(val status: ValidationStatus?) : Message
    }

    class ReducerImpl : Reducer<State, Message> {
        /**
         * UpdateSelection also clears startValue and endValue in the model's base. After a
         * selection, the chosen bounds live only in startSelectionPeriod and endSelectionPeriod.
         */
        override fun State.reduce(msg: Message) = when (msg) {
            is Message.UpdateMode -> copy(model = model.copy(mode = msg.newMode))
            is Message.UpdateValidationStatus -> copy(validationStatus = msg.status)
            is Message.UpdateSelection -> copy(
                model = model.copy(
                    base = model.base.copy(
                        startValue = null, endValue = null
                    ),
                ),
                startSelectionPeriod = msg.start, endSelectionPeriod = msg.end
            )
        }
    }

    class ExecutorImpl :
        CoroutineExecutor<Intent, Nothing, State, Message, Label>() {
        override fun executeIntent(intent: Intent) {
            // Each getState() call reads the store state at that moment, not a snapshot taken when
            // the intent arrived.
            val getState = ::state
            when (intent) {
                is Intent.ClosePeriodPicker -> {
                    val isOneDaySelection = getState().model.isOneDaySelection
                    // Для пикера с одинарным выбором
                    // выбранный период содержится в startInputDate, т.к. выбирается только одна дата
                    var startDate = intent.startInputDate
                    // In one-day mode both bounds come from startInputDate, so an entered end date
                    // is ignored.
                    var endDate = if (isOneDaySelection) intent.startInputDate else intent.endInputDate
                    // True only when a preset start exists and the picker is in one-day mode.
                    val startDateIsPresent =
                        getState().startPresetPeriod != null && isOneDaySelection
                    // If either bound is missing, the one-day picker with a preset clears both
                    // bounds. Any other picker falls back to the preset bounds, which may
                    // themselves be null.
                    if (startDate == null || endDate == null) {
                        if (startDateIsPresent) {
                            startDate = null
                            endDate = null
                        } else {
                            startDate = getState().startPresetPeriod
                            endDate = getState().endPresetPeriod
                        }
                    }

                    val isDatePeriodValid = checkPeriod(
                        startDate, endDate,
                        getState().model.base.firstDisplayRange.startDate,
                        getState().model.base.firstDisplayRange.endDate
                    )
                    val isSingleSelectionType =
                        getState().model.selectionType == SbisPeriodPickerSelectionType.Single

                    // Because && binds tighter than ||, closing is accepted in two cases. The
                    // first is both bounds null under the flag above. The second is both bounds
                    // set and a valid period, with the quantum also checked for the Single
                    // selection type. Example: a one-day picker with a preset and empty input
                    // closes with a null range.
                    if (startDateIsPresent && startDate == null && endDate == null
                        || (startDate != null && endDate != null)
                        && ((isSingleSelectionType && isDatePeriodValid && checkQuantum(startDate, endDate))
                                || (!isSingleSelectionType && isDatePeriodValid))
                    ) {
                        publish(Label.ClosePeriodPicker(SbisPeriodPickerRange(startDate, endDate)))

                        // Only a complete range is stored as the selection, so closing with an
                        // empty range leaves the state unchanged.
                        if (startDate != null && endDate != null) {
                            dispatch(Message.UpdateSelection(startDate, endDate))
                        }
                    } else {
                        // The status is set to Error and reset right away, so the state ends with
                        // no status. The error is reported as a change rather than kept.
                        dispatch(Message.UpdateValidationStatus(ValidationStatus.Error("")))
                        dispatch(Message.UpdateValidationStatus(null))
                    }
                }

                Intent.SwitchMode -> {
                    val newMode = SbisPeriodPickerMode.getOppositeMode(getState().model.mode)
                    dispatch(Message.UpdateMode(newMode))

                    // The label is chosen by the new mode. MONTH navigates to month mode and any
                    // other mode navigates to year mode, both carrying the preset bounds.
                    if (newMode == SbisPeriodPickerMode.MONTH) {
                        publish(
                            Label.NavigateToMonthMode(
                                getState().startPresetPeriod,
                                getState().endPresetPeriod
                            )
                        )
                    } else {
                        publish(
                            Label.NavigateToYearMode(
                                getState().startPresetPeriod,
                                getState().endPresetPeriod
                            )
                        )
                    }
                }

                is Intent.UpdateSelection -> {
                    // The label is published before the selection is written to the state.
                    publish(Label.UpdateSelection(intent.tag))
                    dispatch(Message.UpdateSelection(intent.startPeriod, intent.endPeriod))
                }

                Intent.UpdateScrollToCurrentDay -> {
                    publish(Label.UpdateScrollToCurrentDay)
                }
            }
        }
    }

    /**
     * Saved state is looked up and registered under the same key, State::class.toString(). The
     * register lambda reads store.state when the keeper saves, so the latest state is stored
     * rather than the initial one.
     */
    private class PeriodPickerStoreImpl(factory: PeriodPickerStoreFactory, stateKeeper: StateKeeper) :
        PeriodPickerStore, Store<Intent, State, Label> by factory.storeFactory.create(
            name = "BigPeriodPickerStore",
            // Сохранённое состояние имеет приоритет над начальным
            initialState = stateKeeper.consume(State::class.toString(), State::class)
                ?: factory.model.run { State(this) },
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl()
        ).also({ store ->
            stateKeeper.register(State::class.toString()) { store.state }
        })
}
