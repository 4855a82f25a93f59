/*
 * Calendar operations are declared here as an abstract API: reading schedule intervals, creating
 * and listing schedule exceptions, finding the first bookable interval, extra interval info and
 * refresh events. CppProxy implements every operation by passing a stored native handle and the
 * call's arguments to external native functions and returning their results unchanged. The handle
 * and a destroyed flag are the only state a proxy holds. destroy, or finalize when the proxy is
 * reclaimed, releases the native object. The companion's static external functions supply the
 * shared instance and a booking journal provider for a calendar filter.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.booking.journal.generated.BookingJournalCollectionProvider

/**
 * Обеспечивает работу с календарями
 */
@Keep
abstract class CalendarManager {

	/**
	 * Асинхронное чтение интервалов календаря
	 */
	abstract fun readAsync(filter: CalendarFilter): CalendarResult

	/**
	 * Чтение интервалов календаря
	 */
	abstract fun read(filter: CalendarFilter): CalendarResult

	/**
	 * Создание исключения из расписания по параметрам фильтра
	 */
	abstract fun createException(filter: CalendarExceptionFilter): Boolean

	/**
	 * Сигнал об обновлении данных
	 */
	abstract fun dataRefreshed(): DataRefreshedCalendarManagerEvent

	/**
	 * Сигнал об обновлении первого интервала
	 */
	abstract fun firstIntervalRefreshed(): FirstIntervalRefreshedEvent

	/**
	 * Получение первого доступного для записи интервала расписания
	 */
	abstract fun getFirstInterval(filter: CalendarFilter): CalendarDateScheduleInterval?

	/**
	 * Получить дополнительную информацию об интервале с указанным началом
	 */
	abstract fun getIntervalAdditionalInfo(filter: CalendarFilter,intervalStart: Date): IntervalAdditionalInfo?

	/**
	 * Список исключений из расписания по фильтру
	 */
	abstract fun exceptionList(filter: CalendarExceptionFilter): ArrayList<CalendarException>

	/**
	 * Wraps a handle to a native object; each override below forwards the handle plus its own
	 * arguments to the matching native_ function, so filters, dates and results cross the native
	 * boundary as these Kotlin types.
	 */
	class CppProxy(private var nativeRef: Long) : CalendarManager()
	{
		// Guards the native release in destroy so it happens once per proxy.
		private var destroyed = AtomicBoolean(false)

		init {
			if(nativeRef.equals(0)){
				throw RuntimeException("nativeRef is zero");
			}
		}

		override fun readAsync(filter: CalendarFilter): CalendarResult {
			destroyed.get()
			return native_readAsync(this.nativeRef,filter)
		}

		override fun read(filter: CalendarFilter): CalendarResult {
			destroyed.get()
			return native_read(this.nativeRef,filter)
		}

		override fun createException(filter: CalendarExceptionFilter): Boolean {
			destroyed.get()
			return native_createException(this.nativeRef,filter)
		}

		override fun dataRefreshed(): DataRefreshedCalendarManagerEvent {
			destroyed.get()
			return native_dataRefreshed(this.nativeRef)
		}

		override fun firstIntervalRefreshed(): FirstIntervalRefreshedEvent {
			destroyed.get()
			return native_firstIntervalRefreshed(this.nativeRef)
		}

		// The result is nullable, so callers must handle the case where the native side returns no
		// interval.
		override fun getFirstInterval(filter: CalendarFilter): CalendarDateScheduleInterval?{
			destroyed.get()
			return native_getFirstInterval(this.nativeRef,filter)
		}

		// The filter selects the calendar and intervalStart picks the interval within it whose
		// additional info is returned, or null.
		override fun getIntervalAdditionalInfo(filter: CalendarFilter,intervalStart: Date): IntervalAdditionalInfo?{
			destroyed.get()
			return native_getIntervalAdditionalInfo(this.nativeRef,filter,intervalStart)
		}

		override fun exceptionList(filter: CalendarExceptionFilter): ArrayList<CalendarException> {
			destroyed.get()
			return native_exceptionList(this.nativeRef,filter)
		}

		// Called by the runtime when the proxy is reclaimed, releasing the native object if
		// destroy has not already done so.
		fun finalize() {
			destroy()
		}

		fun destroy() {
			// getAndSet reads the old flag and sets it in one atomic step, so when destroy runs
			// both explicitly and from finalize, or from two threads, only the first caller sees
			// false and frees the native object.
			val destroyed = this.destroyed.getAndSet(true)
			if(!destroyed) nativeDestroy(this.nativeRef)
		}

		// Implemented in native code; each takes the handle as its first argument.
		private external fun nativeDestroy(nativeRef: Long)
		private external fun native_readAsync(_nativeRef: Long,filter: CalendarFilter): CalendarResult
		private external fun native_read(_nativeRef: Long,filter: CalendarFilter): CalendarResult
		private external fun native_createException(_nativeRef: Long,filter: CalendarExceptionFilter): Boolean
		private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedCalendarManagerEvent
		private external fun native_firstIntervalRefreshed(_nativeRef: Long): FirstIntervalRefreshedEvent
		private external fun native_getFirstInterval(_nativeRef: Long,filter: CalendarFilter) : CalendarDateScheduleInterval?
		private external fun native_getIntervalAdditionalInfo(_nativeRef: Long,filter: CalendarFilter,
														  intervalStart: Date): IntervalAdditionalInfo?
		private external fun native_exceptionList(_nativeRef: Long,filter: CalendarExceptionFilter): ArrayList<CalendarException>
	}
	companion object{

		/**
		 * JvmStatic makes these bind as static native methods of CalendarManager rather than of
		 * its companion object.
		 */
		@JvmStatic
		external fun instance(): CalendarManager

		@JvmStatic
		external fun getBookingJournalCollection(filter: CalendarFilter): BookingJournalCollectionProvider
	}
}
