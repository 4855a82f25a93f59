package ru.gardetra.sbis.base_components

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress

/**
 * Базовый фрагмент приложения. Нажатие "назад" по умолчанию не обрабатывает.
 * Как [AndroidComponent] размещает дочерние экраны в своём менеджере фрагментов.
 */
abstract class BaseFragment : Fragment(), FragmentBackPress, AndroidComponent {

    override fun onBackPressed(): Boolean = false

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    override fun requireFragmentManagerFromParent(): FragmentManager = parentFragmentManager
}
