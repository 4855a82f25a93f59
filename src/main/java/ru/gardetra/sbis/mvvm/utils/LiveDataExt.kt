@file:JvmName("LiveDataExt")

package ru.gardetra.sbis.mvvm.utils

import androidx.lifecycle.LiveData

/** Текущее значение LiveData, заданное при её создании или позже. */
@Suppress("UNCHECKED_CAST")
val <T> LiveData<T>.get: T
    get() = value as T
