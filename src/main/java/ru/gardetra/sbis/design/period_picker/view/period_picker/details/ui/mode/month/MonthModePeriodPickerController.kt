/*
 * Connects a month-mode period picker view to a details store through MVI bindings that are
 * rebuilt for every view lifecycle of the fragment. The store and the host store lookup are set up
 * at construction. On each view creation, view events become store intents, store states become
 * view models, and store labels go to a label handler. Those bindings live from CREATE to DESTROY
 * of that view lifecycle. Callers can also push a selection reset straight into the store.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerLabelHandler
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.Intent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.State
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.utils.rangeTo
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер фрагмента с выбором периода в режиме месяца.
 *
 * @param fragment            Фрагмент.
 * @param viewFactory         Фабрика представления.
 * @param resultKeysProvider  Поставщик кодов результатов работы внешних фрагментов.
 * @param storeFactory        Фабрика стора из компоненты.
 * @param transferModel       Модель с данными фрагмента.
 */
internal class MonthModePeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    viewFactory: MonthModePeriodPickerView.Factory,
    resultKeysProvider: CalendarRequestResultKeysProvider,
    private val storeFactory: DetailsPeriodPickerStoreFactory,
    private val transferModel: CompactPickerTransferModel
) {

    private val store: DetailsPeriodPickerStore = fragment.provideStore { storeFactory.create(it) }

    /**
     * The value is read only inside the view-creation handler, and only when the picker is not
     * compact.
     */
    private val hostStore = fragment.findStore<PeriodPickerStore>()

    // region MVI
    init {
        // observeForever takes no owner, so this observer stays registered for the LiveData's
        // lifetime. Each new non-null view lifecycle owner gets its own lifecycle observer, while
        // a null owner is skipped by the safe calls.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The view wrapper is built fresh for each view lifecycle, so bindings
                        // never reach a view from an earlier lifecycle.
                        val view = viewFactory(fragment.requireView())
                        bindImmediate {
                            view.events.map(::toIntent) bindTo store
                            store.states.map(::toModel) bindTo view
                            // In compact mode the handler gets no host store (null); otherwise it
                            // gets the store found on the fragment.
                            store.labels bindTo DetailsPeriodPickerLabelHandler(
                                fragment = fragment,
                                resultKeysProvider = resultKeysProvider,
                                isCompact = transferModel.isCompact,
                                isFragment = transferModel.isSingleFragment,
                                hostStore = if (transferModel.isCompact) null else hostStore.value
                            )
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // This observer detaches itself once its lifecycle ends. A later view
                        // lifecycle receives a new observer from the LiveData callback above.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * The when has no else branch, so every view event type needs its own branch here or the code
     * will not compile.
     */
    private fun toIntent(event: MonthModePeriodPickerView.Event): Intent = when (event) {
        is MonthModePeriodPickerView.Event.ClickDay ->
            Intent.SelectDay(event.date)
        is MonthModePeriodPickerView.Event.ClickMonthPeriod ->
            Intent.SelectMonthPeriod(event.dateFrom, event.dateTo)
        // Matched without "is", so this event is a single object rather than a class carrying
        // data.
        MonthModePeriodPickerView.Event.ClickCurrentDateButton ->
            Intent.UpdateScrollToCurrentDay
        is MonthModePeriodPickerView.Event.OnVisiblePeriodChanged ->
            Intent.UpdateCounters(event.startVisibleDate.rangeTo(event.endVisibleDate))
        is MonthModePeriodPickerView.Event.OnScrollPageDispatched ->
            Intent.ReloadCalendar(event.isNextPage, event.year)
    }

    /**
     * Only the calendar storage and page data reach the view; other state fields are not rendered
     * by this view.
     */
    private fun toModel(state: State) =
        MonthModePeriodPickerView.Model(
            calendarStorage = state.calendarStorage,
            pageData = state.pageData
        )

    // endregion

    fun dispatchResetSelection() = store.accept(Intent.ResetSelection)
}
