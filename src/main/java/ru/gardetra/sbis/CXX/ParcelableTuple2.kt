package ru.gardetra.sbis.CXX

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Кортеж из двух значений (составной ключ записи контроллера).
 */
@Keep
@Parcelize
data class ParcelableTuple2<T1, T2>(var element1: @RawValue T1, var element2: @RawValue T2) : Parcelable {

    /** Первое значение, под именем, которым его читают списки. */
    val field0: T1 get() = element1

    /** Второе значение, под именем, которым его читают списки. */
    val field1: T2 get() = element2
}
