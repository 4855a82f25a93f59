/*
 * Finds the FoldersProvider for a dialog by looking up a FoldersViewModel that already exists. It
 * walks up the parent fragments from the dialog's parent, asking each one's ViewModelProvider for
 * the view model by key, or by class when the key is null. If no fragment has it, it tries the
 * dialog's activity. The exception from the throwing factory is caught, so an owner without the
 * view model counts as absent. If nothing is found, an IllegalArgumentException names the key.
 */
package ru.gardetra.sbis.design.folders.support.extensions.dialogs.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel

/**
 * Поиск вью модели с ключом [viewModelKey] в родительских фрагментах или activity
 * в которой есть проперти [FoldersProvider]
 */
internal fun resolveFoldersProvider(viewModelKey: String?, dialog: Fragment): FoldersProvider {
    val viewModelClass = FoldersViewModel::class.java
    var foldersViewModel: FoldersViewModel? = null

    // Фабрика не создает вью модель: ищется только уже существующая
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            throw IllegalArgumentException("Unexpected view model creation")
        }
    }

    // The dialog's own store is skipped. The loop stops at the nearest ancestor that already holds
    // the view model.
    var fragment: Fragment? = dialog.parentFragment
    while (fragment != null && foldersViewModel == null) {
        val fragmentViewModel = try {
            val provider = ViewModelProvider(fragment, factory)
            if (viewModelKey != null) provider[viewModelKey, viewModelClass] else provider[viewModelClass]
        } catch (e: Throwable) {
            null
        }
        if (fragmentViewModel != null) {
            foldersViewModel = fragmentViewModel
        } else {
            fragment = fragment.parentFragment
        }
    }
    if (foldersViewModel == null) {
        val activity = dialog.activity
        if (activity != null) {
            foldersViewModel = try {
                val provider = ViewModelProvider(activity, factory)
                if (viewModelKey != null) provider[viewModelKey, viewModelClass] else provider[viewModelClass]
            } catch (e: Throwable) {
                null
            }
        }
    }

    return foldersViewModel?.foldersProvider
            ?: throw IllegalArgumentException("FoldersViewModel with key $viewModelKey not found in parent hierarchy")
}
