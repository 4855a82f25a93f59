/*
 * Fixes the stroke and arrow width ratios, full-circle degrees, default rotation timing, maximum
 * paint alpha and redraw delay.
 */
package ru.gardetra.sbis.design.view_ext.drawable

private const val STROKE_WIDTH_RATIO = 1 / 13f
private const val HOUR_ARROW_WIDTH_RATIO = 2 / 8f
private const val MINUTE_ARROW_WIDTH_RATIO = 4 / 13f
private const val CIRCLE_DEGREES = 360
private const val DEFAULT_HOUR_ROTATION_TIME_MS = 4500
private const val DEFAULT_MINUTE_ROTATION_RATIO = 1 / 3f
private const val PAINT_MAX_ALPHA = 255
private const val REDRAW_DELAY = 20L
