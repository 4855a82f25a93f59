@file:JvmName("ParcelExt")

package ru.gardetra.sbis.android_ext_decl

import android.os.Parcel

/** Boolean из [Parcel]: записан одним байтом, 1 - true. */
fun Parcel.extReadBoolean(): Boolean = readByte() != 0.toByte()

/** Записывает Boolean в [Parcel] одним байтом, как читает [extReadBoolean]. */
fun Parcel.extWriteBoolean(value: Boolean) = writeByte(if (value) 1 else 0)
