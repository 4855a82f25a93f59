/*
 * Mutable width and height pair made Parcelable by Parcelize so it can travel in Bundles; both
 * default to zero.
 */
package ru.gardetra.sbis.attachments.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageParams(
    /**
     * Ширина
     */
    var width: Int = 0,
    /**
     * Высота
     */
    var height: Int = 0
    
) : Parcelable
