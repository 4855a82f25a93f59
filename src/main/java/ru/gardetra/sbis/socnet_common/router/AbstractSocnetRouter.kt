package ru.gardetra.sbis.socnet_common.router

import android.content.Intent
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.mvi_extension.router.fragment.allowPopBackStack
import ru.gardetra.sbis.viper.arch.router.FragmentTransactionCustomAnimations

/**
 * Базовый роутер соцсети. Экран, к которому он привязан, - фрагмент или вью внутри фрагмента (тогда переходы
 * выполняет этот фрагмент). Переход, запрошенный без экрана, откладывается и выполняется при следующей привязке.
 */
abstract class AbstractSocnetRouter : SocnetRouter {

    private var fragment: Fragment? = null
    private val pendingActions = ArrayDeque<(Fragment) -> Unit>()

    override fun attachRouter(component: RouterComponent) {
        val attached = component as? Fragment ?: FragmentManager.findFragment(component as View)
        fragment = attached
        while (pendingActions.isNotEmpty() && fragment === attached) {
            pendingActions.removeFirst().invoke(attached)
        }
    }

    override fun detachRouter() {
        fragment = null
    }

    /** Выполнить [action] над фрагментом экрана: сразу или при следующей привязке. */
    protected fun executeOnFragment(action: (Fragment) -> Unit) {
        fragment?.let(action) ?: pendingActions.addLast(action)
    }

    /** Выполнить [action] над активностью экрана, если фрагмент к ней прикреплён. */
    protected fun executeOnActivity(action: (FragmentActivity) -> Unit) {
        executeOnFragment { fragment -> fragment.activity?.let(action) }
    }

    /** Запустить активность [intent] от фрагмента экрана. */
    protected fun startActivity(intent: Intent) {
        executeOnFragment { fragment -> fragment.startActivity(intent) }
    }

    /** Запустить активность [intent] от фрагмента экрана, ожидая результат с [requestCode]. */
    /**
     * Добавить [targetFragment] в контейнер [containerId] активити с записью в стеке возврата и
     * анимациями перехода [animation].
     */
    protected fun FragmentActivity.addFragmentWithBackStack(
        targetFragment: Fragment,
        @IdRes containerId: Int,
        animation: FragmentTransactionCustomAnimations? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        animation?.applyTo(transaction)
        transaction.add(containerId, targetFragment)
            .addToBackStack(targetFragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Вернуться на предыдущий фрагмент стека активити, если он есть.
     *
     * @return true, если фрагмент снят со стека; false - стек пуст, закрывать нечего.
     */
    protected fun FragmentActivity.popBackStackFragmentIfNeed(): Boolean =
        supportFragmentManager.allowPopBackStack().also { allowPopBackStack ->
            if (allowPopBackStack) supportFragmentManager.popBackStack()
        }

    @Suppress("DEPRECATION")
    protected fun startActivityForResult(intent: Intent, requestCode: Int) {
        executeOnFragment { fragment -> fragment.startActivityForResult(intent, requestCode) }
    }
}
