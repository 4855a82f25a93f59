/*
 * Wires two parallel calendar lists for the time-selection screen: a schedule list that requests
 * only free quanta, and a busy list that requests all of them. Each list chains a named
 * CalendarCollectionProvider into a TimeSelectionWrapper built from the screen arguments and the
 * bound date. That wrapper and the list's own mapper then go to a list view model stored under a
 * separate key. Every binding is scoped, so each is created once per component and shared by all
 * its consumers.
 */
package ru.gardetra.sbis.specialist_time_selection.di

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.joda.time.LocalDate

import ru.gardetra.electronic.queue.mobile.generated.CalendarAnchor
import ru.gardetra.electronic.queue.mobile.generated.CalendarCollectionProvider
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.calendar_decl.clients.TimeSelectionScreenArgs
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.PageDirection
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapper
import ru.gardetra.sbis.specialist_time_selection.collection.TimeSelectionWrapperImpl
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyClicksWrapper
import ru.gardetra.sbis.specialist_time_selection.collection.busy.BusyMapper
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.ScheduleClicksWrapper
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionRouter
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionRouterImpl

@Module
internal class SpecialistTimeSelectionMviModule {

    /**
     * A single DefaultStoreFactory is shared by every store built within this component.
     */
    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideStoreFactory(): StoreFactory {
        return DefaultStoreFactory()
    }

    /**
     * Schedule list source: onlyFreeQuantum = true asks for free quanta only. The busy wrapper
     * below differs only in this flag and its collection provider.
     */
    @Provides
    @Named("schedule_wrapper")
    @SpecialistTimeSelectionMviScope
    fun provideScheduleWrapper(
        @Named("schedule_list_collection_provider")
        collectionProvider: CalendarCollectionProvider,
        currentDate: LocalDate,
        screenArgs: TimeSelectionScreenArgs
    ): TimeSelectionWrapper {
        // The anchor is the bound LocalDate converted with Joda's toDate, which gives the start of
        // that day in the default time zone. Screen ids are converted with toLong, and a null
        // queueId stays null.
        return TimeSelectionWrapperImpl(
            collectionProvider = collectionProvider,
            anchor = CalendarAnchor(currentDate.toDate()),
            clientId = screenArgs.clientId.toLong(),
            pointId = screenArgs.salePointId.toLong(),
            queueId = screenArgs.queueId?.toLong(),
            nomenclatureIds = screenArgs.nomenclatureIds.asArrayList(),
            nomenclatureTimeLength = screenArgs.nomenclatureTimeLength,
            onlyFreeQuantum = true
        )
    }

    /**
     * Same arguments as the schedule wrapper, but with onlyFreeQuantum = false and the busy-named
     * provider, so both lists share anchor, ids, nomenclature ids and duration.
     */
    @Provides
    @Named("busy_wrapper")
    @SpecialistTimeSelectionMviScope
    fun provideBusyWrapper(
        @Named("busy_list_collection_provider")
        collectionProvider: CalendarCollectionProvider,
        currentDate: LocalDate,
        screenArgs: TimeSelectionScreenArgs
    ): TimeSelectionWrapper {
        return TimeSelectionWrapperImpl(
            collectionProvider = collectionProvider,
            anchor = CalendarAnchor(currentDate.toDate()),
            clientId = screenArgs.clientId.toLong(),
            pointId = screenArgs.salePointId.toLong(),
            queueId = screenArgs.queueId?.toLong(),
            nomenclatureIds = screenArgs.nomenclatureIds.asArrayList(),
            nomenclatureTimeLength = screenArgs.nomenclatureTimeLength,
            onlyFreeQuantum = false
        )
    }

    /**
     * Scoped, so TimeSelectionMapper and every other class injecting ScheduleClicksWrapper get one
     * shared instance.
     */
    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideScheduleClicksWrapper(): ScheduleClicksWrapper {
        return ScheduleClicksWrapper()
    }

    /**
     * Scoped, so BusyMapper and every other class injecting BusyClicksWrapper get one shared
     * instance.
     */
    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideBusyClicksWrapper(): BusyClicksWrapper {
        return BusyClicksWrapper()
    }

    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideScheduleMapper(
        scheduleClicksWrapper: ScheduleClicksWrapper
    ) = TimeSelectionMapper(scheduleClicksWrapper)

    /**
     * Bound by type without a qualifier; the busy list view model below looks it up as BusyMapper.
     */
    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideMapper(
        busyClicksWrapper: BusyClicksWrapper
    ) = BusyMapper(busyClicksWrapper)

    @Provides
    @SpecialistTimeSelectionMviScope
    fun provideRouter(): SpecialistTimeSelectionRouter = SpecialistTimeSelectionRouterImpl()

    /**
     * This and the busy-named provider each call CalendarCollectionProvider.instance() on their
     * own. The qualifiers tie each wrapper to its own binding.
     */
    @Provides
    @Named("schedule_list_collection_provider")
    @SpecialistTimeSelectionMviScope
    fun provideScheduleCollectionProvider2(): CalendarCollectionProvider {
        return CalendarCollectionProvider.instance()
    }

    /**
     * Busy list view model. The key busy_view_model keeps it apart from the schedule view model
     * held by the same ViewModelStoreOwner. Wrapper and mapper are already built here and are only
     * wrapped in lazy, while the stub factory is created on first read.
     */
    @Provides
    @Named("busy_list_view_model")
    @SpecialistTimeSelectionMviScope
    fun provideBusyListComponentViewModel(
        vmStoreOwner: ViewModelStoreOwner,
        @Named("busy_wrapper")
        wrapper: TimeSelectionWrapper,
        mapper: BusyMapper
    ) : ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>
        = createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>(
        viewModelStoreOwner = vmStoreOwner,
        collectionWrapper = lazy { wrapper },
        mapper = lazy { mapper },
        stubFactory = lazy { DefaultStubViewContentFactory() },
        viewModelKey = "busy_view_model",
        itemsSeparationPageDirection = PageDirection.BOTHWAY
    ).apply {
        // Set on the created view model for both lists, so a reset does not ask to scroll to the
        // first item.
        needScrollToFirstOnReset = false
    }

    @Provides
    @Named("busy_list_collection_provider")
    @SpecialistTimeSelectionMviScope
    fun provideBusyCollectionProvider(): CalendarCollectionProvider {
        return CalendarCollectionProvider.instance()
    }

    /**
     * Mirror of the busy view model, using the schedule wrapper, TimeSelectionMapper and the key
     * schedule_view_model.
     */
    @Provides
    @Named("schedule_list_view_model")
    @SpecialistTimeSelectionMviScope
    fun provideScheduleListComponentViewModel(
        vmStoreOwner: ViewModelStoreOwner,
        @Named("schedule_wrapper")
        wrapper: TimeSelectionWrapper,
        mapper: TimeSelectionMapper
    ) : ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>
        = createListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter, CalendarDate>(
        viewModelStoreOwner = vmStoreOwner,
        collectionWrapper = lazy { wrapper },
        mapper = lazy { mapper },
        stubFactory = lazy { DefaultStubViewContentFactory() },
        viewModelKey = "schedule_view_model",
        itemsSeparationPageDirection = PageDirection.BOTHWAY
    ).apply {
        needScrollToFirstOnReset = false
    }
}
