package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.fragment.app.Fragment

/** Контекст приложения фрагмента. */
fun Fragment.getAppContext(): Context = requireContext().applicationContext
