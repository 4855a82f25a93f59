package ru.gardetra.sbis.design.container.locator.calculator

import ru.gardetra.sbis.design.container.locator.LocatorAlignment

/**
 * Данные о размещении относительно якоря.
 *
 * @property innerPosition контейнер выравнивается по краю якоря внутри него, иначе - снаружи
 */
internal class SrcAnchorData(var innerPosition: Boolean)

/**
 * Размещает контейнер относительно якоря; если при [alignment] контейнер не помещается, пробует выравнивания
 * из [alignmentPriority], а затем прижимает его к краю корня, если разрешено [force].
 */
internal class AnchorPositionCalculator(
    private val alignment: LocatorAlignment,
    innerPosition: Boolean,
    private val force: Boolean
) : PositionCalculator {

    val srcAnchorData = SrcAnchorData(innerPosition)

    /** Выравнивания, которые пробуются, если основное не подходит. */
    var alignmentPriority: List<LocatorAlignment> = listOf(alignment.invert())

    /** Вызывается, когда контейнер не помещается при основном выравнивании. */
    var onCantPlaceListener: (() -> Unit)? = null

    override fun calculate(anchorStart: Int, anchorEnd: Int, size: Int, parentSize: Int, offset: Int): Int {
        val position = positionFor(alignment, anchorStart, anchorEnd, size, offset)
        if (fits(position, size, parentSize)) return position
        onCantPlaceListener?.invoke()
        alignmentPriority.forEach {
            val alternative = positionFor(it, anchorStart, anchorEnd, size, offset)
            if (fits(alternative, size, parentSize)) return alternative
        }
        return if (force) position.coerceIn(0, (parentSize - size).coerceAtLeast(0)) else position
    }

    private fun fits(position: Int, size: Int, parentSize: Int) = position >= 0 && position + size <= parentSize

    private fun positionFor(alignment: LocatorAlignment, start: Int, end: Int, size: Int, offset: Int): Int =
        when (alignment) {
            LocatorAlignment.CENTER -> (start + end) / 2 - size / 2
            LocatorAlignment.START -> if (srcAnchorData.innerPosition) start + offset else start - offset - size
            LocatorAlignment.END -> if (srcAnchorData.innerPosition) end - offset - size else end + offset
        }
}
