/*
 * Fragment-based router. Each action is wrapped in execute from FragmentRouter. The period picker
 * is shown as a solid-dimmed container in the child fragment manager. The final choice is posted
 * as a fragment result on the activity's fragment manager, where a listener registered under the
 * same key can read it.
 */
package ru.gardetra.sbis.specialist_time_selection.ui

import android.os.Bundle
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.events.event_period_picker.PeriodPickerDialogCreator
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionPeriod
import ru.gardetra.sbis.calendar_decl.clients.SpecialistTimeSelectionResult
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.createFragmentContainer
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.specialist_time_selection.R

internal class SpecialistTimeSelectionRouterImpl : FragmentRouter(), SpecialistTimeSelectionRouter {

    /**
     * Both times are passed unchanged to the picker creator and default to null when omitted. The
     * header title comes from this module's record-time string.
     */
    override fun navigateToPeriodDialog(startTime: LocalDateTime?, endTime: LocalDateTime?) = execute {
        createFragmentContainer(PeriodPickerDialogCreator(
            startTime = startTime,
            endTime = endTime,
            headerTitleRes = R.string.specialist_time_selection_record_time,
        ))
            .apply { dimType = DimType.SOLID }
            .show(childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
    }

    override fun processTime(
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        queueIds: ArrayList<Int>,
        intervalId: String,
        companyQueues: HashMap<Long, ArrayList<Long>>,
    ) = execute {
        // The result key and the bundle key must match exactly what the receiving listener reads,
        // or the result is never picked up. Joda's toDate converts each local time using the
        // default time zone.
        requireActivity().supportFragmentManager.setFragmentResult(
            "specialist_time_selection_result_key",
            Bundle().apply {
                putParcelable(
                    "specialist_time_selection_bundle_key",
                    SpecialistTimeSelectionResult(
                        SpecialistTimeSelectionPeriod(
                            startTime.toDate(),
                            endTime.toDate(),
                        ),
                        queueIds,
                        intervalId,
                        companyQueues,
                    )
                )
            }
        )
    }
}
