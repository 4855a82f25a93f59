/*
 * Sends the app's log lines and error texts to Firebase Crashlytics. logMessage writes plain log
 * lines. logException records each error as a Crashlytics exception whose class is chosen from the
 * text, so reports can be grouped by kind. Any Throwable raised in either method, including while
 * getting the Crashlytics instance, is caught and printed, so the caller never sees it.
 */
package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.crashlytics.generated.Logger

/** Класс для перенаправления логов приложения в Firebase Crashlytics. */
@Keep
class CrashlyticsLogger : Logger {
    override fun logMessage(msg: String) {
        try {
            with (FirebaseCrashlytics.getInstance()) {
                // A newline becomes a literal backslash and "n", so "a\nb" is logged as the single
                // line "a\\nb".
                log(msg.replace("\n", "\\n"))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun logException(excMsg: String) {
        try {
            with (FirebaseCrashlytics.getInstance()) {
                // The branches are checked in order and the first phrase found decides the class,
                // so a text containing both "Уступка контекста исполнения" and "Синхронизатор"
                // becomes a YieldException. The true argument makes the match ignore case. A text
                // with none of the phrases becomes a plain Exception.
                when {
                    excMsg.contains("Обнаружено синхронное обращение в облако до завершения инициализации модулей", true) ->
                        recordException(CloudCallDuringLoadException(excMsg))
                    excMsg.contains("Превышения таймаута ожидания загрузки модулей", true) ->
                        recordException(LongModuleLoadException(excMsg))
                    excMsg.contains("Обнаружено синхронное обращение в облако с тайм-аутом больше", true) ->
                        recordException(LongCloudCallFromUIException(excMsg))
                    excMsg.contains("Уступка контекста исполнения", true) ->
                        recordException(YieldException(excMsg))
                    excMsg.contains("Синхронизатор", true) ->
                        recordException(SyncException(excMsg))
                    else ->
                        recordException(Exception(excMsg))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
