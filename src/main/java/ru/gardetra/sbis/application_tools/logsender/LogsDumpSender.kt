package ru.gardetra.sbis.application_tools.logsender

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.application_tools.logsender.exit_info.ExitInfoManager
import timber.log.Timber

/**
 * Запускает отправку дампа логов в побочном процессе (запуск уже идущего сервиса ничего не добавляет).
 */
fun Context.launchLogsDumpSendingProcessIfNeeded() {
    try {
        startService(Intent(this, LogsDumpSenderService::class.java))
    } catch (e: IllegalStateException) {
        // the app is in background: the dump is sent on the next launch
        Timber.w(e)
    }
}

/**
 * Сервис побочного процесса: передаёт в Crashlytics сведения о последнем завершении
 * приложения и трейс последнего ANR, отправляет накопленные отчёты и останавливается.
 */
class LogsDumpSenderService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Thread {
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                val exitInfoManager = ExitInfoManager(applicationContext)
                exitInfoManager.setCrashlyticsLastInfo()
                exitInfoManager.detectANR()?.let { crashlytics.log(it.readText()) }
                crashlytics.sendUnsentReports()
            } catch (e: Exception) {
                Timber.w(e)
            } finally {
                stopSelf(startId)
            }
        }.start()
        return START_NOT_STICKY
    }
}
