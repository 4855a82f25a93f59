/*
 * Connects the year-mode calendar view to a details store provided through the fragment. View
 * events are mapped by toIntent into store intents, store states are mapped by toModel into view
 * models, and store labels go to a handler that reports to the host picker store. The bindings are
 * rebuilt for each view lifecycle and released when it is destroyed. dispatchResetSelection sends
 * a reset intent to the store directly and does not depend on the view.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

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
import ru.gardetra.sbis.design.period_picker.view.models.SelectionType
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.store.PeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerLabelHandler
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStore.State
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.DetailsPeriodPickerStoreFactory
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView.Event
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.YearModePeriodPickerView.Model
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер для [YearModePeriodPickerView]
 *
 * @param fragment           Фрагмент, внутри которого отображается календарь.
 * @param resultKeysProvider Провайдер ключей передачи результирующего диапазона.
 * @param viewFactory        Фабрика для создания [YearModePeriodPickerView].
 * @param storeFactory       Фабрика [DetailsPeriodPickerStore] для периодов в режиме отображения по году.
 */
internal class YearModePeriodPickerController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    resultKeysProvider: CalendarRequestResultKeysProvider,
    viewFactory: YearModePeriodPickerView.Factory,
    private val storeFactory: DetailsPeriodPickerStoreFactory
) {

    /**
     * The store is obtained through provideStore, keyed by the DetailsPeriodPickerStore class. It
     * is created once per controller, so every binding made for the current view talks to the same
     * store and dispatchResetSelection targets it as well.
     */
    private val store = fragment.provideStore(DetailsPeriodPickerStore::class) {
        // The factory builds the store from the argument that provideStore passes to this lambda.
        storeFactory.create(it)
    }

    /**
     * Стор хоста, в который контроллер сообщает о событиях календаря
     */
    private val hostStore: Lazy<PeriodPickerStore> = fragment.findStore(PeriodPickerStore::class)

    /**
     * Bindings cannot be made at construction because the fragment view may not exist yet, so the
     * work waits for the view lifecycle.
     */
    init {
        // The LiveData is observed without an owner, so the controller reacts to every view
        // lifecycle owner the fragment publishes, including a new one after the view is recreated.
        // A null owner means there is no view, and nothing is bound.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            if (viewLifecycleOwner == null) return@observeForever
            viewLifecycleOwner.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // At ON_CREATE of the view lifecycle the fragment view exists, so
                            // requireView does not throw. A new view wrapper is built for each
                            // view lifecycle.
                            val view = viewFactory.invoke(fragment.requireView())
                            // CREATE_DESTROY ties the bindings to this view lifecycle, so events
                            // and states stop flowing when that view is destroyed.
                            bindImmediate {
                                view.events.map { toIntent(it) } bindTo store
                                store.states.map { toModel(it) } bindTo view
                                // hostStore is Lazy, so the host store lookup happens here, once a
                                // view exists, rather than when the controller is constructed.
                                store.labels bindTo DetailsPeriodPickerLabelHandler(
                                    fragment = fragment,
                                    resultKeysProvider = resultKeysProvider,
                                    hostStore = hostStore.value
                                )
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Unregisters the observer so that a destroyed view lifecycle does not
                            // keep a reference to it.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Обработчик [YearModePeriodPickerView.Event].
     */
    private fun toIntent(event: Event): DetailsPeriodPickerStore.Intent {
        // The when is exhaustive over Event. Quarter and half-year clicks both become
        // SelectQuantum and differ only in SelectionType. Year navigation and page scrolling both
        // become ReloadCalendar with the same fields.
        return when (event) {
            is Event.ClickMonth -> DetailsPeriodPickerStore.Intent.SelectMonth(date = event.date)
            is Event.ClickQuarter -> DetailsPeriodPickerStore.Intent.SelectQuantum(dateFrom = event.dateFrom, dateTo = event.dateTo, type = SelectionType.QUARTER)
            is Event.ClickHalfYear -> DetailsPeriodPickerStore.Intent.SelectQuantum(dateFrom = event.dateFrom, dateTo = event.dateTo, type = SelectionType.HALF_YEAR)
            is Event.ClickYearLabel -> DetailsPeriodPickerStore.Intent.SelectYear(date = event.date)
            is Event.OnYearLabelNavigated -> DetailsPeriodPickerStore.Intent.ReloadCalendar(isNextPage = event.isNextPage, year = event.year)
            is Event.UpdateYearLabel -> DetailsPeriodPickerStore.Intent.UpdateYearLabel(year = event.year)
            is Event.OnScrollPageDispatched -> DetailsPeriodPickerStore.Intent.ReloadCalendar(isNextPage = event.isNextPage, year = event.year)
        }
    }

    /**
     * Конвертер [State] в [YearModePeriodPickerView.Model].
     */
    private fun toModel(state: State): Model = Model(
        calendarStorage = state.calendarStorage,
        pageData = state.pageData
    )

    /**
     * Dispatch сброса выбора.
     */
    fun dispatchResetSelection() = store.accept(DetailsPeriodPickerStore.Intent.ResetSelection)
}
