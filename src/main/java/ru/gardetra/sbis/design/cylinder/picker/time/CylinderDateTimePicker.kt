/*
 * A vertical RecyclerView that lists the values of one CylinderViewType (minutes, hours or days
 * counted from the day the view was created), spaced by step, and snaps the nearest item to the
 * center. init must be called first. It stores the LiveData, rebuilds the list, scrolls to the
 * current date and subscribes to the LiveData observables. When a scroll settles, the snapped
 * position goes into cylinder, and the date that getDateTime returns for it goes into date.
 * dateChangeObservable drives the wheel the other way. All subscriptions share one
 * CompositeDisposable, which is cleared on detach and restored on reattach.
 */
package ru.gardetra.sbis.design.cylinder.picker.time

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.cylinder.picker.R

/**
 * Барабан выбора времени или даты: прокручиваемый список значений единицы [CylinderViewType],
 * выбранное значение - то, что остановилось в центре. Выбор пишется в [LiveData.date], а
 * изменения [LiveData.dateChangeObservable] прокручивают барабан к своему значению.
 */
class CylinderDateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Данные барабана: выбранная дата и её источники.
     */
    interface LiveData {

        /** Позиция барабана, на которой остановлен выбор. */
        var cylinder: Int

        /** Выбранная дата. */
        var date: LocalDateTime

        /** Можно ли прокручивать барабан. */
        val scrollEnabled: Observable<Boolean>

        /** Дата, к которой нужно прокрутить барабан. */
        val dateChangeObservable: Observable<LocalDateTime>

        /** Границы допустимого времени. */
        val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>

        /** Показывать ли полночь как 24. */
        val showMidnightAs24: Observable<Boolean>

        /** Дата, которую выбирает позиция [position] барабана [picker]. */
        fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime
    }

    /**
     * Multiplier for the vertical fling velocity, read once from the styleable attribute.
     */
    private val speedFactor: Float
    private val layoutManager = LinearLayoutManager(context, VERTICAL, false)
    private val snapHelper = LinearSnapHelper()
    private val disposables = CompositeDisposable()
    private var liveData: LiveData? = null
    private var type = CylinderViewType.HOUR
    private var step = 1
    private var midnightAs24 = false
    private var isScrollEnabled = true
    /**
     * Fixed at construction, so DAY positions keep counting from this day even if the view
     * outlives midnight.
     */
    private val startDate = LocalDate.now()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CylinderDateTimePicker, defStyleAttr, 0)
        // Attribute value 1 gives half speed and 2 gives quarter speed. Any other value, including
        // the default 0, keeps full speed.
        speedFactor = when (array.getInt(R.styleable.CylinderDateTimePicker_CylinderDateTimePicker_scrollSpeed, 0)) {
            SPEED_HALF -> 0.5f
            SPEED_QUARTER -> 0.25f
            else -> 1f
        }
        array.recycle()
        setLayoutManager(layoutManager)
        // Makes every fling end with an item centered, which onScrollStateChanged relies on
        // through findSnapView.
        snapHelper.attachToRecyclerView(this)
        adapter = CylinderAdapter()
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Показать на барабане значения [type] с шагом [step] и связать выбор с [liveData].
     */
    fun init(liveData: LiveData, type: CylinderViewType, step: Int = 1) {
        // Drops the subscriptions of a previous init, so an older LiveData no longer drives this
        // wheel.
        disposables.clear()
        this.liveData = liveData
        this.type = type
        // itemCount and scrollToDate divide by step, so a step of 0 or less is raised to 1.
        this.step = step.coerceAtLeast(1)
        // Refreshes the adapter before scrolling, so the layout manager scrolls within the list
        // built for the new type and step.
        adapter?.notifyDataSetChanged()
        scrollToDate(liveData.date)
        subscribeTo(liveData)
    }

    private fun subscribeTo(liveData: LiveData) {
        // This flag gates fling and all touch handling below.
        disposables.add(liveData.scrollEnabled.subscribe { isScrollEnabled = it })
        disposables.add(liveData.showMidnightAs24.subscribe {
            midnightAs24 = it
            // Only the HOUR label for value 0 depends on this flag, but every row is rebound.
            adapter?.notifyDataSetChanged()
        })
        disposables.add(liveData.dateChangeObservable.subscribe { scrollToDate(it) })
    }

    /** Дата, которую показывает позиция [position], на основе выбранной даты. */
    fun getDateForPosition(position: Int): LocalDateTime {
        // Without LiveData, the current moment is the base, so the fields the wheel does not own
        // come from now.
        val base = liveData?.date ?: LocalDateTime.now()
        val value = valueAt(position)
        // For example, MINUTE with step 5 at position 3 gives value 15 and the base time with
        // minute 15. DAY replaces the base date with startDate plus value days and keeps the base
        // time.
        return when (type) {
            CylinderViewType.MINUTE -> base.withMinuteOfHour(value)
            CylinderViewType.HOUR -> base.withHourOfDay(value)
            CylinderViewType.DAY -> base.withDate(startDate.year, startDate.monthOfYear, startDate.dayOfMonth).plusDays(value)
        }
    }

    /** Дата [liveDataDate], в которой единица барабана взята из [adapterDate]. */
    fun resolveAdapterDateWithLiveDataDate(adapterDate: LocalDateTime, liveDataDate: LocalDateTime): LocalDateTime =
        when (type) {
            // Only the wheel's own unit is copied. For HOUR, an adapter date of 14:00 and a live
            // date of 09:30 give 14:30.
            CylinderViewType.MINUTE -> liveDataDate.withMinuteOfHour(adapterDate.minuteOfHour)
            CylinderViewType.HOUR -> liveDataDate.withHourOfDay(adapterDate.hourOfDay)
            CylinderViewType.DAY -> liveDataDate.withDate(adapterDate.year, adapterDate.monthOfYear, adapterDate.dayOfMonth)
        }

    /**
     * Returns false while scrolling is disabled. Otherwise only vertical speed is scaled: 4000
     * px/s at half speed becomes 2000.
     */
    override fun fling(velocityX: Int, velocityY: Int): Boolean =
        isScrollEnabled && super.fling(velocityX, (velocityY * speedFactor).toInt())

    /**
     * While scrolling is disabled, touches are neither intercepted nor consumed here.
     */
    override fun onInterceptTouchEvent(e: android.view.MotionEvent): Boolean = isScrollEnabled && super.onInterceptTouchEvent(e)

    override fun onTouchEvent(e: android.view.MotionEvent): Boolean = isScrollEnabled && super.onTouchEvent(e)

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Acts only once the wheel has come to rest, not on every intermediate scroll step.
        if (state != SCROLL_STATE_IDLE) return
        val data = liveData ?: return
        // No snap view exists, for example, while no children are laid out.
        val center = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(center).takeIf { it != NO_POSITION } ?: return
        // cylinder is written before date. The date setter is only called when the value actually
        // differs.
        data.cylinder = position
        val date = data.getDateTime(this, position)
        if (date != data.date) data.date = date
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        // Свободное место сверху и снизу, чтобы крайние значения вставали в центр.
        val item = getChildAt(0)?.height ?: return
        // For example, a height of 300 and items 60 high give an inset of 120 on each side, so the
        // first and last items can still reach the center.
        val inset = (measuredHeight - item) / 2
        // Padding is reset only when it changes, because setPadding requests a new layout.
        if (paddingTop != inset) {
            // Lets rows be drawn inside the padding as they scroll through it.
            clipToPadding = false
            setPadding(paddingLeft, inset, paddingRight, inset)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscribes again only when detaching has emptied the disposables. If init ran before
        // attach, the subscriptions are already live.
        liveData?.takeIf { disposables.size() == 0 }?.let {
            subscribeTo(it)
            // A replayed dateChangeObservable may hold an older date than the one picked meanwhile.
            scrollToDate(it.date)
        }
    }

    override fun onDetachedFromWindow() {
        // Cleared before super, so no emission reaches the view after it leaves the window.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun scrollToDate(date: LocalDateTime) {
        val value = when (type) {
            CylinderViewType.MINUTE -> date.minuteOfHour
            CylinderViewType.HOUR -> date.hourOfDay
            // Dates before startDate give a negative day count, which the clamp below turns into
            // position 0.
            CylinderViewType.DAY -> org.joda.time.Days.daysBetween(startDate, date.toLocalDate()).days
        }
        // MINUTE 37 with step 5 gives position 7. DAY 400 days ahead is clamped to the last
        // position, 364.
        val position = (value / step).coerceIn(0, itemCount() - 1)
        liveData?.cylinder = position
        layoutManager.scrollToPositionWithOffset(position, 0)
    }

    private fun valueAt(position: Int): Int = position * step

    /**
     * Ceiling division, so the last partial step still gets a row: MINUTE with step 7 gives (60 +
     * 6) / 7 = 9 rows, values 0 to 56.
     */
    private fun itemCount(): Int = (type.count + step - 1) / step

    private fun label(position: Int): String {
        val value = valueAt(position)
        return when (type) {
            // Value 0 is shown as "24" only when midnightAs24 is set.
            CylinderViewType.HOUR -> if (value == 0 && midnightAs24) "24" else "%02d".format(value)
            CylinderViewType.MINUTE -> "%02d".format(value)
            // Position 0 of a DAY wheel shows the "now" string, and later days show as day.month.
            CylinderViewType.DAY -> if (value == 0) {
                context.getString(R.string.cylinder_picker_now_string)
            } else {
                startDate.plusDays(value).toString("dd.MM")
            }
        }
    }

    private inner class CylinderAdapter : Adapter<CylinderHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CylinderHolder(LayoutInflater.from(parent.context).inflate(R.layout.picker_item, parent, false))

        override fun onBindViewHolder(holder: CylinderHolder, position: Int) {
            holder.text.text = label(position)
        }

        override fun getItemCount(): Int = itemCount()
    }

    private class CylinderHolder(view: View) : ViewHolder(view) {
        /**
         * requireViewById throws if picker_item has no view with id text.
         */
        val text: TextView = androidx.core.view.ViewCompat.requireViewById(view, R.id.text)
    }

    private companion object {
        /**
         * These values must match the scrollSpeed attribute values read in init.
         */
        const val SPEED_HALF = 1
        const val SPEED_QUARTER = 2
    }
}
