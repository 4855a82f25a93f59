package ru.gardetra.sbis.mvi_extension.router.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер, команды которого выполняются над фрагментом.
 */
abstract class FragmentRouter : BaseRouter<Fragment>() {

    /**
     * Добавить [fragment] в контейнер [containerId] дочернего менеджера, если контейнер ещё пуст.
     */
    protected fun Fragment.addChildFragmentIfNeed(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
        if (childFragmentManager.findFragmentById(containerId) == null) {
            childFragmentManager.beginTransaction()
                .add(containerId, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Добавить [fragment] в контейнер [containerId] дочернего менеджера с записью в стеке возврата.
     */
    protected fun Fragment.replaceChildFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commitAllowingStateLoss()
    }

    protected fun Fragment.addChildFragmentWithBackStack(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
        childFragmentManager.addFragmentWithBackStack(fragment, containerId, tag)
    }

    /**
     * Снять верхнюю запись стека дочернего менеджера [fragment], если её можно снять.
     * @return true, если запись снята.
     */
    protected fun popBackStackChildFragmentIfNeed(fragment: Fragment): Boolean =
        fragment.popBackStackChildFragmentIfNeed()

    /** То же, что [popBackStackChildFragmentIfNeed] для этого фрагмента. */
    @JvmName("popBackStackOwnChildFragmentIfNeed")
    protected fun Fragment.popBackStackChildFragmentIfNeed(): Boolean =
        childFragmentManager.allowPopBackStack().also { allowed ->
            if (allowed) childFragmentManager.popBackStack()
        }
}
