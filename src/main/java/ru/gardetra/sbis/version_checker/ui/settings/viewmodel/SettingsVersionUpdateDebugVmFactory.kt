/*
 * Creates the settings debug view model for version updates and gives it the injected
 * VersioningDebugTool; it serves only that one view model class.
 */
package ru.gardetra.sbis.version_checker.ui.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.version_checker.domain.debug.VersioningDebugTool

class SettingsVersionUpdateDebugVmFactory @Inject constructor(
    private val versioningDebugTool: VersioningDebugTool
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class must match exactly, so a subclass or any other type is rejected with
        // IllegalArgumentException.
        if (modelClass != SettingsVersionUpdateDebugViewModelImpl::class.java) throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        return SettingsVersionUpdateDebugViewModelImpl(versioningDebugTool) as T
    }
}
