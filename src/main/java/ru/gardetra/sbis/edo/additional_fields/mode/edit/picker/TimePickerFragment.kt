/*
 * Shows a 24-hour time picker dialog and reports its outcome through the fragment result API under
 * REQUEST_KEY, with the value under RESULT_TIME. The confirm button sends the picked Time, and the
 * reset button sends null, so listeners must treat a null value as a cleared time. Button titles
 * and the start time come from the arguments bundle that newInstance fills. Dismissing the dialog
 * in any other way sends no result.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import kotlinx.parcelize.Parcelize

/**
 * Окно выбора времени. Выбранное время (или сброс - null) отдается результатом фрагмента по ключу [REQUEST_KEY].
 */
class TimePickerFragment : DialogFragment() {

    /** Время: часы и минуты. */
    @Parcelize
    data class Time(val hours: Int, val minutes: Int) : Parcelable

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // Without a start time argument the picker opens at 00:00.
        val from = args.getParcelable<Time>(ARG_FROM_TIME) ?: Time(0, 0)
        val picker = TimePicker(requireContext()).apply {
            setIs24HourView(true)
            // Time.hours must be in the range 0–23, since the view is set to 24-hour mode.
            hour = from.hours
            minute = from.minutes
        }
        return AlertDialog.Builder(requireContext())
            .setView(picker)
            .setPositiveButton(args.getString(ARG_CONFIRM)) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TIME to Time(picker.hour, picker.minute)))
            }
            .setNeutralButton(args.getString(ARG_RESET)) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TIME to null))
            }
            .create()
    }

    companion object {
        const val REQUEST_KEY = "edoaddfields_time_picker_request"
        const val RESULT_TIME = "edoaddfields_time_picker_time"
        private const val ARG_FROM_TIME = "from_time"
        private const val ARG_CONFIRM = "confirm"
        private const val ARG_RESET = "reset"

        fun newInstance(fromTime: Time, confirmButtonTitle: String, resetButtonTitle: String) =
            TimePickerFragment().apply {
                arguments = bundleOf(ARG_FROM_TIME to fromTime, ARG_CONFIRM to confirmButtonTitle, ARG_RESET to resetButtonTitle)
            }
    }
}
