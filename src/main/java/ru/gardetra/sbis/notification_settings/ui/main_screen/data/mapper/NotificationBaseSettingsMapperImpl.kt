/*
 * Turns nullable basic notification settings into the main settings screen model: a toolbar with a
 * localized title and an on/off flag, plus a list of adapter items. Null settings give only the
 * toolbar title, and settings that are switched off give an empty list. When the settings are on,
 * the list holds a time-interval item, then a grouping toggle, then, in debug builds only, a
 * push-stabilization toggle if a feature was supplied. The context supplies every displayed
 * string.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.data.mapper

import android.content.Context
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.notices.settings.generated.BasicSettings
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationGroupAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsNotifyIntervalAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsStablePushAction
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsTimeIntervalVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsToolbarModel
import ru.gardetra.sbis.notification_settings.ui.main_screen.util.mapNotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyInterval
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.data.NotifyTime
import ru.gardetra.sbis.pushnotification.StabilizationFeature

/** Реализация [NotificationBaseSettingsMapper]. */
internal class NotificationBaseSettingsMapperImpl(
    private val context: Context,
    private val stabilizationFeature: StabilizationFeature?
) : NotificationBaseSettingsMapper {

    /**
     * Resolved once, on the first invoke, then reused by every later call.
     */
    private val title by lazy { context.getString(R.string.notification_settings_title) }

    override fun invoke(settings: BasicSettings?): NotificationSettingsScreenVM {
        // In the null branch isEnabled and dataList are not passed, so the screen model's default
        // values apply to them.
        return if (settings == null) {
            NotificationSettingsScreenVM(toolbarVM = NotificationSettingsToolbarModel(toolbarTitle = title))
        } else {
            NotificationSettingsScreenVM(
                toolbarVM = NotificationSettingsToolbarModel(
                    toolbarTitle = title,
                    isEnabled = settings.isOn
                ),
                dataList = settings.mapContent()
            )
        }
    }

    /**
     * Item order is fixed. With isOn true, a release build gives 2 items, and a debug build gives
     * 3 with a feature or 2 without one.
     */
    private fun BasicSettings.mapContent(): List<UniversalBindingItem> {
        // When settings are off, the toolbar still gets isOn = false from invoke, but no rows are
        // built.
        if (!isOn) {
            return emptyList()
        }
        return ArrayList<UniversalBindingItem>().apply {
            // this@mapContent is needed because inside apply, this refers to the ArrayList rather
            // than the settings.
            add(configureTimeIntervalVM(this@mapContent))
            add(configureGroupVM(this@mapContent))
            // A null feature skips the toggle without error, even in debug builds.
            if (AppConfig.isDebug()) {
                stabilizationFeature?.let { add(configureStabilizationVM(it)) }
            }
        }
    }

    /**
     * The checked state mirrors settings.isGrouped, and every grouping row carries the same
     * NotificationGroupAction object.
     */
    private fun configureGroupVM(settings: BasicSettings) = NotificationSettingsToggleVM(
        isChecked = settings.isGrouped,
        title = context.getString(R.string.notification_settings_group_action_title),
        action = NotificationGroupAction
    )

    /**
     * The checked state is read from the feature itself, not from BasicSettings.
     */
    private fun configureStabilizationVM(feature: StabilizationFeature) = NotificationSettingsToggleVM(
        isChecked = feature.isEnabled,
        title = context.getString(R.string.notification_settings_stable_push_title),
        action = NotificationSettingsStablePushAction
    )

    /**
     * The visible description comes from the preformatted notifyIntervalString. The action carries
     * the structured day type and start/end values, so the interval screen opens on the current
     * settings.
     */
    private fun configureTimeIntervalVM(settings: BasicSettings): NotificationSettingsTimeIntervalVM {
        return NotificationSettingsTimeIntervalVM(
            contentDescription = mapNotifyInterval(context, settings.notifyIntervalString),
            action = NotificationSettingsNotifyIntervalAction(
                interval = NotifyInterval(
                    intervalType = settings.notifyDays,
                    intervalTime = NotifyTime.fromValues(
                        start = settings.notifyInterval.start,
                        finish = settings.notifyInterval.end
                    )
                )
            )
        )
    }
}
