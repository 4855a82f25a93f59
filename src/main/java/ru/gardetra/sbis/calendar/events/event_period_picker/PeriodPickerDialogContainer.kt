/*
 * Fragment that hosts four cylinder pickers for the hours and minutes of a period's start and end,
 * and hands the chosen times back through the activity's fragment manager. newInstance packs the
 * initial times and the one-day flag into arguments. The view model is built lazily from those
 * arguments, and its BehaviorSubjects are seeded with them so the pickers open on the passed
 * times. onViewCreated binds the pickers to the view model's start and end live data, and onAccept
 * writes both current dates under the caller's key. The binding exists only between onCreateView
 * and onDestroyView.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.event_period_picker.databinding.SpecialistSelectionPeriodPickerDialogBinding
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType

/**
 * Диалоговое окно выбора периода
 */
internal class PeriodPickerDialogContainer : BaseFragment() {

    /**
     * Lazy, so requireArguments and requireContext run on first access, which must happen while
     * the fragment is attached or they throw.
     */
    private val viewModel: PeriodPickerViewModel by lazy {
        val bundle = requireArguments()

        PeriodPickerViewModel(
            applicationContext = requireContext().applicationContext,
            isOneDay = bundle.getBoolean(IS_ONE_DAY),
            startTimeRx = BehaviorSubject.createDefault(
                RxContainer(
                    value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and later the typed getSerializable is used. Older versions
                        // take the untyped call with an as? cast, so a missing value or one of
                        // another type becomes null instead of throwing. Either way a null time is
                        // wrapped in RxContainer as it is.
                        bundle.getSerializable(START_TIME, LocalDateTime::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(START_TIME) as? LocalDateTime
                    }
                )
            ),
            endTimeRx = BehaviorSubject.createDefault(
                RxContainer(
                    value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable(END_TIME, LocalDateTime::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(END_TIME) as? LocalDateTime
                    }
                )
            ),
            validationResultRx = BehaviorSubject.createDefault(Pair(null, null))
        )
    }

    /**
     * Posts to the activity's supportFragmentManager rather than the parent fragment manager, so
     * the listener must be registered there under the same resultKey. The bundle holds whatever
     * date each live data carries at the moment of the call.
     */
    fun onAccept(resultKey: String) {
        requireActivity().supportFragmentManager.setFragmentResult(
            resultKey,
            bundleOf(
                PERIOD_PICKER_START_TIME_KEY to viewModel.startTimeLiveData.date,
                PERIOD_PICKER_END_TIME_KEY to viewModel.endTimeLiveData.date
            )
        )
    }

    private var _binding: SpecialistSelectionPeriodPickerDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SpecialistSelectionPeriodPickerDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // itself may still be kept.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each hour and minute pair shares one live data, so both pickers edit the same start
            // or end value. The extra argument 1 is given only to the minute pickers.
            startHoursPicker.init(viewModel.startTimeLiveData, CylinderViewType.HOUR)
            startMinutePicker.init(viewModel.startTimeLiveData, CylinderViewType.MINUTE, 1)
            endHoursPicker.init(viewModel.endTimeLiveData, CylinderViewType.HOUR)
            endMinutePicker.init(viewModel.endTimeLiveData, CylinderViewType.MINUTE, 1)
        }
    }

    companion object {
        private const val START_TIME = "start_time"
        private const val END_TIME = "end_time"
        private const val IS_ONE_DAY = "is_one_day"

        /**
         * The values go into arguments so they survive fragment recreation. A null time is stored
         * as null and read back as null by the view model.
         */
        fun newInstance(
            startTime: LocalDateTime?,
            endTime: LocalDateTime?,
            isOneDay: Boolean
        ): PeriodPickerDialogContainer = PeriodPickerDialogContainer().apply {
            arguments = Bundle().apply {
                putSerializable(START_TIME, startTime)
                putSerializable(END_TIME, endTime)
                putBoolean(IS_ONE_DAY, isOneDay)
            }
        }
    }
}
