/*
 * Shows the app version and build code as a settings row and passes clicks on it to commands. The
 * label is built once at construction, before any click can arrive. By default a single visibility
 * manager, built from the debug-mode items, is shared by the initialize step and the click
 * command, so both act on the same state. A long click passes the label text on to its own
 * command.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.app_version

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleObserver
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.settings_screen.content.common_item.DebugClickLogic
import ru.gardetra.sbis.settings_screen.databinding.SettingsScreenAppVersionBinding
import ru.gardetra.sbis.settings_screen_decl.CustomBackgroundItem
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/** Типовой итем с информацией о текущей версии приложения и её коде. */
class AppVersionItem(
    context: Context,
    private val itemsForDebugMode: List<Item> = emptyList(),
    private val debugClickLogic: DebugClickLogic,
    itemsVisibilityManager: ItemsVisibilityManager = ItemsVisibilityManager(
        itemsForDebugMode
    ),
    private val appVersionClickCommand: AppVersionClickCommand = AppVersionClickCommand(
        itemsVisibilityManager, debugClickLogic
    ),
) : Item, CustomBackgroundItem, LifecycleObserver {

    /**
     * The row never gets the pressed highlight.
     */
    override fun highlightable(): Boolean = false

    override val viewModel: AppVersionItemVM = AppVersionItemVM()

    init {
        // Runs against the same manager the click command got, so default construction links the
        // start-up state to click handling.
        InitializeCommand().run(itemsVisibilityManager)
        // For example, version 23.1 with code 4512 gives the label's template the arguments "23.1"
        // and "G-4512".
        val appVersion = context.getString(
            R.string.design_version_label,
            AppConfig.applicationCurrentVersion,
            "G-${AppConfig.applicationCurrentVersionCode}"
        )
        viewModel.version.value = appVersion
    }

    override fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View =
        SettingsScreenAppVersionBinding.inflate(inflater).root

    override fun onClick(resources: Resources, delegate: Delegate) {
        appVersionClickCommand.run(resources, delegate)
    }

    override fun onLongClick(resources: Resources, delegate: Delegate) {
        // The non-null assertion relies on the init block having already set the version text.
        AppVersionLongClickCommand(viewModel.version.value!!, delegate).run()
    }
}
