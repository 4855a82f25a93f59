/*
 * Joins several platform strings with no separator into one Parcelable string. With no parts it
 * resolves to an empty char sequence.
 */
package ru.gardetra.showcase.delivery_regions.impl.interactor

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Класс для получения строки из нескольких строк
 *
 * @param parts список строк
 */
@Parcelize
internal data class ParcelableCompositeSbisString(
    private val parts: List<PlatformSbisString>
) : ParcelableSbisString {

    /**
     * Calling this with no arguments builds the empty instance used by EMPTY.
     */
    constructor(vararg items: PlatformSbisString) : this(items.toList())

    override fun getCharSequence(context: Context): CharSequence =
        parts.joinToString("") { part -> part.getString(context) }
}
