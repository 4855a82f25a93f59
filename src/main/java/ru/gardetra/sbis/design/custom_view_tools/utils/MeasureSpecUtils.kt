/*
 * Builds measure specs with negative sizes clamped to zero, and resolves a spec against a desired
 * size that is computed lazily.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.view.View.MeasureSpec

/**
 * Создание [MeasureSpec].
 */
object MeasureSpecUtils {

    @JvmStatic
    fun makeExactlySpec(size: Int): Int = MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.EXACTLY)

    @JvmStatic
    fun makeAtMostSpec(size: Int): Int = MeasureSpec.makeMeasureSpec(size.coerceAtLeast(0), MeasureSpec.AT_MOST)

    @JvmStatic
    fun makeUnspecifiedSpec(): Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    /** Размер [MeasureSpec]. */
    @JvmStatic
    fun measureDirection(measureSpec: Int, desiredSize: () -> Int): Int = when (MeasureSpec.getMode(measureSpec)) {
        // In EXACTLY mode desiredSize is never invoked.
        MeasureSpec.EXACTLY -> MeasureSpec.getSize(measureSpec)
        // AT_MOST caps the desired size, so a desired 300 against a limit of 200 gives 200.
        MeasureSpec.AT_MOST -> minOf(desiredSize(), MeasureSpec.getSize(measureSpec))
        else -> desiredSize()
    }
}
