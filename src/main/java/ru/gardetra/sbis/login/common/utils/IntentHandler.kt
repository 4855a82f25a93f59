package ru.gardetra.sbis.login.common.utils

import android.app.Activity
import android.content.Intent

import kotlin.jvm.JvmStatic

/**
 * Устаревший подход для поиска или запуска конкретных приложений с помощью диплинков.
 */
@Deprecated(
    message = "Устаревший подход. Использовать VersionCheckerPlugin",
    replaceWith = ReplaceWith(expression = "InstallationComponent")
)
object IntentHandler {
    private const val AUTH_SUFFIX = "/auth/qrcode/"
    private const val TOKEN_PARAM = "?token="
    private val buildTypeSuffix: String = ""
    var helper: IntentHelper = IntentHelper()

    enum class App(val suffix: String, val packageName: String) {
        // suffix must equal the suffix taken from the link exactly; packageName is the app
        // launched for it.
        COMMUNICATOR("sbis", "ru.gardetra.sbis.droid.saby"),
        RETAIL("sbisRetail", "ru.gardetra.sbis.retail"),
        SABYGET("sbisSabyget", "ru.gardetra.showcase"),
        WAITER("sbisWaiter", "ru.gardetra.waiter"),
        STOREKEEPER("sbisStorekeeper", "ru.gardetra.sbis.storekeeper"),
        BUSINESS("sbisBusiness", "ru.gardetra.saby.business"),
        COOK_SCREEN("sbisCookScreen", "ru.gardetra.cookscreen"),
        SMS("sbisSms", "ru.gardetra.sbis.sms"),
        COURIER("sbisCourier", "ru.gardetra.sbis.courier"),
        SABYMY("sbisSabyMy", "ru.gardetra.saby.my")
    }

    /**
     * Функция для проверки наличия токена и, если существует приложение, за которое отвечает сервисная часть
     * токена - функции помогает передать другому приложению Intent со ссылкой, содержащей токен для проверки сессии.
     * @return значение, показывающее, что приложение было заменено на сервисное и проверка сессии будет
     * выполнена в его Activity, а не в переданной.
     */
    @JvmStatic
    fun verifySessionTokenIfExist(activity: Activity) = helper.run {
        val intent = activity.intent
        // Only intents carrying a session token or invite are redirected; anything else leaves the
        // current activity to handle its intent.
        if (isIntentWithSessionToken(intent)) {
            val intentData = intent.data!!
            val appSuffix = extractAppSuffix(intentData.toString())
            // A suffix that matches no App entry is not redirected and yields false.
            val targetApp = App.values().find { it.suffix == appSuffix }
            if (targetApp != null) {
                val currentPackageName = activity.applicationContext.packageName
                val targetPackageName = targetApp.packageName + buildTypeSuffix
                // Comparing with the running package keeps an app from relaunching itself when the
                // link is already addressed to it.
                if (currentPackageName == targetPackageName) {
                    //Находимся уже в сервисном на нужном сервисном приложении.
                    return@run false
                }

                // This is null when the target package is not installed or has no launcher
                // activity, and then the passed activity keeps the link.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(targetPackageName)
                if (launchIntent != null) {
                    // The original link is copied so the target app receives the same token to
                    // verify.
                    launchIntent.data = intentData
                    // Required because the launch goes into another app's task.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    activity.startActivity(launchIntent)
                    // This activity is closed so only the target app continues with the link.
                    activity.finish()
                    return@run true
                }
            }
        }

        return@run false
    }

    /**
     * Функция для распознования токена из соответсвующего Intent
     */
    @JvmStatic
    fun extractSessionToken(intent: Intent?): String? =
        intent?.dataString
            ?.takeIf { it.contains(AUTH_SUFFIX) && it.contains(TOKEN_PARAM) }
            ?.also { intent.data = null }
            ?.split(TOKEN_PARAM)
            ?.last()
}
