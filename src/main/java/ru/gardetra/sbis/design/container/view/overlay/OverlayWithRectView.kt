/*
 * Draws a dim fill over a rounded rectangle while leaving rounded holes for a list of areas. Every
 * property setter stores its value and calls invalidate, so onDraw rebuilds one path from the
 * current bounds, corner radius and areas on each draw. The view fills its parent and carries a
 * fixed resource id.
 */
package ru.gardetra.sbis.design.container.view.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.container.R
import ru.gardetra.sbis.design.container.locator.watcher.Area

/**
 * Затемняющая подложка контейнера: закрашивает [boundsRect] (весь View, если он пуст) цветом [dimColor],
 * оставляя незатемнёнными области [areas].
 */
@SuppressLint("ViewConstructor")
internal class OverlayWithRectView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val path = Path()
    private val rectF = RectF()

    var areas: List<Area> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    var boundsRect: Rect = Rect()
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var dimColor: Int = Color.TRANSPARENT
        set(value) {
            field = value
            invalidate()
        }

    var outerCutCornersRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        id = R.id.container_dim_overlay_view
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // An empty boundsRect falls back to the whole view, so a 1080x400 view dims Rect(0, 0,
        // 1080, 400).
        val bounds = if (boundsRect.isEmpty) Rect(0, 0, width, height) else boundsRect
        rectF.set(bounds)
        path.addRoundRect(rectF, outerCutCornersRadius, outerCutCornersRadius, Path.Direction.CW)
        areas.forEach { area ->
            rectF.set(area.rect)
            path.addRoundRect(rectF, area.cornerRadius, area.cornerRadius, Path.Direction.CCW)
        }
        // With EVEN_ODD a point inside the outer shape and one area is covered twice and stays
        // unfilled, so each area becomes a hole. A point where two areas overlap is covered three
        // times and is filled again, and any part of an area outside the bounds is covered once
        // and is filled.
        path.fillType = Path.FillType.EVEN_ODD
        paint.color = dimColor
        canvas.drawPath(path, paint)
    }
}
