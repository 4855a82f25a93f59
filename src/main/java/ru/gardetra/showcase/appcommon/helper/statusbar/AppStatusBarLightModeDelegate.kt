/*
 * Maps the light-mode flag to one of two StatusBarHelper calls on the given activity.
 */
package ru.gardetra.showcase.appcommon.helper.statusbar

import android.app.Activity
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper

/**
 * [StatusBarLightModeDelegate] через [StatusBarHelper].
 */
class AppStatusBarLightModeDelegate : StatusBarLightModeDelegate {

    override fun requestToChangeStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        // True selects light mode and false selects dark; each call sets exactly one mode.
        if (isLightMode) {
            StatusBarHelper.setLightMode(activity)
        } else {
            StatusBarHelper.setDarkMode(activity)
        }
    }
}
