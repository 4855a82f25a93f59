/*
 * Reads typed extras from an Intent, using the class-checked getter on TIRAMISU (API 33) and
 * newer, else the deprecated untyped one.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable

/**
 * On older versions, a stored value of another type becomes null through the reified safe cast, so
 * nothing is thrown.
 */
inline fun <reified T:Parcelable> Intent.getParcelableExtraUniversally(key:String, clazz: Class<T>): T? =
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) getParcelableExtra(key, clazz) else @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T

/**
 * Same version split for Serializable; a missing key gives null.
 */
inline fun <reified T:Serializable> Intent.getSerializableExtraUniversally(key:String,clazz: Class<T>): T? =
    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key,clazz) else @Suppress("DEPRECATION") getSerializableExtra(key) as? T
