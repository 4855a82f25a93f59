package ru.gardetra.sbis.viper.arch.router

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack

/**
 * Базовый роутер экрана: открывает фрагменты в менеджере [AndroidComponent].
 */
abstract class AbstractRouter(val androidComponent: AndroidComponent) {

    /**
     * Вернуться назад: снять верхнюю запись стека возврата экрана.
     */
    protected open fun popBackPressed() {
        val manager = androidComponent.supportFragmentManager
        if (manager.allowPopBackStack()) manager.popBackStack()
    }

    /**
     * Добавить [fragment] в [containerId] менеджера экрана с записью в стеке возврата.
     */
    protected fun addFragmentWithBackStack(
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = addFragmentWithBackStack(androidComponent.supportFragmentManager, fragment, containerId, animations, tag)

    /**
     * Добавить [fragment] в [containerId] этого менеджера с записью в стеке возврата.
     */
    @JvmName("addFragmentWithBackStackTo")
    protected fun FragmentManager.addFragmentWithBackStack(
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = addFragmentWithBackStack(this, fragment, containerId, animations, tag)

    /**
     * Добавить [fragment] в [containerId] менеджера [fragmentManager] с записью в стеке возврата.
     */
    protected fun addFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = commit(fragmentManager, fragment, containerId, animations, tag, replace = false, backStack = true)

    /**
     * Добавить [fragment] в [containerId] менеджера [fragmentManager] без записи в стеке возврата.
     */
    protected fun addFragment(
        fragmentManager: FragmentManager = androidComponent.supportFragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = commit(fragmentManager, fragment, containerId, animations, tag, replace = false, backStack = false)

    /**
     * Заменить содержимое [containerId] на [fragment] с записью в стеке возврата.
     */
    protected fun replaceFragmentWithBackStack(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = commit(fragmentManager, fragment, containerId, animations, tag, replace = true, backStack = true)

    /**
     * Заменить содержимое [containerId] на [fragment] без записи в стеке возврата.
     */
    protected fun replaceFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        @IdRes containerId: Int,
        animations: FragmentTransactionCustomAnimations? = null,
        tag: String? = null
    ) = commit(fragmentManager, fragment, containerId, animations, tag, replace = true, backStack = false)

    private fun commit(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        animations: FragmentTransactionCustomAnimations?,
        tag: String?,
        replace: Boolean,
        backStack: Boolean
    ) {
        val transaction = fragmentManager.beginTransaction()
        animations?.applyTo(transaction)
        if (replace) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
        if (backStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }
}
