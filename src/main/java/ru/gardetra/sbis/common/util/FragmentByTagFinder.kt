package ru.gardetra.sbis.common.util

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/**
 * Ищет фрагмент по тегу, учитывая ещё не выполненные транзакции.
 */
class FragmentByTagFinder @Inject constructor() {

    /** Есть ли в [fragmentManager] фрагмент с тегом [tag], в том числе после выполнения ожидающих транзакций. */
    fun hasAlreadyFragmentOrPendingTransactionWithTag(fragmentManager: FragmentManager, tag: String): Boolean =
        fragmentManager.hasFragmentOrPendingTransaction(tag)
}
