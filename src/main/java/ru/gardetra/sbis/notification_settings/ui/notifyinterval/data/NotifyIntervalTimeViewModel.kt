/*
 * Adapts a cylinder time picker to a single duration kept in milliseconds. Only the picker field
 * chosen by units counts. When the picker assigns date, the setter converts it to pickerValue and
 * calls onDateChangedCallback. When code calls selectDate, it converts the value and emits it on
 * dateChangeSubject so the picker follows. The date getter turns pickerValue back into a UTC epoch
 * time.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.data

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import kotlin.Pair
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType

/**
 * View модель выбора интервала времени.
 *
 * @property units значение по которому осуществляется инкрементация.
 *
 * @constructor Генерирует сущность.
 */
class NotifyIntervalTimeViewModel(val units: CylinderViewType = CylinderViewType.MINUTE) :
    CylinderDateTimePicker.LiveData {

    /**
     * Starts at 0, so date reads as the epoch until the first update.
     */
    var pickerValue = 0L
        private set


    override var cylinder = 0
    /**
     * For example, a pickerValue of 1,500,000 reads as 00:25 on 1970-01-01.
     */
    override var date: LocalDateTime
        get() = LocalDateTime(pickerValue, DateTimeZone.UTC)
        set(value) {
            // Picker-driven changes only call the callback and emit nothing on dateChangeSubject,
            // the reverse of selectDate.
            updatePickerValue(value)
            onDateChangedCallback?.invoke()
        }

    /** Callback на получение новых данных.*/
    var onDateChangedCallback: (() -> Unit)? = null

    override val scrollEnabled: Observable<Boolean> = Observable.just(true)

    private val dateChangeSubject = BehaviorSubject.create<LocalDateTime>()

    override val dateChangeObservable: BehaviorSubject<LocalDateTime> = dateChangeSubject

    /**
     * Every read creates a new subject that holds no value.
     */
    override val timeBoundsObservable: BehaviorSubject<Pair<LocalDateTime, LocalDateTime>>
        get() = BehaviorSubject.create()

    override val showMidnightAs24: Observable<Boolean> = Observable.just(true)

    /**
     * Combines the date shown at the adapter position with the currently held date.
     */
    override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime {
        return picker.resolveAdapterDateWithLiveDataDate(
            picker.getDateForPosition(position),
            this.date
        )

    }

    private fun updatePickerValue(dateTime: LocalDateTime) {
        // Example with MINUTE: 10:25 gives minuteOfHour 25, which becomes 1,500,000 ms. The hour
        // and all larger fields are dropped.
        pickerValue = when (units) {
            CylinderViewType.MINUTE -> TimeUnit.MINUTES.toMillis(dateTime.minuteOfHour.toLong())
            CylinderViewType.HOUR -> TimeUnit.HOURS.toMillis(dateTime.hourOfDay.toLong())
            // dayOfYear ranges from 1 to 366, so the value is at least one day.
            CylinderViewType.DAY -> TimeUnit.DAYS.toMillis(dateTime.dayOfYear.toLong())
        }
    }

    /**
     * Позволяет установить значение вручную.
     *
     * @param dateTime значение времени.
     */
    public fun selectDate(dateTime: LocalDateTime?): NotifyIntervalTimeViewModel {
        // A null value changes nothing. The callback is not called on this path.
        dateTime?.let {
            updatePickerValue(it)
            dateChangeSubject.onNext(it)
        }

        return this
    }

    /**
     * Проверка содержимого
     * */
    @VisibleForTesting
    fun theSameContent(other: NotifyIntervalTimeViewModel): Boolean {
        // Compares only the picker state; dateChangeSubject and the callback are not compared.
        if (units != other.units) return false
        if (pickerValue != other.pickerValue) return false
        if (cylinder != other.cylinder) return false
        if (date != other.date) return false
        return true
    }
}
