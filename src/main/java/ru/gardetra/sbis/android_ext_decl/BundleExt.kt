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

/** Parcelable типа [T] из [Bundle] по ключу, на всех версиях Android. */
inline fun <reified T : Parcelable> Bundle.getParcelableUniversally(key: String): T? =
    getParcelableUniversally(key, T::class.java)

/** Parcelable из extras [Intent] по ключу, на всех версиях Android. */
fun <T : Parcelable> Intent.getParcelableUniversally(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(key) as? T
    }

/** Parcelable типа [T] из extras [Intent] по ключу, на всех версиях Android. */
inline fun <reified T : Parcelable> Intent.getParcelableUniversally(key: String): T? =
    getParcelableUniversally(key, T::class.java)

/** Список Parcelable типа [T] из [Bundle] по ключу, на всех версиях Android. */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListUniversally(key: String): ArrayList<T>? =
    getParcelableArrayListUniversally(key, T::class.java)

/** Список Parcelable типа [T] из [Intent] по ключу, на всех версиях Android. */
inline fun <reified T : Parcelable> Intent.getParcelableArrayListUniversally(key: String): ArrayList<T>? =
    getParcelableArrayListUniversally(key, T::class.java)

/** Parcelable из [bundle] по ключу [key] как [clazz]; null, если его нет. */
@JvmName("getParcelableUniversallyFrom")
fun <T : Parcelable> getParcelableUniversally(bundle: Bundle, key: String, clazz: Class<T>): T? =
    bundle.getParcelableUniversally(key, clazz)
