package ru.gardetra.sbis.design.navigation.view.view.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel

/**
 * Необязательные функции делегата байндинга нижней части аккордеона (футера).
 *
 * @param VB тип [ViewBinding], который будет привязан к футеру
 */
interface FooterDelegateOptional<VB : ViewBinding> : NavigationItemGetter {

    /** Подключить изменение метки элемента навигации.
     * @param binding     байндинг вью, где может быть представлена метка.
     * @param lifecycleOwner   владелец жизненного цикла для подписки на [liveData].
     * @param liveData   источник меток элемента навигации.
     */
    fun setItemLabelSubscription(
        binding: VB,
        lifecycleOwner: LifecycleOwner,
        liveData: LiveData<NavigationItemLabel?>
    ) {
        // Пустая заглушка.
    }
}
