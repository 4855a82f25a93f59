package ru.gardetra.sbis.business.receipt.utils

import androidx.fragment.app.FragmentManager

/** Снять верхний экран стека возврата; false - стек пуст. */
fun FragmentManager.popLastBackStackState(): Boolean {
    if (backStackEntryCount == 0) return false
    popBackStack()
    return true
}
