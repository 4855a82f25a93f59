/*
 * Holds the store for the big period picker and connects it to the router and the view. The store
 * comes from the fragment through a state keeper. On construction the router gets a navigator. A
 * PeriodPickerBinderObserver is also added to every view lifecycle the fragment reports. Data then
 * flows in a loop: view events pass through toIntent into the store, store states pass through
 * toModel back to the view, and store labels pass through handleLabel into router calls.
 * installContent only delegates to the router.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui

import androidx.fragment.app.Fragment
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер бизнес логики большого периода.
 */
internal class PeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    private val storeFactory: PeriodPickerStoreFactory,
    private val router: PeriodPickerRouter,
    viewFactory: PeriodPickerView.Factory,
) {

    /**
     * Initialized before the init block runs, because Kotlin runs property initializers and init
     * blocks in declaration order, so the store exists before any binder observer reads
     * controller.store.
     */
    internal val store: PeriodPickerStore = fragment.provideStore { stateKeeper ->
        storeFactory.create(stateKeeper)
    }

    /**
     * The view lifecycle owner is null while the fragment has no view, so no observer is added
     * then; each non-null owner gets its own observer in CREATE_DESTROY mode.
     */
    init {
        // The navigator is built from the fragment and a buffer state policy keyed by TAG and that
        // fragment.
        router.attachNavigator(
            WeakLifecycleNavigator(
                fragment,
                BufferStatePolicy.ViewModel(TAG, fragment)
            )
        )
        // Привязка View к Store на каждый жизненный цикл View фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                PeriodPickerBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
    }

    /**
     * Функция установки стартовой реализаций фрагмента выбора периода.
     */
    fun installContent() = router.installCurrentMode()

    /** Трансформация [PeriodPickerStore.State] в [PeriodPickerView.Model]. */
    internal fun toModel(state: PeriodPickerStore.State): PeriodPickerView.Model =
        PeriodPickerView.Model(
            state.model.mode,
            state.model.isOneDaySelection,
            state.model.selectionType,
            state.model.headerMask,
            state.model.base.isEnabled,
            state.validationStatus,
            state.startSelectionPeriod ?: state.startPresetPeriod,
            state.endSelectionPeriod ?: state.endPresetPeriod,
        )

    /** Трансформация [PeriodPickerView.Event] в [PeriodPickerStore.Intent]. */
    internal fun toIntent(event: PeriodPickerView.Event): PeriodPickerStore.Intent {
        // The when is the returned value and has no else branch, so every Event case must map to
        // an Intent; a new event type needs a branch here.
        return when (event) {
            is PeriodPickerView.Event.ClickCompleteButton -> PeriodPickerStore.Intent.ClosePeriodPicker(
                event.startInputDate,
                event.endInputDate
            )
            // Matched by equality rather than by type, since this event is a single value; it
            // carries no dates, unlike the complete-button event.
            PeriodPickerView.Event.ClickCurrentDateButton -> PeriodPickerStore.Intent.UpdateScrollToCurrentDay
            is PeriodPickerView.Event.ClickModeButton -> PeriodPickerStore.Intent.SwitchMode
        }
    }

    /** Обработка выхода бизнес логики - [PeriodPickerStore.Label]. */
    internal fun handleLabel(label: PeriodPickerStore.Label) {
        // Each label maps to exactly one router call; the navigation labels pass both ends of the
        // period, and closing passes the chosen range.
        when (label) {
            is PeriodPickerStore.Label.ClosePeriodPicker -> router.closePeriodPicker(label.range)
            is PeriodPickerStore.Label.NavigateToYearMode -> router.openYearMode(label.startPeriod, label.endPeriod)
            is PeriodPickerStore.Label.NavigateToMonthMode -> router.openMonthMode(label.startPeriod, label.endPeriod)
            is PeriodPickerStore.Label.UpdateSelection -> router.updateSelection(label.tag)
            // A single value like the scroll event in toIntent, so it is matched without a type
            // check.
            PeriodPickerStore.Label.UpdateScrollToCurrentDay -> router.dispatchScrollToCurrentDay()
        }
    }

    /**
     * TAG keys the buffer state policy given to the navigator in init.
     */
    private companion object {

        /** Тэг. */
        const val TAG = "BigPeriodPicker"
    }
}
