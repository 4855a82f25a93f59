/*
 * Holds how a skeleton looks, and default() builds one from the theme attributes of a context.
 */
package ru.gardetra.sbis.design.skeleton_view

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.skeleton_view.mask.SkeletonShimmerDirection
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Вид скелета: цвет и скругление заглушек, цвет, направление и длительность блика.
 */
data class SkeletonConfig(
    @ColorInt val maskedColor: Int,
    val maskedCornerRadius: Float,
    @ColorInt val shimmerColor: Int,
    val shimmerDirection: SkeletonShimmerDirection,
    val shimmerDurationMs: Long = DEFAULT_SHIMMER_DURATION_MS
) {
    companion object {
        /**
         * Used when no shimmer duration is given; default() never passes one.
         */
        private const val DEFAULT_SHIMMER_DURATION_MS = 1200L
        /**
         * Scaled by display density, e.g. 4 dp becomes a 12 px radius at density 3.
         */
        private const val DEFAULT_CORNER_RADIUS_DP = 4

        /** Вид скелета по теме [context]. */
        @JvmStatic
        @JvmOverloads
        fun default(
            context: Context,
            @ColorInt maskedColor: Int = ThemeTokensProvider.getColorInt(context, R.attr.backgroundColorSkeleton),
            maskedCornerRadius: Float = DEFAULT_CORNER_RADIUS_DP * context.resources.displayMetrics.density,
            @ColorInt shimmerColor: Int = ThemeTokensProvider.getColorInt(context, R.attr.backgroundColorActiveSkeleton),
            shimmerDirection: SkeletonShimmerDirection = SkeletonShimmerDirection.LEFT_TO_RIGHT
        ): SkeletonConfig = SkeletonConfig(maskedColor, maskedCornerRadius, shimmerColor, shimmerDirection)
    }
}
