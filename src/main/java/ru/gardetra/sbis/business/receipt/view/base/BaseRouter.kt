package ru.gardetra.sbis.business.receipt.view.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.business.common.ui.base.LifecycleCommandRunner
import ru.gardetra.sbis.business.receipt.R

/**
 * Базовый роутер экранов чека: команды выполняются над фрагментом, пока он возобновлён.
 */
abstract class BaseRouter : LifecycleCommandRunner() {

    /** Выполнить [command] над фрагментом и его дочерним менеджером фрагментов. */
    protected fun runCommand(command: (Fragment, FragmentManager) -> Unit) = runCommandSticky(command)

    /** Показать диалог, созданный [dialogCreator], в [fragmentManager] под тегом [tag]. */
    protected fun showDialog(fragmentManager: FragmentManager, tag: String, dialogCreator: () -> DialogFragment) {
        dialogCreator().show(fragmentManager, tag)
    }

    /**
     * Открыть [fragment] в контейнере [containerId] менеджера [fragmentMgr] с анимацией справа налево и
     * добавить в стек возврата под тегом [tag]; при [clearBackStack] стек сперва очищается.
     */
    protected fun showNewScreenFromRightToLeft(
        fragmentMgr: FragmentManager,
        fragment: Fragment,
        tag: String,
        clearBackStack: Boolean = false,
        containerId: Int = R.id.container
    ) {
        if (clearBackStack && fragmentMgr.backStackEntryCount > 0) {
            fragmentMgr.popBackStack(fragmentMgr.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        fragmentMgr.beginTransaction()
            .setCustomAnimations(
                android.R.anim.slide_in_left, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.slide_out_right
            )
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
