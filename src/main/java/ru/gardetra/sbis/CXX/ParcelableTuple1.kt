package ru.gardetra.sbis.CXX

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Кортеж из одного значения (ключ записи контроллера).
 */
@Keep
@Parcelize
data class ParcelableTuple1<T1>(var element1: @RawValue T1) : Parcelable {

    /** Значение, под именем, которым его читают списки. */
    val field0: T1 get() = element1
}
