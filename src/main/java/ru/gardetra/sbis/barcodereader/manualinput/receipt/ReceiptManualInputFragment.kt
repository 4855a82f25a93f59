/*
 * Shows a form for entering a receipt by hand: a date field, a sum field, three further numeric
 * fields (FN, FD, FP) and a toolbar check button. initViews puts each input view into fieldsMap,
 * keyed by ReceiptManualInputView, and every later read or status change goes through that map.
 * Tapping the date opens a MultiPickerFragment in a bottom sheet. The items picked there come back
 * through the MultiPickerViewModel LiveData observed in onViewCreated, which updates
 * multiPickerAdapter and the date text. On accept, the fields are checked for emptiness and
 * validated, and a valid receipt is sent to the shared scan listener as a MANUAL_RECEIPT Barcode
 * before the fragment pops itself.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.util.Date
import net.danlew.android.joda.JodaTimeAndroid
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeScanEventContainer
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.barcodereader.BarcodeReaderSingletonComponentProvider
import ru.gardetra.sbis.barcodereader.R
import ru.gardetra.sbis.barcodereader.core.Analytics
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderReceiptManualInputFragmentBinding
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.ReceiptEditorValidator
import ru.gardetra.sbis.barcodereader.manualinput.receipt.helper.convertToReceipt
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerAdapter
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view.MultiPickerFragment
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.base_components.fragment.StatusBarColorKeeper
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.number.NumberInputView
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem

/** фрагментент для ручного ввода чека */
class ReceiptManualInputFragment : Fragment(), StatusBarColorKeeper {

    /** @SelfDocumented */
    companion object {
        /** максимальный диапазон вперед,назад выбора даты. */
        private const val MAX_DAY_BEFORE = 800
        private const val MAX_DAY_AFTER = 400

        /** функция создание фрагмента. */
        fun newInstance(): Fragment = ReceiptManualInputFragment()
    }

    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so it is
     * non-null only while the view exists.
     */
    private var _binding: BarcodereaderReceiptManualInputFragmentBinding? = null

    /** true когда применены insets к viewTree фрагмента, иначе false. */
    internal var isInsetsApplied = false

    /**
     * Cleared and refilled by initViews on every view creation, so it never keeps views from an
     * earlier, destroyed view tree. Most lookups use !!, so any enum value read here must have
     * been registered first.
     */
    private val fieldsMap = HashMap<ReceiptManualInputView, NumberInputView>()

    /**
     * Resolved on first access, which needs an attached activity. Its only use is in
     * onValidateSuccess.
     */
    private val barcodeScanEventContainer: BarcodeScanEventContainer by lazy {
        BarcodeReaderSingletonComponentProvider
            .getBarcodeReaderComponent(requireActivity().application)
            .barcodeScanEventContainer()
    }

    /**
     * Built once per fragment instance, with Date() taken at first access as the anchor. It allows
     * 800 days back and 400 days forward. It outlives view recreation, so it keeps the selected
     * date between views.
     */
    private val multiPickerAdapter: MultiPickerAdapter by lazy {
        MultiPickerAdapter(
            Date(),
            MAX_DAY_BEFORE,
            MAX_DAY_AFTER,
            getString(R.string.barcodereader_receipt_manual_input_multi_picker_today_title)
        )
    }

    /**
     * Checks every enum value rather than stopping at the first empty one, so all blank fields are
     * marked Error at once. It returns false if any field is empty. Non-empty fields are not reset
     * here; upDateValidationStatus does that after validation.
     */
    private fun checkRequired(): Boolean {
        var res = true
        ReceiptManualInputView.values().forEach {
            if (getTextOf(it).isEmpty()) {
                fieldsMap[it]!!.validationStatus = ValidationStatus.Error("")
                res = false
            }
        }
        return res
    }

