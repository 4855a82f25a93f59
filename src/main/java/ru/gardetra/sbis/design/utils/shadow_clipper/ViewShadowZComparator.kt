package ru.gardetra.sbis.design.utils.shadow_clipper

/** Компаратор для сортировки [ViewShadow] по Z координате. */
public class ViewShadowZComparator<T: ViewShadow> : Comparator<T> {

    /**
     * Ascending z order, so views with lower z sort first.
     */
    override fun compare(first: T, second: T): Int = compareValues(first.z, second.z)
}
