/*
 * Keeps one three-state value per enum key inside a single Long, with the key's value choosing a
 * two-bit slot; flag decodes a slot and set rewrites it, and equality looks only at the raw bits.
 */
package ru.gardetra.sbis.CXX

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Класс для хранения разрешений, которые имеют три состояния:
 * - false
 * - true
 * - неизвестно
 * Каждого состояние кодируется двумя битами
 */
@Keep
@Parcelize
open class EnumTriFlags<T : EnumWithValue>(var rawValue: Long) : Parcelable {

    constructor(list: Map<T, Boolean?>) : this(0) {
        for (mutableEntry in list) {
            set(mutableEntry.key, mutableEntry.value)
        }
    }

    constructor() : this(0)

    override fun equals(other: Any?): Boolean {
        return other is EnumTriFlags<*> && other.rawValue == rawValue
    }

    override fun hashCode(): Int {
        return rawValue.hashCode()
    }

    @Throws(Exception::class)
    fun flag(flag: T): Boolean? {
        // Masks bits value*2 and value*2+1; for value 3 the mask is 3 shl 6 = 192, so true reads
        // as 128 and false as 64.
        val v = rawValue and (3L shl (flag.value.toInt() * 2))
        if (v == 0L) {
            return null
        }

        if (v == 1L shl (flag.value.toInt() * 2)) {
            return false
        }

        if (v == 2L shl (flag.value.toInt() * 2)) {
            return true
        }
        // Reached only when both bits of the slot are set, which set never writes but a raw
        // constructor value can hold.
        throw Exception("Incorrect flag")
    }

    fun set(flag: T, value: Boolean?) {
        rawValue = rawValue and (3L shl (flag.value.toInt() * 2)).inv()
        if (value != null) {
            if (value) {
                rawValue = rawValue or (2L shl (flag.value.toInt() * 2))
            } else {
                rawValue = rawValue or (1L shl (flag.value.toInt() * 2))
            };
        }
    }
}
