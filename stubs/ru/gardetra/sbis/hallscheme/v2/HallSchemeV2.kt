// Stand-in for the maker's hall scheme library, a renderer that draws a restaurant's hall with its
// tables and can't be had here: this plain view lists the tables it is given, one line each, marks
// the selected one and reports clicks on the tables that can be booked. Colours come from the style
// it is given (android:textColor for free tables, android:textColorHint for busy or locked ones,
// android:colorAccent behind the selected one).
package ru.gardetra.sbis.hallscheme.v2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.hallscheme.v2.business.model.HallSchemeModel
import ru.gardetra.sbis.hallscheme.v2.business.model.HallSchemeModelDto
import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem

/**
 * Схема зала.
 */
class HallSchemeV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /** Слушатель нажатия на стол схемы. */
    fun interface OnItemClickListener {
        /** Нажат стол [item], [position] - его место в схеме. */
        fun onItemClick(item: HallSchemeItem, position: Int)
    }

    private val freeColor: Int
    private val busyColor: Int
    private val selectedColor: Int

    private var model: HallSchemeModel? = null
    private var listener: OnItemClickListener? = null
    private var selectedCloudId: Int? = null

    init {
        orientation = VERTICAL
        val styled = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.colorAccent),
            defStyleAttr,
            defStyleRes
        )
        freeColor = styled.getColor(0, Color.BLACK)
        busyColor = styled.getColor(1, Color.GRAY)
        selectedColor = styled.getColor(2, Color.CYAN)
        styled.recycle()
    }

    /** Подготовить к показу схему из данных [dto]. */
    fun getHallSchemeModel(dto: HallSchemeModelDto): HallSchemeModel = HallSchemeModel(dto.items)

    /**
     * Показать схему [model]; о нажатиях на столы сообщается [listener], стол [autoSelectedCloudId]
     * выбирается сразу.
     */
    fun show(model: HallSchemeModel, listener: OnItemClickListener?, autoSelectedCloudId: Int? = null) {
        this.model = model
        this.listener = listener
        selectedCloudId = autoSelectedCloudId
        render()
    }

    /** Отметить стол [cloudId] выбранным или снять выбор. */
    fun setItemSelected(cloudId: Int, isSelected: Boolean) {
        selectedCloudId = if (isSelected) cloudId else selectedCloudId.takeIf { it != cloudId }
        render()
    }

    private fun render() {
        removeAllViews()
        model?.items?.forEachIndexed { position, item ->
            val isAvailable = !item.busy && !item.isBookingLocked
            addView(TextView(context).apply {
                text = item.place?.let { "${item.name} ($it)" } ?: item.name
                gravity = Gravity.CENTER_VERTICAL
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
                setPadding(padding, padding, padding, padding)
                setTextColor(if (isAvailable) freeColor else busyColor)
                if (item.cloudId == selectedCloudId) setBackgroundColor(selectedColor)
                if (isAvailable) {
                    setOnClickListener { listener?.onItemClick(item, position) }
                }
            })
        }
    }
}
