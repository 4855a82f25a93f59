/*
 * Describes offsets on the four sides as parcelable values in two variants: Margins, whose sides
 * are never null, and Paddings, whose sides may be null. Every side defaults to SbisDimen.ZERO.
 */
package ru.gardetra.sbis.design.theme.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Содержит информацию об отступах по границам.
 */
interface SbisOffsets : Parcelable{
    /** Отступ слева; null — отступ не задан. */
    val left: SbisDimen?
    val top: SbisDimen?
    val right: SbisDimen?
    val bottom: SbisDimen?

    @Parcelize
    data class Margins(
        override val left: SbisDimen = SbisDimen.ZERO,
        override val top: SbisDimen = SbisDimen.ZERO,
        override val right: SbisDimen = SbisDimen.ZERO,
        override val bottom: SbisDimen = SbisDimen.ZERO
    ) : SbisOffsets {
        // Maps vertical onto top and bottom and horizontal onto left and right, e.g. (vertical =
        // a, horizontal = b) gives left = b, top = a, right = b, bottom = a.
        constructor(vertical: SbisDimen = SbisDimen.ZERO, horizontal: SbisDimen = SbisDimen.ZERO) : this(
            left = horizontal,
            top = vertical,
            right = horizontal,
            bottom = vertical
        )

        constructor(all: SbisDimen) : this(all, all, all, all)
    }

    /**
     * Unlike Margins, the shorthand constructors here take only non-null values, so a null side
     * can be set only through the primary constructor.
     */
    @Parcelize
    data class Paddings(
        override val left: SbisDimen? = SbisDimen.ZERO,
        override val top: SbisDimen? = SbisDimen.ZERO,
        override val right: SbisDimen? = SbisDimen.ZERO,
        override val bottom: SbisDimen? = SbisDimen.ZERO
    ) : SbisOffsets {
        // A null side keeps the view's own padding on that side.
        constructor(vertical: SbisDimen = SbisDimen.ZERO, horizontal: SbisDimen = SbisDimen.ZERO) : this(
            left = horizontal,
            top = vertical,
            right = horizontal,
            bottom = vertical
        )

        constructor(all: SbisDimen) : this(all, all, all, all)
    }
}
