package ru.gardetra.showcase.delivery_regions.impl.interactor

import android.os.Parcelable
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * [SbisString], который так же является [Parcelable].
 */
interface ParcelableSbisString : SbisString, Parcelable {

    /**
     * Each read of EMPTY creates a new instance with no parts; data class equality keeps them
     * equal.
     */
    companion object {
        /**
         * Пустая строка.
         */
        val EMPTY: ParcelableSbisString
            get() = ParcelableCompositeSbisString()
    }
}
