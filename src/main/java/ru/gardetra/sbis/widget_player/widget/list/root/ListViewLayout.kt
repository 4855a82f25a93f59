/*
 * Draws a list as stacked items, each with a marker text painted in the left padding beside it.
 * configure must be called first: until config and index properties are both set, markerText
 * returns null and onDraw paints no markers. markerText chooses the glyph from the list type and
 * nesting level, and onDraw places it level with each visible child's top.
 */
package ru.gardetra.sbis.widget_player.widget.list.root

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.core.view.children
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout

/**
 * View списка: пункты друг под другом, маркер (точка, номер или отметка) слева от каждого пункта.
 */
@SuppressLint("ViewConstructor")
class ListViewLayout(context: Context) : VerticalBlockLayout(context) {

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var config: ListViewConfig? = null
    private var indexProperties: ListIndexProperties? = null

    init {
        // Layouts skip onDraw by default; without this flag the markers are never painted.
        setWillNotDraw(false)
    }

    /** Разметить список: вид маркеров [properties] и номера пунктов [indexProperties]. */
    fun configure(properties: ListViewConfig, indexProperties: ListIndexProperties) {
        config = properties
        this.indexProperties = indexProperties
        // This is 14 sp in pixels. With scaledDensity 2 the text is 28 px and the left padding
        // reserved for markers is 56 px.
        val textSize = resources.displayMetrics.scaledDensity * 14
        markerPaint.textSize = textSize
        setPadding((textSize * 2).toInt(), paddingTop, paddingRight, paddingBottom)
        invalidate()
    }

    /** Текст маркера пункта [position]. */
    fun markerText(position: Int): String? {
        val config = config ?: return null
        val properties = indexProperties ?: return null
        return when (config.type) {
            // Markers alternate by nesting depth: levels 0 and 2 get one glyph, levels 1 and 3 the
            // other.
            ListViewType.BULLET -> if (properties.level % 2 == 0) "\u2022" else "\u25E6"
            // With firstIndex 3, the item at position 2 is labelled "5.".
            ListViewType.NUMBERED -> "${properties.firstIndex + position}."
            // Positions past the end of the visible array count as unchecked.
            ListViewType.CHECKLIST -> if (properties.visible.getOrElse(position) { false }) "\u2611" else "\u2610"
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Position counts hidden children too, so a hidden item leaves a gap in the numbering
        // instead of shifting later numbers.
        children.forEachIndexed { position, child ->
            if (child.visibility != View.VISIBLE) return@forEachIndexed
            val text = markerText(position) ?: return@forEachIndexed
            // Ascent is negative, so subtracting it puts the baseline where the marker's top lines
            // up with the child's top.
            canvas.drawText(text, 0f, child.top - markerPaint.ascent(), markerPaint)
        }
    }
}