    private fun format(date: Date, template: DateFormatTemplate): String {
        return DateFormatUtils.format(date, template)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: BarcodereaderReceiptManualInputFragmentBinding
        get() {
            val binding = _binding
            return binding!!
        }

    private fun getTextOf(receiptManualInputView: ReceiptManualInputView): String {
        return fieldsMap[receiptManualInputView]!!.value.toString()
    }

    /**
     * Does nothing when there is no activity or no focused view.
     */
    private fun hideKeyboard(){
        activity?.currentFocus?.let { KeyboardUtils.hideKeyboard(it) }
    }

    private fun initToolbar() = with(binding) {
        receiptManualTopNavigationView.apply {
            content = SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.barcodereader_receipt_manual_input_toolbar_title)
            )
            titlePosition = HorizontalAlignment.CENTER
            isTransparent = true
            // Back and the check button share the flows below: onBack pops the fragment, and
            // onAcceptClick validates and submits.
            backBtn?.setOnClickListener {
                onBack()
            }
            val button = SbisRoundButton(requireContext()).apply {
                icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
                size = SbisRoundButtonSize.XS
                style = getSuccessButtonStyle()
                setOnClickListener {
                    onAcceptClick()
                }
            }
            rightActions = listOf(
                SbisTopNavigationActionItem.Button(button)
            )
        }
    }

    /**
     * The touch listener below never calls performClick, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(mainView: View) = with(binding){
        initToolbar()
        fieldsMap.clear()
        receiptManualInputSum.apply {
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(digitsAfterZero = 2))
        }
        receiptManualInputDate.apply {
            // Returning true consumes every touch, so the date field never takes focus or opens a
            // keyboard. Only ACTION_DOWN opens the picker, so a single tap opens it once rather
            // than again on ACTION_UP.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    hideKeyboard()
                    activity?.currentFocus?.clearFocus()
                    onDateClick()
                }
                return@setOnTouchListener true
            }
        }
        fieldsMap[ReceiptManualInputView.DATE] = receiptManualInputDate
        fieldsMap[ReceiptManualInputView.SUM] = receiptManualInputSum
        fieldsMap[ReceiptManualInputView.FN] = binding.receiptManualInputFn
        fieldsMap[ReceiptManualInputView.FD] = binding.receiptManualInputFd
        fieldsMap[ReceiptManualInputView.FP] = binding.receiptManualInputFp
        // The field starts with the current time. The submitted date, however, always comes from
        // multiPickerAdapter, not from this text.
        setDate(format(Date(), DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME))
    }


    /**
     * Empty fields stop the flow before validation. Otherwise the model is built from the
     * adapter's selected date plus the four text fields. Statuses are updated, and only a result
     * with no errors is submitted.
     */
    private fun onAcceptClick() {
        if (!checkRequired()) return
        val model = ReceiptManualInputModel(
            multiPickerAdapter.getSelectedDate(),
            getTextOf(ReceiptManualInputView.SUM),
            getTextOf(ReceiptManualInputView.FN),
            getTextOf(ReceiptManualInputView.FD),
            getTextOf(ReceiptManualInputView.FP)
        )
        // The entries in errors are pairs whose first item is the field enum. Fields listed in
        // validFields are reset to Default.
        ReceiptEditorValidator.validateReceipt(model).let {
            upDateValidationStatus(it)
            if (it.errors.isEmpty()) {
                onValidateSuccess(model)
            }
        }
    }

    private fun onBack(){
        hideKeyboard()
        // Pops the parent fragment's child back stack. With no parent fragment, nothing is popped.
        parentFragment?.childFragmentManager?.popBackStack()
    }

    /**
     * Gives the picked items to the adapter's onAccept, then formats the selected date from its
     * result into the date field.
     */
    private fun onDateChanged(multiPickerList: List<MultiPickerDataItem>) {
        setDate(
            format(
                multiPickerAdapter.onAccept(multiPickerList).getSelectedDate(),
                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
            )
        )
    }

    private fun onDateClick() {
        toMultiPicker(multiPickerAdapter.getMultiPickerList())
    }

    /**
     * If no listener is registered, the barcode event is dropped, but analytics are still sent and
     * the fragment still pops.
     */
    private fun onValidateSuccess(model: ReceiptManualInputModel) {
        val data = model.convertToReceipt()
        barcodeScanEventContainer.listener?.onBarcodeEvent(Barcode(data, BarcodeSymbology.MANUAL_RECEIPT))
        context?.let { Analytics.getInstance(it).sendExitWithManualInput() }
        onBack()
    }

    private fun setDate(dateText: String) {
        fieldsMap[ReceiptManualInputView.DATE]!!.value = dateText
    }

    /**
     * The bottom sheet is attached to this fragment's childFragmentManager, tagged with the simple
     * name of MultiPickerFragment.Creator.
     */
    private fun toMultiPicker(multiPickerList: ArrayList<MultiPickerDataItem>) {
        MultiPickerFragment
            .Creator(multiPickerList)
            .run {
                ContainerBottomSheet()
                    .instant(true)
                    .setContentCreator(this)
                    .show(childFragmentManager, MultiPickerFragment.Creator::class.java.simpleName)
            }
    }

    /**
     * Fields named in neither list keep their previous status. Lookups here use ?., so
     * unregistered enum values are skipped instead of throwing.
     */
    private fun upDateValidationStatus(data: ReceiptManualValidationResult) {
        data.errors.forEach { statusError ->
            fieldsMap[statusError.first]?.let { numberInputView ->
                numberInputView.validationStatus = ValidationStatus.Error("")
            }
        }
        data.validFields.forEach { validField ->
            fieldsMap[validField]?.let {
                it.validationStatus = ValidationStatus.Default("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialises Joda-Time for Android before any view or date code of this fragment runs.
        JodaTimeAndroid.init(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // cloneInContext makes inflation use the fragment's own context.
        _binding = BarcodereaderReceiptManualInputFragmentBinding
            .inflate(inflater.cloneInContext(requireContext()), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // The ViewModel is scoped to this fragment. The observer is tied to viewLifecycleOwner, so
        // onDateChanged stops once the view is destroyed. A null list is treated as an empty one.
        ViewModelProviders
            .of(this)
            .get(MultiPickerViewModel::class.java)
            .getMultiPickerDataItems()
            .observe(viewLifecycleOwner, Observer { onDateChanged(it ?: ArrayList()) })

        // Системные отступы применяются к корневому контейнеру поверх его исходных паддингов
        with(binding.receiptManualInputRootLayout) {
            // The base paddings are captured once, outside the listener, so each inset dispatch
            // adds to the original values instead of accumulating. For example, with a top padding
            // of 16 and a top inset of 24, every dispatch sets top to 40.
            val paddings = getPaddings()
            setOnApplyWindowInsetsListener { rootView, insets ->
                rootView.setPadding(
                    paddings.left + insets.systemWindowInsetLeft,
                    paddings.top + insets.systemWindowInsetTop,
                    paddings.right + insets.systemWindowInsetRight,
                    paddings.bottom + insets.systemWindowInsetBottom
                )
                isInsetsApplied = true
                insets
            }
            // Requests insets once the view is attached, so the listener above runs even if the
            // root is not yet attached.
            requestApplyInsetsWhenAttached()
        }
    }

    /**
     * Asks for light-mode status bar styling while this fragment is shown.
     */
    override fun isStatusBarLightMode(): Boolean = true

}
