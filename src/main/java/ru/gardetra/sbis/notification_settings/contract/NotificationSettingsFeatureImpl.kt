/*
 * Implements the notification settings feature contract by choosing between a legacy and a new
 * settings implementation. The choice rests on the `isNewSettingsAvailable` flag, which is read
 * again on every call and never cached. Data sources, fragments and the enabled state all come
 * from managers reached through the plugin's singleton component. `createNotificationSettingsItem`
 * ties these together into a settings button: its initial state comes from the chosen data source,
 * a forced update reloads that source, and a click opens the matching fragment.
 */
package ru.gardetra.sbis.notification_settings.contract

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.notification_settings.NotificationSettingsPlugin
import ru.gardetra.sbis.notification_settings.R
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsActivity
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsFragment
import ru.gardetra.sbis.notification_settings.ui.main_screen.NotificationSettingsHostFragment
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.button.SettingsUpdatableExtraInitializer
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.ForceUpdatableButton
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

internal class NotificationSettingsFeatureImpl : NotificationSettingsFeature {

    /**
     * This is a getter, so the component is fetched from the plugin on every access rather than
     * captured when this object is created.
     */
    private val singletonComponent get() = NotificationSettingsPlugin.singletonComponent

    override fun createNotificationSettingsItem(): Item {
        val title = R.string.notification_settings_title
        val icon = SbisMobileIcon.Icon.smi_NotificationBell.asString()
        // The initializer and the update callback each call
        // `getNotificationEnabledStateDataSource()` on their own. Each one gets whichever source
        // the flag selects at the moment it runs.
        val initializer = SettingsUpdatableExtraInitializer(getNotificationEnabledStateDataSource())
        val updatableButton = object : ForceUpdatableButton {
            override fun update(
                lifecycleOwner: LifecycleOwner,
                resources: Resources,
                view: ButtonView
            ) {
                // All three parameters are ignored. The only effect of an update is to make the
                // current data source reload its data.
                getNotificationEnabledStateDataSource().forceUpdateData()
            }
        }
        // The lambda ignores its first argument and forwards only `withNavigation`. The fragment
        // is built, and the flag is checked, when the lambda runs.
        val destination = ShowUniversalFragment { _, withNavigation ->
            getNotificationSettingsFragment(withNavigation)
        }
        return Button(
            titleRes = title,
            iconValue = icon,
            initializer = initializer,
            updatableButton = updatableButton,
            clickListener = destination
        )
    }

    override fun getNotificationEnabledStateDataSource(): NotificationEnabledStateDataSource {
        // The legacy branch returns the component's bound data source, which the DI module binds
        // to the legacy manager. The new branch bypasses that binding and returns the new manager
        // directly.
        return if (isNewSettingsAvailable) {
            singletonComponent.getSettingsManagerProvider().newSettingsManager
        } else {
            singletonComponent.getNotificationEnabledStateDataSource()
        }
    }

    override fun getNotificationSettingsActivityIntent(context: Context): Intent {
        val intent = Intent(context, NotificationSettingsActivity::class.java)
        // Starting an activity from the application context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw. Any context not backed by an activity gets the flag here; an activity
        // context starts it in the caller's task.
        if (context.findActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    override fun getNotificationSettingsFragment(withNavigation: Boolean): Fragment {
        // Uses the same flag as the data source choice, so the host fragment goes with
        // `newSettingsManager` and the old fragment goes with the legacy manager.
        return if (isNewSettingsAvailable) {
            NotificationSettingsHostFragment.newInstance(withNavigation)
        } else {
            NotificationSettingsFragment.newInstance(withNavigation)
        }
    }

    override fun isEnabled(): Boolean {
        // Reads `isEnabled()` straight from the provider's managers instead of going through
        // `getNotificationEnabledStateDataSource()`. Both branches use the same provider instance.
        return if (isNewSettingsAvailable) {
            singletonComponent.getSettingsManagerProvider().newSettingsManager.isEnabled()
        } else {
            singletonComponent.getSettingsManagerProvider().settingsManager.isEnabled()
        }
    }

    /**
     * Unwraps `ContextWrapper` layers until it reaches an `Activity`. The `Activity` check has to
     * come first, because an activity is also a `ContextWrapper`. For example, a theme wrapper
     * around an activity resolves to that activity. An application context resolves to null,
     * because its base context is not a wrapper.
     */
    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext?.findActivity()
        else -> null
    }

}
