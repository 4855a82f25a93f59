/*
 * Lets the user choose a certificate freeze period and returns it as a fragment result. Creator
 * packs Params into the arguments, and the lazy params property reads them back. initView fills
 * the background and subtitle, sets the start to today and the end to the last allowed day, and
 * wires the button and date fields. Tapping the icon or a field records in pickerDateTo which date
 * the picker will set, then opens the period picker, whose result reaches onPeriodSelected through
 * the child fragment manager listener. The freeze button runs checkValid and posts both dates on
 * the activity's fragment manager only when the check passes.
 */
package ru.gardetra.sbis.showcase.certificate_details.presentation.view

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.certificate.EnumFreezingType
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.certificate_details.CertificateDetailsPlugin
import ru.gardetra.sbis.showcase.certificate_details.R
import ru.gardetra.sbis.showcase.certificate_details.databinding.CertificateDetailsFreezeFragmentBinding
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.format
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.getCurrentDay
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.plusDay
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.plusMonths
import ru.gardetra.showcase.appcommon.helper.purchaseperiod.plusWeeks

/**
 * Фрагмент для выбора периода заморозки сертификата.
 */
class CertificateFreezeFragment : BaseFragment(), Content {

    /**
     * Read once, on first access. The !! throws if the arguments lack this entry or hold another
     * type, so the fragment must be built through Creator. The API check only picks the
     * non-deprecated getSerializable on Android 13 and later.
     */
    private val params: Creator.Params by lazy {
      val bundle = requireArguments()
      val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        bundle.getSerializable(Creator.CERTIFICATE_FREEZE_PARAMS, Creator.Params::class.java)
      } else {
        @Suppress("DEPRECATION")
        bundle.getSerializable(Creator.CERTIFICATE_FREEZE_PARAMS) as? Creator.Params
      }
      serializable!!
    }

    private var startDate: Date? = null
    private var endDate: Date? = null
    /**
     * Set to today once, in initView; checkValid rejects any start earlier than this.
     */
    private var currentDate: Date? = null
    /**
     * Says which date the next picker result is written to: PERIOD sets both, START only the
     * start, END only the end.
     */
    private var pickerDateTo: PickerDateTo = PickerDateTo.PERIOD

    /**
     * The checks run in order and only the first failing one shows a dialog; missing dates fail
     * without a dialog. A start before today is caught first, then an end outside start..max, then
     * a start after expirationDate. A start equal to expirationDate still passes because after is
     * strict.
     */
    private fun checkValid() = when {
        startDate == null || endDate == null || currentDate == null -> false
        currentDate!!.after(startDate) -> {
            showError(getString(R.string.certificate_details_freeze_start_date_error))
            false
        }
        !isActualInMaxPeriod(startDate, endDate) -> {
            showError(getString(R.string.certificate_details_freeze_max_period_error))
            false
        }
        params.expirationDate != null && startDate!!.after(params.expirationDate) -> {
            showError(getString(R.string.certificate_details_freeze_start_period_after_expiration_error))
            false
        }
        else -> true
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: CertificateDetailsFreezeFragmentBinding? = null
    private val binding: CertificateDetailsFreezeFragmentBinding get() = _binding!!

    /**
     * Gives the last allowed end for a start: the start moved forward by the maxPeriod step, then
     * by plusDay(-1). The when must cover every EnumFreezingType, so a new enum value fails
     * compilation here and in setSubtitle.
     */
    private fun getMaxDateFrom(startDate: Date): Date = when (params.maxPeriod) {
        EnumFreezingType.WEEK -> startDate.plusWeeks(1)
        EnumFreezingType.TWO_WEEK -> startDate.plusWeeks(2)
        EnumFreezingType.MONTH -> startDate.plusMonths(1)
        EnumFreezingType.TWO_MONTH -> startDate.plusMonths(2)
    }.plusDay(-1)

    /**
     * Only called after checkValid has passed, so both dates are non-null in the bundle.
     */
    private fun getSelectedPeriod(): Bundle = bundleOf(
        CERTIFICATE_FREEZE_RESULT_PERIOD_START to startDate,
        CERTIFICATE_FREEZE_RESULT_PERIOD_END to endDate
    )

    /**
     * initView runs here, before onViewCreated registers the picker result listener.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CertificateDetailsFreezeFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        setBackground()
        setSubtitle()
        val freezeButton = binding.certificateDetailsFreezeButton
        // Replaces only onClick in the button model and keeps its other settings.
        freezeButton.model = freezeButton.model.copy(onClick = {
            if (checkValid()) {
                // Posted on the activity's fragment manager, so the caller must listen there under
                // CERTIFICATE_FREEZE_REQUEST_KEY.
                requireActivity().supportFragmentManager.setFragmentResult(
                    CERTIFICATE_FREEZE_REQUEST_KEY,
                    getSelectedPeriod()
                )
            }
        })
        binding.certificateDetailsFreezePeriodIcon.setOnClickListener {
            pickerDateTo = PickerDateTo.PERIOD
            showDatePickerDialog(SbisPeriodPickerSelectionType.Range)
        }
        // Returning true consumes every touch, so the field's own touch handling never runs. Only
        // ACTION_DOWN opens the picker, so one tap opens it once.
        binding.certificateDetailsFreezePeriodStart.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                pickerDateTo = PickerDateTo.START
                showDatePickerDialog(SbisPeriodPickerSelectionType.Single)
            }
            true
        }
        binding.certificateDetailsFreezePeriodEnd.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                pickerDateTo = PickerDateTo.END
                showDatePickerDialog(SbisPeriodPickerSelectionType.Single)
            }
            true
        }
        // The default period runs from today to the max end date. With pickerDateTo at its initial
        // PERIOD, onPeriodSelected writes both fields and enables the button.
        startDate = getCurrentDay().time
        endDate = startDate?.let { getMaxDateFrom(it) }
        currentDate = startDate
        onPeriodSelected(currentDate, endDate)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * A null date clears the stored value but leaves the old text in its field. The button is
     * enabled only while both dates are set.
     */
    private fun onPeriodSelected(from: Date?, to: Date?) {
        if (pickerDateTo != PickerDateTo.END) {
            startDate = from
            startDate?.let {
                binding.certificateDetailsFreezePeriodStart.setText(
                    it.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                )
            }
        }
        if (pickerDateTo != PickerDateTo.START) {
            endDate = to
            endDate?.let {
                binding.certificateDetailsFreezePeriodEnd.setText(
                    it.format(DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
                )
            }
        }
        val freezeButton = binding.certificateDetailsFreezeButton
        freezeButton.model = freezeButton.model.copy(
            state = if (startDate != null && endDate != null) SbisButtonState.ENABLED else SbisButtonState.DISABLED
        )
    }

    private fun setBackground() {
        // A background colour takes priority over the image; the stub drawable is shown if loading
        // fails.
        val backgroundSource = if (params.backgroundColor != null) {
            Source.Color(params.backgroundColor!!)
        } else {
            Source.Image(params.backgroundImage)
        }

        binding.certificateDetailsFreezeContentBackground.setImage(
            backgroundSource,
            failure = Failure.DrawableRes(ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setSubtitle() {
        // Inserts the phrase for maxPeriod into the subtitle template.
        val certificateFreezeSubtitle = getString(
            R.string.certificate_details_freeze_subtitle,
            getString(
                when (params.maxPeriod) {
                    EnumFreezingType.WEEK -> R.string.certificate_details_freeze_subtitle_week
                    EnumFreezingType.TWO_WEEK -> R.string.certificate_details_freeze_subtitle_two_week
                    EnumFreezingType.MONTH -> R.string.certificate_details_freeze_subtitle_month
                    EnumFreezingType.TWO_MONTH -> R.string.certificate_details_freeze_subtitle_two_month
                }
            )
        )
        binding.certificateDetailsFreezeSubtitle.text = certificateFreezeSubtitle
    }

    private fun showDatePickerDialog(selectionType: SbisPeriodPickerSelectionType) {
        // Does nothing when the fragment has no context. The current dates are passed as the
        // initial selection, and the picker answers on childFragmentManager, where onViewCreated
        // handles the result.
        context?.let {
            CertificateDetailsPlugin.periodPickerFeature.showPeriodPicker(
                context = it,
                fragmentManager = childFragmentManager,
                startDate = startDate?.toCalendar(),
                finishDate = endDate?.toCalendar(),
                selectionType = selectionType
            )
        }
    }

    /**
     * False when either date is null. The end may fall on the max date itself, but not after it.
     * False as well when the end date is before the start date.
     */
    private fun isActualInMaxPeriod(from: Date?, to: Date?): Boolean {
        val maxDateFrom = from?.let { getMaxDateFrom(it) }
        return maxDateFrom != null && to != null && !to.before(from) &&
            (to.before(maxDateFrom) || maxDateFrom == to)
    }

    private fun showError(message: String) {
        ConfirmationDialog.UseCase.OkDialog(
            message,
            null,
            ConfirmationDialogStyle.ERROR,
            listener = { dialog, _ ->
                dialog.closeContainer()
            }
        ).show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the listener is removed with the view and never reaches
        // a null binding.
        childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            viewLifecycleOwner
        ) { _, data ->
            val range = data.getParcelableUniversally(
                "sbisPeriodPickerResultKey",
                SbisPeriodPickerRange::class.java
            )
            // Results with neither date are ignored. The end comes from endWithTime, and in START
            // mode onPeriodSelected drops it.
            if (range != null && (range.startDate != null || range.endDate != null)) {
                onPeriodSelected(range.startDate?.time, range.endWithTime.time)
            }
        }
    }

    /**
     * Set just before the picker opens; onPeriodSelected reads it to choose which fields to
     * update.
     */
    enum class PickerDateTo {
        PERIOD, START, END
    }

    @Parcelize
    class Creator(
        private val params: Params
    ) : ContentCreatorParcelable {

        /**
         * Params are stored as a Serializable argument under CERTIFICATE_FREEZE_PARAMS, the key
         * the lazy params property reads.
         */
        override fun createFragment(): Fragment {
            return CertificateFreezeFragment().apply {
                arguments = bundleOf(CERTIFICATE_FREEZE_PARAMS to params)
            }
        }

        companion object {
            const val CERTIFICATE_FREEZE_PARAMS = "CERTIFICATE_FREEZE_PARAMS"
        }

        /**
         * Must stay Serializable, because it is stored in the arguments bundle and inside the
         * parcelized Creator.
         */
        data class Params(
            val maxPeriod: EnumFreezingType,
            val backgroundImage: String,
            @ColorInt val backgroundColor: Int?,
            val expirationDate: Date?
        ) : Serializable
    }

    /**
     * Explicitly delegates to the implementation from the Content interface.
     */
    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    /**
     * Keys of the result bundle. The start and end values end in FROM and TO, unlike the constant
     * names, so receivers should use these constants.
     */
    companion object {
        const val CERTIFICATE_FREEZE_REQUEST_KEY = "CERTIFICATE_FREEZE_REQUEST_KEY"
        const val CERTIFICATE_FREEZE_RESULT_PERIOD_START = "CERTIFICATE_FREEZE_RESULT_PERIOD_FROM"
        const val CERTIFICATE_FREEZE_RESULT_PERIOD_END = "CERTIFICATE_FREEZE_RESULT_PERIOD_TO"
    }

}
