/*
 * Keeps a set of enum flags in one Long. append sets a flag's bits, remove clears them, and
 * contains checks that all of a flag's bits are set. Two sets are equal when their raw values
 * match, whatever T is.
 */
package ru.gardetra.sbis.CXX

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Набор флагов, каждый флаг перечисления [T] занимает биты своего значения.
 */
@Keep
@Parcelize
open class EnumFlags<T : EnumWithValue>(var rawValue: Long) : Parcelable {

    constructor() : this(0)

    fun append(flag: T) {
        rawValue = rawValue or flag.value
    }

    fun remove(flag: T) {
        rawValue = rawValue and flag.value.inv()
    }

    fun contains(flag: T): Boolean {
        // With the flag 0b101 and a raw value of 0b100, the result is false because bit 0 is
        // missing. A flag whose value is 0 is always reported as present.
        return rawValue and flag.value == flag.value
    }

    override fun equals(other: Any?): Boolean {
        return other is EnumFlags<*> && other.rawValue == rawValue
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }
}
