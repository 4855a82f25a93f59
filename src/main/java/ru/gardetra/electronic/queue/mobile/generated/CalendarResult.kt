package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Результат чтения календаря
 */
@Keep
data class CalendarResult(

	var dates: ArrayList<CalendarDate> = ArrayList<CalendarDate>(),
	/** Есть ли еще элементы для загрузки */
	var haveMore: Boolean = false
)
