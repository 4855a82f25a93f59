/*
 * Hosts the month-mode calendar list and lets the parent picker drive it through
 * CalendarUpdateDelegate. onCreate reads the transfer model from the arguments and builds the
 * controller through a Dagger component. It hands the component a factory that creates the view
 * from the inflated root, while onCreateView only inflates the layout. The delegate calls reach
 * into the list adapter for redraws and scrolling, and pass selection reset to the controller.
 * Instances must come from newInstance, because the transfer model is read back from the arguments
 * under its key.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.MonthModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.DaggerMonthModePeriodPickerComponent

/**
 * Календарь месяцев: дни по месяцам; в большом календаре - режим "Месяцы", сам по себе - компактный календарь.
 */
internal class MonthModePeriodPickerFragment : BaseFragment(), CalendarUpdateDelegate {

    private lateinit var controller: MonthModePeriodPickerController

    /**
     * Read lazily on first use from the arguments. The !! throws if the fragment was created
     * without newInstance or the argument is missing.
     */
    private val transferModel: CompactPickerTransferModel by lazy {
        requireArguments().getParcelableUniversally(TRANSFER_MODEL_KEY, CompactPickerTransferModel::class.java)!!
    }

    /**
     * Binds the current view on every access. It returns null before onCreateView or after the
     * view is destroyed, so callers must handle null.
     */
    private val calendar get() = view?.let { PeriodPickerMonthModeFragmentBinding.bind(it).calendar }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = transferModel
        // The controller is the value returned by inject(this). The view factory captures the
        // transfer model and runs only when a root view is supplied. It takes the enabled state,
        // the compact flag and the custom view provider from the model.
        controller = DaggerMonthModePeriodPickerComponent.factory()
            .create(
                appContext = requireContext().applicationContext,
                viewFactory = { root ->
                    MonthModePeriodPickerViewImpl(
                        binding = PeriodPickerMonthModeFragmentBinding.bind(root),
                        isAdapterEnabled = model.base.isEnabled,
                        isCompact = model.isCompact,
                        customViewProvider = model.customViewProvider
                    )
                },
                transferModel = model
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PeriodPickerMonthModeFragmentBinding.inflate(inflater, container, false).root

    /**
     * The storage argument is not read: the adapter is only asked to refresh. Nothing happens when
     * there is no view or the adapter is of another type.
     */
    override fun updateSelection(storage: CalendarStorage) {
        (calendar?.adapter as? MonthModePeriodPickerAdapter)?.refresh()
    }

    override fun updateScrollPosition(scrollDate: Calendar?) {
        val calendar = calendar ?: return
        val adapter = calendar.adapter as? MonthModePeriodPickerAdapter ?: return
        // A null date scrolls to today. A negative position means the adapter has no cell for that
        // date, and the list stays where it is. Otherwise the cell is placed at the top with zero
        // offset.
        val position = adapter.getPositionByDate(scrollDate ?: Calendar.getInstance())
        if (position >= 0) (calendar.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun resetSelection() = controller.dispatchResetSelection()

    companion object {
        private const val TRANSFER_MODEL_KEY = "COMPACT_TRANSFER_MODEL"

        /** Фрагмент календаря по [transferModel]. */
        fun newInstance(transferModel: CompactPickerTransferModel): MonthModePeriodPickerFragment =
            MonthModePeriodPickerFragment().apply {
                // Stored under the same key that transferModel reads back.
                arguments = Bundle().apply { putParcelable(TRANSFER_MODEL_KEY, transferModel) }
            }
    }
}
