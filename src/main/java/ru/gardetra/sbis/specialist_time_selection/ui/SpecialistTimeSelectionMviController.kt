/*
 * Connects a specialist time-selection screen to its MVI store. Store states become view models,
 * view events become store intents, and store labels become router navigation or view scrolling.
 * The store comes from provideStore on the fragment, and the router gets a fragment-bound
 * navigator during construction. Bindings are rebuilt every time the fragment's view lifecycle
 * reaches ON_CREATE and are stopped on its ON_DESTROY. A fragment-result listener turns the period
 * picker's chosen start and end into a time-click intent with useDefaultPeriod false, while clicks
 * from the view send true.
 */
package ru.gardetra.sbis.specialist_time_selection.ui

import android.content.Context
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.specialist_time_selection.SpecialistTimeSelectionMviFragment
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.Intent
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.Label
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStore.State
import ru.gardetra.sbis.specialist_time_selection.store.SpecialistTimeSelectionMviStoreFactory
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviView.Event
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviView.Model

/**
 * Контроллер фрагмента для выбора времени оказания услуги с выбором специалиста.
 *
 * @param viewFactory фабрика View-слоя
 * @param router обработчик роутинга в рамках фрагмента
 */
internal class SpecialistTimeSelectionMviController @AssistedInject constructor(
    @Assisted private val fragment: SpecialistTimeSelectionMviFragment,
    private val viewFactory: (View) -> SpecialistTimeSelectionMviView,
    private val router: SpecialistTimeSelectionRouter,
    private val storeFactory: SpecialistTimeSelectionMviStoreFactory,
    stubViewContentFactoryProvider: StubViewContentFactoryProvider
) {

    /**
     * Хранилище с бизнес-логикой для текущего фрагмента.
     */
    private val store: SpecialistTimeSelectionMviStore =
        fragment.provideStore(SpecialistTimeSelectionMviStore::class) { storeFactory.create(it) }

    /**
     * Created once per controller and reused by toModel for every state whose hasStubView is set,
     * producing a NO_DATA stub.
     */
    private val stubViewContentFactory: StubFactory = stubViewContentFactoryProvider.create()

    /** @SelfDocumented */
    init {
        // Attached before any view exists, so navigation labels emitted later already have a
        // navigator to use.
        router.attachNavigator(WeakLifecycleNavigator(fragment = fragment))
        // The controller can outlive its view, for example across back-stack view recreation, so
        // each new view lifecycle owner gets its own observer. Null emissions, which occur while
        // no view exists, are skipped by the safe call.
        fragment.viewLifecycleOwnerLiveData.observeForever {
            it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                /** @SelfDocumented */
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Only ON_CREATE and ON_DESTROY matter here; every other event is ignored.
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // A new view object wraps the current fragment view, so the bindings
                            // below never refer to a previous view instance.
                            val viewObject: SpecialistTimeSelectionMviView = viewFactory(fragment.requireView())
                            // The listener is scoped to this view's lifecycle owner, so it has to
                            // be registered again for every recreated view.
                            registerFragmentResultListener(fragment = fragment)
                            // Main.immediate runs emissions directly when already on the main
                            // thread, so rendering and event delivery are not re-posted.
                            bind(Dispatchers.Main.immediate) {
                                // The context is read when each state is mapped, not once, so
                                // formatting always uses the fragment's current resources.
                                store.states.map { state ->
                                    state.toModel(context = fragment.requireContext())
                                } bindTo viewObject
                                // Each view event maps to exactly one intent through toIntent.
                                viewObject.events.map { viewEvent -> toIntent(viewEvent) } bindTo store
                                // Labels are one-off effects. The bound view is passed along so
                                // that scroll labels reach this exact view instance.
                                store.labels bindTo {
                                    consume(label = it, view = viewObject)
                                }
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // The observer removes itself so a destroyed view lifecycle keeps no
                        // reference to it; the next view gets a fresh observer from the LiveData
                        // callback.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }

            })
        }
    }

    /**
     * Обработчик событий от View-слоя.
     */
    private fun toIntent(event: SpecialistTimeSelectionMviView.Event): SpecialistTimeSelectionMviStore.Intent =
        when (event) {
            // Schedule clicks coming from the view always set useDefaultPeriod to true, unlike the
            // period-picker result handled in registerFragmentResultListener.
            Event.HeaderTimeClicked -> Intent.HeaderTimeClicked
            is Event.DateHeaderTimeClicked -> Intent.ScheduleDateTimeClicked(event.date)
            is Event.ScheduleTimeClick -> Intent.ScheduleTimeClick(
                intervalId = event.intervalId,
                startTime = event.startTime,
                endTime = event.endTime,
                queueIds = event.queueIds,
                companyQueues = event.companyQueues,
                useDefaultPeriod = true
            )
            is Event.ScrollScheduleToDate -> Intent.ScrollScheduleToDate(event.date)
            // Confirming the selection is handled by the store, which answers with labels consumed
            // below.
            Event.ApplyButtonClicked -> Intent.AcceptTime
        }

    /**
     * Генератор состояния View, основываясь на состоянии хранилища.
     */
    private fun State.toModel(context: Context): SpecialistTimeSelectionMviView.Model =
        Model(
            selectedChipsTime = startTime,
            selectedDateString = if (startTime?.toLocalDate() == LocalDate.now()) {
                // Chosen only when the start date equals the device's current date. A null
                // startTime compares as unequal and falls through to the else branch, which then
                // yields an empty string.
                context.getString(ru.gardetra.sbis.design.R.string.design_date_today)
            } else {
                // For a non-null start this builds "day month, weekday" through asDateString.
                startTime?.toLocalDate()?.asDateString(context).orEmpty()
            },
            selectedTimeString = Pair(startTime, endTime).asTimePeriodString(),
            headerVisible = headerMode is TimeSelectionHeaderMode.WithHeader,
            progressVisible = hasProgress,
            stubView = if (hasStubView) stubViewContentFactory.create(StubType.NO_DATA) else null
        )

    /**
     * Обработчик действий от Store.
     */
    private fun consume(label: SpecialistTimeSelectionMviStore.Label, view: SpecialistTimeSelectionMviView) {
        // Navigation labels go to the router, while scroll labels are applied directly to the
        // bound view.
        when (label) {
            is Label.ProcessScheduleTime -> router.processTime(
                startTime = label.startTime,
                endTime = label.endTime,
                queueIds = label.queueIds,
                intervalId = label.intervalId,
                companyQueues = label.companyQueues
            )
            is Label.NavigateToPeriodDialog -> router.navigateToPeriodDialog(
                startTime = label.startTime,
                endTime = label.endTime
            )
            is Label.ScrollScheduleList -> view.scrollScheduleList(index = label.index)
            is Label.ScrollBusyList -> view.scrollBusyList(index = label.index)
        }
    }

    /**
     * Builds a display date from a localized month-name array and a short weekday.
     */
    private fun LocalDate.asDateString(context: Context): String {
        // Joda months run from 1 to 12, so monthOfYear - 1 maps January to index 0. The array
        // therefore needs twelve entries.
        val months = context.resources.getStringArray(ru.gardetra.sbis.design.R.array.design_months_short_names_lower_case_without_dot_with_declension)
        // For the 7th day of month 3, the result is "7 ", then months[2], then a comma and the
        // SHORT_WEEK weekday.
        return "$dayOfMonth ${months[monthOfYear - 1]}, ${DateFormatUtils.format(this.toDate(), DateFormatTemplate.SHORT_WEEK)}"
    }

    /**
     * Drops the date part and keeps only the ONLY_TIME rendering.
     */
    private fun LocalDateTime.formatAsTime(): String = DateFormatUtils.format(this.toDate(), DateFormatTemplate.ONLY_TIME)
    private fun Pair<LocalDateTime?, LocalDateTime?>.asTimePeriodString(): String {
        // Produces "start - end" only when both bounds are present; if either is null, the let
        // chain yields null and orEmpty turns it into "".
        return first?.let { start ->
            second?.let { end ->
                "${start.formatAsTime()} - ${end.formatAsTime()}"
            }
        }.orEmpty()
    }

    /**
     * The listener is set on the activity's fragment manager, so results published there by the
     * period picker reach this screen. Under the androidx contract, a result is delivered once the
     * owner is at least STARTED, and the listener is cleared when the owner is destroyed.
     */
    private fun registerFragmentResultListener(fragment: Fragment) {
        fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
            "period_picker_result_key",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            val start = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above, the typed overload is used.
                bundle.getSerializable("period_picker_start_time_key", LocalDateTime::class.java)
            } else {
                // Older APIs only offer the untyped call, so the value is cast safely to
                // LocalDateTime.
                @Suppress("DEPRECATION")
                bundle.getSerializable("period_picker_start_time_key") as? LocalDateTime
            }!!
            // The end time is read the same way as the start, from its own key.
            val end = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("period_picker_end_time_key", LocalDateTime::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("period_picker_end_time_key") as? LocalDateTime
            }!!
            // The picker's custom period reuses ScheduleTimeClick with an empty interval id, empty
            // queue collections and useDefaultPeriod set to false, which separates it from clicks
            // on schedule slots.
            store.accept(
                Intent.ScheduleTimeClick(
                    intervalId = "",
                    startTime = start,
                    endTime = end,
                    queueIds = arrayListOf(),
                    companyQueues = hashMapOf(),
                    useDefaultPeriod = false
                )
            )
        }
    }
}
