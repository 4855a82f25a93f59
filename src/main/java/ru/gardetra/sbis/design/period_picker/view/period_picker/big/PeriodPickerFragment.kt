/*
 * Shows the full-screen period picker. newInstance puts the transfer model into the fragment
 * arguments, and onCreate reads it back, normalizes it with transformData and builds the Dagger
 * component. That component's view factory binds PeriodPickerViewImpl to the inflated root, and
 * inject(this) returns the controller. onGetLayoutInflater applies the picker theme, so the layout
 * inflated in onCreateView uses it. onViewCreated asks the controller to install content only on
 * the first creation.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.DaggerPeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerViewImpl
import ru.gardetra.sbis.design.period_picker.view.utils.getCalendarMode
import ru.gardetra.sbis.design.period_picker.view.utils.getPeriod
import ru.gardetra.sbis.design.period_picker.view.utils.isSbisContainerParent
import ru.gardetra.sbis.design.period_picker.view.utils.updateContentLayoutParams
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Окно выбора периода на полный экран
 */
internal class PeriodPickerFragment : BaseFragment() {

    private lateinit var controller: PeriodPickerController

    /**
     * The selected period comes from startValue/endValue and the default one from the preset
     * values, both as returned by getPeriod, and base stores them as they are. The mode falls back
     * to the preset date separately for each end. For example, if startValue gives no start date
     * but the preset gives one, base keeps a null startValue while getCalendarMode receives the
     * preset start.
     */
    private fun transformData(data: BigPickerTransferModel): BigPickerTransferModel {
        val base = data.base
        val realPeriod = getPeriod(base.startValue, base.endValue)
        val defaultPeriod = getPeriod(base.presetStartValue, base.presetEndValue)
        val realStartDate = realPeriod.startDate ?: defaultPeriod.startDate
        val realEndDate = realPeriod.endDate ?: defaultPeriod.endDate
        return data.copy(
            base = base.copy(
                startValue = realPeriod.startDate,
                endValue = realPeriod.endDate,
                presetStartValue = defaultPeriod.startDate,
                presetEndValue = defaultPeriod.endDate,
            ),
            mode = getCalendarMode(
                startDate = realStartDate,
                endDate = realEndDate,
                isOneDaySelection = data.isOneDaySelection,
                presetMode = data.mode,
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws NullPointerException if the arguments lack the model under
        // TRANSFER_MODEL_KEY, so the fragment must be created through newInstance.
        val dataModel = requireArguments().getParcelableUniversally(
            TRANSFER_MODEL_KEY,
            BigPickerTransferModel::class.java,
        )!!
        // The lateinit controller is assigned here, before onViewCreated reads it; touching it any
        // earlier throws UninitializedPropertyAccessException.
        controller = DaggerPeriodPickerComponent.factory()
            .create(
                viewFactory = viewFactory@{ root ->
                    val binding = PeriodPickerFragmentBinding.bind(root)
                    return@viewFactory PeriodPickerViewImpl(binding)
                },
                model = transformData(dataModel),
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = PeriodPickerFragmentBinding.inflate(inflater, container, false).root
        // The extra window-container check is passed to isSbisContainerParent; only when it
        // returns true are the root's content layout params adjusted.
        if (isSbisContainerParent(
                fragment = this,
                checkOnWindowContainerNeeded = true,
            )
        ) {
            view.updateContentLayoutParams()
        }
        return view
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val wrapper = ThemeContextBuilder(
            context = requireContext(),
            defStyleAttr = R.attr.sbisPeriodPickerViewTheme,
            defStyleRes = R.style.SbisPeriodPickerViewTheme,
        ).build()

        // Cloning the inflater into the themed wrapper makes views inflated in onCreateView
        // resolve sbisPeriodPickerViewTheme, falling back to SbisPeriodPickerViewTheme.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(wrapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment is recreated with saved state, installContent is not called again.
        if (savedInstanceState == null) {
            controller.installContent()
        }
    }

    companion object {

        /**
         * The same key is used when writing the arguments in newInstance and reading them in
         * onCreate.
         */
        private const val TRANSFER_MODEL_KEY = "BIG_TRANSFER_MODEL"

        /** @SelfDocumented */
        fun newInstance(transferModel: BigPickerTransferModel): PeriodPickerFragment {
            val fragment = PeriodPickerFragment()
            val bundle = Bundle()
            bundle.putParcelable(TRANSFER_MODEL_KEY, transferModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
