package ru.gardetra.sbis.commonstorekeeper.presentation.arch

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.FragmentContract

/**
 * Контракт экрана, который отдаёт результат по ключу [requestKey].
 *
 * @param FACTORY фабрика экрана
 * @param RESULT  результат экрана
 */
abstract class DefaultFragmentContract<FACTORY, RESULT> : FragmentContract<FACTORY, RESULT> {

    /** Ключ, по которому экран отдаёт результат. */
    abstract override val requestKey: String

    /** Фабрика экрана. */
    abstract override val factory: FACTORY

    /** Достать результат из [data]. */
    abstract override fun extractResult(data: Bundle): RESULT

    /**
     * Подписать [fragment] на результат экрана, который он покажет в своём дочернем менеджере
     * фрагментов, и вернуть фабрику этого экрана.
     */
    fun register(fragment: Fragment, callback: (RESULT) -> Unit): FACTORY {
        fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment) { _, data ->
            callback(extractResult(data))
        }
        return factory
    }
}
