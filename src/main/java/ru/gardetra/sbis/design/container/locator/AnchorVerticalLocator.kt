package ru.gardetra.sbis.design.container.locator

import android.view.View
import androidx.annotation.DimenRes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.locator.watcher.AnchorWatcher

/**
 * Вертикальный локатор относительно View-якоря, заданного через [setAnchorView].
 *
 * @param alignment с какой стороны якоря разместить контейнер
 * @param innerPosition выравнивать по краю якоря внутри него, иначе - снаружи
 * @param force прижимать к краю экрана, если контейнер нигде не помещается
 * @param offsetRes отступ от якоря
 * @param marginPx дополнительный отступ от якоря в пикселях
 */
@Parcelize
class AnchorVerticalLocator(
    private val alignment: VerticalAlignment,
    private val innerPosition: Boolean = false,
    private val force: Boolean = true,
    @DimenRes private val offsetRes: Int = 0,
    private val marginPx: Int = 0
) : VerticalLocator(AnchorLocator(alignment.toLocatorAlignment(), innerPosition, force, offsetRes, true, marginPx)) {

    /**
     * Локатор с отступом [verticalMargin] (в пикселях) от якоря: при [overlapping] контейнер накрывает якорь,
     * при [mirrored] выравнивается по тому же краю якоря изнутри (как и при [overlapping]), [offsetDimen] - отступ ресурсом.
     */
    constructor(
        alignment: VerticalAlignment,
        verticalMargin: Int,
        overlapping: Boolean,
        mirrored: Boolean,
        @DimenRes offsetDimen: Int = 0
    ) : this(alignment, overlapping || mirrored, true, offsetDimen, verticalMargin)

    @IgnoredOnParcel
    internal var anchorWatcher: AnchorWatcher?
        get() = (locator as AnchorLocator).anchorWatcher
        set(value) {
            (locator as AnchorLocator).anchorWatcher = value
        }

    /** Задать якорь. */
    fun setAnchorView(anchor: View) {
        anchorWatcher = AnchorWatcher.byView(anchor)
    }
}
