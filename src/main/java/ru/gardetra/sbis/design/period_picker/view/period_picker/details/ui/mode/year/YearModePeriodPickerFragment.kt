/*
 * Hosts the year mode of the large calendar. onCreate reads the CompactPickerTransferModel from
 * the arguments and builds a Dagger component from the application context, a view factory and
 * that model, and the component's injector makes the controller; onCreateView only inflates the
 * layout. The host calls the CalendarUpdateDelegate methods to redraw the year list and year
 * labels, scroll to a year, or reset the selection through the controller. The redraw and scroll
 * methods do nothing while the fragment has no view.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.models.CalendarStorage
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.YearModePeriodPickerAdapter
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.DaggerYearModePeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.header.YearLabelAdapter

/**
 * Режим "Годы" большого календаря: месяцы, кварталы и полугодия по годам.
 */
internal class YearModePeriodPickerFragment : BaseFragment(), CalendarUpdateDelegate {

    /**
     * Set in onCreate; resetSelection before that throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: YearModePeriodPickerController

    /**
     * Binds the current view again on each access, and gives null before onCreateView and after
     * the view is destroyed.
     */
    private val binding get() = view?.let(PeriodPickerYearModeFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance puts the model under TRANSFER_MODEL_KEY, and a missing model fails here at
        // once on !!.
        val model = requireArguments().getParcelableUniversally(TRANSFER_MODEL_KEY, CompactPickerTransferModel::class.java)!!
        controller = DaggerYearModePeriodPickerComponent.factory()
            .create(
                appContext = requireContext().applicationContext,
                viewFactory = object : YearModePeriodPickerView.Factory {
                    // Wraps whatever root it is given, with clicks enabled by the model's base
                    // isEnabled flag.
                    override fun invoke(root: View): YearModePeriodPickerView =
                        YearModePeriodPickerViewImpl(PeriodPickerYearModeFragmentBinding.bind(root), model.base.isEnabled)
                },
                transferModel = model
            )
            .injector()
            .inject(this)
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PeriodPickerYearModeFragmentBinding.inflate(inflater, container, false).root

    override fun updateSelection(storage: CalendarStorage) {
        // Returns when there is no view, for example after onDestroyView.
        val binding = binding ?: return
        (binding.calendar.adapter as? YearModePeriodPickerAdapter)?.refresh()
        (binding.yearLabels.adapter as? YearLabelAdapter)?.refresh()
    }

    override fun updateScrollPosition(scrollDate: Calendar?) {
        val binding = binding ?: return
        // A null date scrolls to the current year.
        val year = (scrollDate ?: Calendar.getInstance()).get(Calendar.YEAR)
        // Returns when the list has no year adapter.
        val position = (binding.calendar.adapter as? YearModePeriodPickerAdapter)?.getPositionByYear(year) ?: return
        // -1 means the year is not loaded, so no scroll happens. Offset 0 puts the year's number
        // row at the top.
        if (position >= 0) (binding.calendar.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun resetSelection() = controller.dispatchResetSelection()

    companion object {
        private const val TRANSFER_MODEL_KEY = "YEAR_TRANSFER_MODEL"

        /** Фрагмент режима "Годы" по [transferModel]. */
        fun newInstance(transferModel: CompactPickerTransferModel): YearModePeriodPickerFragment =
            YearModePeriodPickerFragment().apply {
                // The model is stored as a Parcelable, so it is restored with the arguments when
                // the fragment is re-created.
                arguments = Bundle().apply { putParcelable(TRANSFER_MODEL_KEY, transferModel) }
            }
    }
}
