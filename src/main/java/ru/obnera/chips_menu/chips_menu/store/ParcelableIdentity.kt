/*
 * Function that returns the given Parcelable as is, with no conversion.
 */
package ru.obnera.chips_menu.chips_menu.store

import android.os.Parcelable

private object ParcelableIdentity : (Parcelable) -> Parcelable {
    override fun invoke(parcelable: Parcelable): Parcelable {
        return parcelable
    }
}
