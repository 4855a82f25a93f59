package ru.gardetra.sbis.verification_decl.lockscreen

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Экран блокировки приложения. */
interface LockScreenFeature : Feature {

    /** Блокировка работает для одного пользователя. */
    val isSingleUserMode: Boolean

    /** Интент экрана блокировки, после которого открывается [activityIntent]. */
    fun createIntentLockActivity(context: Context, activityIntent: Intent): Intent
}
