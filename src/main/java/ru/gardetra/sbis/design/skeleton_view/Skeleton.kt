package ru.gardetra.sbis.design.skeleton_view

/**
 * Скелет: заглушка на месте содержимого, пока оно загружается.
 */
interface Skeleton {

    /** Показан ли скелет. */
    val isSkeletonActive: Boolean

    /** Показать скелет вместо содержимого. */
    fun showSkeleton()

    /** Скрыть скелет и показать содержимое. */
    fun hideSkeleton()
}
