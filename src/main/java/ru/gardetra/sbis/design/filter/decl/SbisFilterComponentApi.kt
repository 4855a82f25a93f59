package ru.gardetra.sbis.design.filter.decl

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Основной API компонента фильтра/поиска.
 * Предоставляет возможность показать компонент фильтра/поиска и подписаться на события.
 *
 */
interface SbisFilterComponentApi {

    /**
     * Метод для отображения компонента в [FragmentManager].
     * @param dataSourceProvider поставщик фильтруемых данных.
     * @param fragmentManager FragmentManager в котором будет отображаться компонент.
     */
    fun show(dataSourceProvider: SbisFilterDataSource.Provider, fragmentManager: FragmentManager)

    /**
     * Подписывает лямбду на событие закрытия компонента.
     * @param lifecycleOwner LifecycleOwner, который будет отслеживать жизненный цикл подписки
     * @param filterFragmentManager FragmentManager в котором будет отображен компонент фильтра.
     * @param action функция для подписки
     */
    fun subscribeFilterClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: () -> Unit
    )

    /**
     * Подписывает лямбду на событие завершения работы с фильтром.
     * @param lifecycleOwner LifecycleOwner, который будет отслеживать жизненный цикл подписки
     * @param filterFragmentManager FragmentManager в котором будет отображен компонент фильтра.
     * @param action функция для подписки
     */
    fun subscribeFilterFinished(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    )

    /**
     * Подписывает лямбду на событие изменения фильтра.
     * @param lifecycleOwner LifecycleOwner, который будет отслеживать жизненный цикл подписки
     * @param filterFragmentManager FragmentManager в котором будет отображен компонент фильтра.
     * @param action функция для подписки
     */
    fun subscribeFilterChanged(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    )
}
