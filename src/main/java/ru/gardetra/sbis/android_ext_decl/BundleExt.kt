@file:JvmName("BundleExt")

package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** Parcelable из [Bundle] по ключу, на всех версиях Android. */
fun <T : Parcelable> Bundle.getParcelableUniversally(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }

/** Список Parcelable из [Bundle] по ключу, на всех версиях Android. */
fun <T : Parcelable> Bundle.getParcelableArrayListUniversally(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }

/** Список Parcelable из [Intent] по ключу, на всех версиях Android. */
fun <T : Parcelable> Intent.getParcelableArrayListUniversally(key: String, clazz: Class<T>): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayListExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayListExtra(key)
    }
