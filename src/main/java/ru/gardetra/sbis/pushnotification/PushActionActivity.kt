/*
 * Carries the push type as a string extra beside the notification's own extras. On init the
 * activity reads the type back, gives the whole intent to the push centre and finishes at once.
 */
package ru.gardetra.sbis.pushnotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Нажатие на показанное пуш-уведомление: после инициализации приложения передаёт его центру уведомлений для типа
 * уведомления ([PushCenter.handleAction]) и закрывается.
 */
internal class PushActionActivity : FlexibleEntryPointActivity<PushActionActivity>(
    onActivityInit = Companion::onActivityInit,
),
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip) {

    companion object {
        /**
         * Shared by getIntent and onActivityInit, so the type is written and read under one key.
         * putExtra runs after putExtras, so a "push_type" entry in params is overwritten by the
         * type value.
         */
        private const val PUSH_TYPE_KEY = "push_type"

        /** Интент нажатия на уведомление типа [type] с параметрами [params]. */
        fun getIntent(context: Context, type: PushType, params: Bundle): Intent =
            Intent(context, PushActionActivity::class.java).putExtras(params).putExtra(PUSH_TYPE_KEY, type.value)

        private fun onActivityInit(activity: PushActionActivity, root: FrameLayout, savedInstanceState: Bundle?) {
            // getStringExtra returns null if the extra is absent, and that null is passed on to
            // PushType.fromValue.
            val type = PushType.fromValue(activity.intent.getStringExtra(PUSH_TYPE_KEY))
            PushNotificationComponentProvider.get(activity).pushCenter.handleAction(activity, type, activity.intent)
            // finish is called straight after handing off, so the activity never stays open.
            activity.finish()
        }
    }
}
