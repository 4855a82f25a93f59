/*
 * Selects which way SkeletonView sweeps the shimmer across the masks.
 */
package ru.gardetra.sbis.design.skeleton_view.mask

/**
 * Направление блика скелета.
 */
enum class SkeletonShimmerDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
