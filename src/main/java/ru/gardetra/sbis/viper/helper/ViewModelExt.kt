@file:JvmName("ViewModelExt")

package ru.gardetra.sbis.viper.helper

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** ViewModel типа [T] этого фрагмента. */
inline fun <reified T : ViewModel> Fragment.getViewModel(): T = ViewModelProvider(this)[T::class.java]

/** ViewModel типа [T] активности фрагмента. */
inline fun <reified T : ViewModel> Fragment.getViewModelFromActivity(): T =
    ViewModelProvider(requireActivity())[T::class.java]
