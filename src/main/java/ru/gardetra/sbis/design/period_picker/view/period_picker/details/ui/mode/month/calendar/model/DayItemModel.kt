package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import java.util.Calendar
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType

/**
 * Ячейка календаря месяцев: день, пустая ячейка перед первым днём месяца или заголовок месяца.
 *
 * @property date день (для заголовка и пустой ячейки - первый день месяца)
 * @property type вид ячейки
 * @property label текст ячейки
 * @property isAvailable можно ли выбрать день
 * @property isCurrentDay сегодняшний день
 * @property markerType отметка дня с событиями
 * @property textColor свой цвет числа
 * @property backgroundColor свой цвет фона
 * @property selection положение дня в выбранном периоде
 * @property counter количество событий в дне
 */
@Parcelize
internal data class DayItemModel(
    val date: Calendar,
    val type: Type,
    val label: String,
    val isAvailable: Boolean = true,
    val isCurrentDay: Boolean = false,
    val markerType: MarkerType = MarkerType.NO_MARKER,
    @ColorInt val textColor: Int? = null,
    @ColorInt val backgroundColor: Int? = null,
    var selection: Selection = Selection.NONE,
    var counter: Int = 0
) : Parcelable {

    /** Вид ячейки. */
    enum class Type { DAY, EMPTY, MONTH_LABEL }

    /** Положение дня в выбранном периоде. */
    enum class Selection { NONE, SINGLE, START, MIDDLE, END }
}
