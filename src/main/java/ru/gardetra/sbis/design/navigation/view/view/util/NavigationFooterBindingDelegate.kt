package ru.gardetra.sbis.design.navigation.view.view.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Делегат байндинга футера навигационного меню: создаёт его вью и связывает с данными.
 *
 * @param VB тип [ViewBinding] футера
 */
interface NavigationFooterBindingDelegate<VB : ViewBinding> : FooterDelegateOptional<VB> {

    /** Создаёт байндинг футера в [parent] (без добавления в него). */
    fun createBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /** Связывает [binding] с данными. */
    fun bind(binding: VB, lifecycleOwner: LifecycleOwner)
}
