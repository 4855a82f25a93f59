package ru.gardetra.sbis.calendar.events.event_period_picker

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Создатель диалога выбора периода
 *
 * @param startTime начальное время выбранного периода по умолчанию
 * @param endTime конечное время выбранного периода по умолчанию
 * @param headerTitleRes идентификатор заголовка
 * @param isOneDay true, если выбирается период в пределах одного дня, false - если любые даты
 * @param resultKey ключ для возвращаемого результата
 */
@Parcelize
internal class PeriodPickerDialogCreator(
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
    @StringRes private val headerTitleRes: Int,
    private val isOneDay: Boolean = false,
    private val resultKey: String = PERIOD_PICKER_RESULT_KEY
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Each call builds fresh content from the parcelled fields, so the settings survive container
     * recreation. Two pickers open at once with the default key would deliver to the same
     * listener.
     */
    override fun createContent(): FragmentContent =
        PeriodPickerDialogContent(
            startTime = startTime,
            endTime = endTime,
            headerTitleRes = headerTitleRes,
            isOneDay = isOneDay,
            resultKey = resultKey
        )
}
