/*
 * Shows a specialist's schedule so the user can pick a time slot, wiring its screen through a
 * Dagger component built in onCreate. newInstance packs four arguments into a Bundle under private
 * keys, and onCreate reads each back and requires it to be non-null. It passes them, with a view
 * factory, to the component factory and then injects the fragment. The factory binds to
 * requireView() and reads injected fields, so it only works once injection is done and
 * onCreateView has returned the root. Creator turns a selected period into a header mode and
 * delegates to newInstance.
 */
package ru.gardetra.sbis.specialist_time_selection

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import javax.inject.Named
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionPeriod
import ru.gardetra.sbis.calendar_decl.clients.StubViewContentFactoryProvider
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper
import ru.gardetra.sbis.specialist_time_selection.data.TimeSelectionHeaderMode
import ru.gardetra.sbis.specialist_time_selection.databinding.SpecialistSelectionFragmentBinding
import ru.gardetra.sbis.specialist_time_selection.di.DaggerSpecialistTimeSelectionMviComponent
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviViewImpl

/**
 * Фрагмент для выбора времени из расписания специалиста.
 */
class SpecialistTimeSelectionMviFragment : BaseFragment() {

    @Inject
    @Named("busy_list_view_model")
    lateinit var busyViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>

    @Inject
    @Named("schedule_list_view_model")
    lateinit var scheduleListViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>

    /**
     * Read lazily inside the view factory lambda, so it must be injected before the component
     * invokes that factory.
     */
    @Inject
    lateinit var scheduleMapper: TimeSelectionMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance or Creator.
        val args = requireArguments()
        // The view factory ignores its parameter and dereferences the lateinit fields only when
        // called, which must happen after the inject calls at the end of this method.
        val scheduleComponent = DaggerSpecialistTimeSelectionMviComponent.factory()
            .create(
                fragment = this,
                viewFactory = { _ ->
                    SpecialistTimeSelectionMviViewImpl(
                        binding = SpecialistSelectionFragmentBinding.bind(requireView()),
                        scheduleMapper = scheduleMapper,
                        busyViewModel = busyViewModel,
                        scheduleViewModel = scheduleListViewModel
                    )
                },
                initialScrollDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // API 33 and later use the typed getter, while older releases use the
                    // deprecated untyped one with a safe cast. In both cases the !! below throws
                    // if the date is missing or not a LocalDate.
                    args.getSerializable(INITIAL_SCROLL_DATE, LocalDate::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable(INITIAL_SCROLL_DATE) as? LocalDate
                }!!,
                screenArgs = args.getParcelableUniversally(SCREEN_ARGS, TimeSelectionScreenArgs::class.java)!!,
                headerMode = args.getParcelableUniversally(HEADER_MODE, TimeSelectionHeaderMode::class.java)!!,
                stubViewContentFactoryProvider = args.getParcelableUniversally(
                    STUB_VIEW_CONTENT_FACTORY_PROVIDER,
                    StubViewContentFactoryProvider::class.java
                )!!,
                viewModelStoreOwner = this
            )
        // Both calls target this fragment, and the @Inject fields above must be set by them before
        // the view factory runs.
        scheduleComponent.injector().inject(this)
        scheduleComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root. The view factory later re-binds this same root through bind(requireView()).
        return SpecialistSelectionFragmentBinding.inflate(
            inflater,
            container,
            false
        ).root
    }

    companion object {

        /**
         * These keys are the contract between newInstance and onCreate; a mismatch makes the
         * matching read return null and fail on !!.
         */
        private const val SCREEN_ARGS = "screen_args"
        private const val INITIAL_SCROLL_DATE = "initial_scroll_date"
        private const val HEADER_MODE = "header_mode"
        private const val STUB_VIEW_CONTENT_FACTORY_PROVIDER = "stub_view_content_factory_provider"

        /** @SelfDocumented */
        fun newInstance(
            screenArgs: TimeSelectionScreenArgs,
            initialScrollDate: LocalDate,
            headerMode: TimeSelectionHeaderMode,
            stubViewContentFactoryProvider: StubViewContentFactoryProvider
        ) = SpecialistTimeSelectionMviFragment().apply {
            arguments = Bundle().apply {
                // The date is stored as Serializable while the other values are Parcelable,
                // matching getSerializable and getParcelableUniversally in onCreate.
                putParcelable(SCREEN_ARGS, screenArgs)
                putSerializable(INITIAL_SCROLL_DATE, initialScrollDate)
                putParcelable(HEADER_MODE, headerMode)
                putParcelable(STUB_VIEW_CONTENT_FACTORY_PROVIDER, stubViewContentFactoryProvider)
            }
        }
    }

    /** Контент шторки выбора расписания специалиста. */
    @Parcelize
    class Creator(
        private val screenArgs: TimeSelectionScreenArgs,
        private val initialScrollDate: LocalDate,
        private val period: SpecialistTimeSelectionPeriod,
        private val stubViewContentFactoryProvider: StubViewContentFactoryProvider
    ) : ContentCreatorParcelable {

        /**
         * Converts the period's start and end Date values with Joda's fromDateFields, which uses
         * the default time zone, into WithHeader. As a result, fragments made by Creator always
         * show the header.
         */
        override fun createFragment(): Fragment = newInstance(
            screenArgs = screenArgs,
            initialScrollDate = initialScrollDate,
            headerMode = TimeSelectionHeaderMode.WithHeader(
                LocalDateTime.fromDateFields(period.selectedStartTime),
                LocalDateTime.fromDateFields(period.selectedEndTime)
            ),
            stubViewContentFactoryProvider = stubViewContentFactoryProvider,
        )

    }
}
