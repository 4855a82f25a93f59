/*
 * Connects the specialist time-selection screen's views to its MVI model. Clicks on the done icon
 * and on the header time become events. Both list views are bound to their view models once, at
 * construction. A diffing renderer writes only the model fields that changed into the date and
 * time text, the header, stub and progress visibility, and the schedule selection. Scroll requests
 * from outside run after a short delay on the list's lifecycle scope.
 */
package ru.gardetra.sbis.specialist_time_selection.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.specialist_time_selection.collection.schedule.TimeSelectionMapper
import ru.gardetra.sbis.specialist_time_selection.databinding.SpecialistSelectionFragmentBinding
import ru.gardetra.sbis.specialist_time_selection.ui.SpecialistTimeSelectionMviView.Model

internal class SpecialistTimeSelectionMviViewImpl(
    private val binding: SpecialistSelectionFragmentBinding,
    private val scheduleMapper: TimeSelectionMapper,
    busyViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter,
        CalendarDate >,
    scheduleViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, CalendarFilter,
        CalendarDate >,
) : BaseMviView<SpecialistTimeSelectionMviView.Model, SpecialistTimeSelectionMviView.Event>(),
    SpecialistTimeSelectionMviView {

    private val scheduleListView = binding.specialistSelectionScheduleListView
    private val busyListView = binding.specialistSelectionBusyList

    init {
        binding.specialistTimeSelectionIconDone.setOnClickListener {
            dispatch(SpecialistTimeSelectionMviView.Event.ApplyButtonClicked)
        }
        binding.specialistTimeSelectionTime.setOnClickListener {
            dispatch(SpecialistTimeSelectionMviView.Event.HeaderTimeClicked)
        }
        // The view models are only bound here and not kept as fields, so this class cannot rebind
        // them later.
        busyListView.bindViewModel(busyViewModel)
        scheduleListView.bindViewModel(scheduleViewModel)
    }

    /**
     * Starts a coroutine on the lifecycle scope of the view tree's owner, waits durationInMillis,
     * and then runs block on the given dispatcher. If the view has no ViewTreeLifecycleOwner, the
     * result is null and block never runs. The job is cancelled along with lifecycleScope when
     * that lifecycle is destroyed.
     */
    private fun delayOnLifecycle(
        view: View,
        durationInMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit,
    ) = ViewTreeLifecycleOwner.get(view)?.lifecycleScope?.launch(dispatcher) {
        delay(durationInMillis)
        block.invoke()
    }

    /**
     * Scrolls after a 50 ms delay so that item index sits at the top edge, because the offset is
     * 0. This happens only when the layout manager is a LinearLayoutManager; with any other layout
     * manager the request is silently dropped.
     */
    private fun scrollList(index: Int, list: ListComponentView) {
        with(list.list) {
            delayOnLifecycle(this@with, 50) {
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    override fun scrollBusyList(index: Int) = scrollList(index, busyListView)

    override fun scrollScheduleList(index: Int) = scrollList(index, scheduleListView)

    /**
     * Each setter runs only when its selected field differs from the previous model's value. On
     * the first render every setter runs.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // The new selection is handed to the mapper, then the whole schedule adapter is notified
        // so every row is rebound, not just the changed ones.
        diff(get = Model::selectedChipsTime, set = {
            scheduleMapper.setSelectedTime(it)
            scheduleListView.list.adapter?.notifyDataSetChanged()
        })
        diff(get = Model::selectedDateString, set = {
            binding.specialistTimeSelectionDate.text = it
        })
        diff(get = Model::selectedTimeString, set = {
            binding.specialistTimeSelectionTime.text = it
        })
        diff(get = Model::headerVisible, set = {
            binding.specialistTimeSelectionHeader.isVisible = it
        })
        // A null stub hides the view. Any other value shows the view and replaces its content.
        diff(get = Model::stubView, set = {
            if (it == null) {
                binding.specialistTimeSelectionStubView.isVisible = false
            } else {
                binding.specialistTimeSelectionStubView.isVisible = true
                binding.specialistTimeSelectionStubView.setContent(it)
            }
        })
        diff(get = Model::progressVisible, set = {
            binding.specialistTimeSelectionProgress.isVisible = it
        })
    }

}
