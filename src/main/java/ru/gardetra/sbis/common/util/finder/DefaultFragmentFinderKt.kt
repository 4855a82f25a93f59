package ru.gardetra.sbis.common.util.finder

import androidx.fragment.app.Fragment

/**
 * Поиск родительского фрагмента и обработка найденного фрагмента.
 *
 * @param action действие, выполняемое над найденным фрагментом
 */
inline fun <reified T : Fragment> HandlerFinderProvider.findParentFragment(action: (T) -> Unit) {
    val finder = getFinder(DefaultFragmentFinder.Provider())
    val fragment = finder.findParentFragment<T>()
    // The action runs only when a fragment of type T is found; otherwise nothing happens and no
    // error is raised.
    if (fragment != null) {
        action.invoke(fragment)
    }
}
