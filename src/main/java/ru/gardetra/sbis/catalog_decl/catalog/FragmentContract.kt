package ru.gardetra.sbis.catalog_decl.catalog

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Контракт экрана: фабрика фрагмента и чтение его результата по ключу запроса.
 *
 * @param FACTORY фабрика фрагмента.
 * @param RESULT результат экрана.
 */
interface FragmentContract<FACTORY, RESULT> {

    /** Ключ, по которому фрагмент отдаёт результат. */
    val requestKey: String

    /** Фабрика фрагмента. */
    val factory: FACTORY

    /** Достаёт результат из данных, отданных фрагментом. */
    fun extractResult(data: Bundle): RESULT
}

/**
 * Подписывает [fragment] на результат экрана [specification] и возвращает фабрику экрана.
 */
fun <FACTORY, RESULT> register(
    specification: FragmentContract<FACTORY, RESULT>,
    fragment: Fragment,
    action: (RESULT) -> Unit
): FACTORY {
    fragment.childFragmentManager.setFragmentResultListener(specification.requestKey, fragment) { _, data ->
        action(specification.extractResult(data))
    }
    return specification.factory
}

/**
 * Подписывает [fragment] на результат этого экрана и возвращает фабрику экрана.
 */
@JvmName("registerContract")
fun <FACTORY, RESULT> FragmentContract<FACTORY, RESULT>.register(
    fragment: Fragment,
    action: (RESULT) -> Unit
): FACTORY = register(this, fragment, action)
