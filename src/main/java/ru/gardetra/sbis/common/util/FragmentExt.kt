package ru.gardetra.sbis.common.util

import android.content.Context
import androidx.fragment.app.Fragment

/** Контекст приложения фрагмента. */
val Fragment.appContext: Context
    get() = requireContext().applicationContext

/** Можно ли вернуться с экрана фрагмента назад (он не первый в стеке). */
val Fragment.isNavigationEnabled: Boolean
    get() = parentFragmentManager.backStackEntryCount > 0 || parentFragment != null
