package ru.gardetra.showcase.appcommon.helper.statusbar

import android.app.Activity

/**
 * Переключение светлого и тёмного режима статус-бара.
 */
interface StatusBarLightModeDelegate {

    fun requestToChangeStatusBarLightMode(activity: Activity, isLightMode: Boolean)
}
