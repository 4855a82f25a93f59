/*
 * Navigation contract for this screen. It opens a period picker that can be prefilled with start
 * and end times, and it returns the chosen period with queue and interval data.
 */
package ru.gardetra.sbis.specialist_time_selection.ui

import androidx.fragment.app.Fragment
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.mvi_extension.router.Router

internal interface SpecialistTimeSelectionRouter: Router<Fragment> {
    fun navigateToPeriodDialog(startTime: LocalDateTime? = null, endTime: LocalDateTime? = null)
    fun processTime(
        startTime: LocalDateTime,
        endTime: LocalDateTime,
        queueIds: ArrayList<Int>,
        intervalId: String,
        companyQueues: HashMap<Long, ArrayList<Long>>,
    )
}
