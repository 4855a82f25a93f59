package ru.gardetra.sbis.application_tools.logsender.exit_info

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Класс, преобразующий информацию о процессах, завершенных на устройстве, в читаемый вид.
 *
 * @param appContext контекст для доступа к объектам текущей инросктруы приложения.
 */
@Suppress("KDocUnresolvedReference", "RedundantSuspendModifier")
class ExitInfoManager(
    appContext: Context
) {
    /**
     * Chosen once per instance. Below Android 11 every call is a no-op or returns null.
     */
    private val wrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        //Получение информации о последнем процессе доступно на Android 11+
        ExitInfoManagerWrapper.ImplApi30(appContext)
    } else {
        ExitInfoManagerWrapper.ImplDefault()
    }

    /**
     * Метод проверки наличия трейса последнего процесса приложения, завершенного сообщением "Application Not Responding".
     *
     * @return [File] с записанным трейсом процесса, если он был создан. Иначе null.
     */
    fun detectANR(): File? = wrapper.detectANR()

    /**
     * Метод заполнения событий Firebase Crashlytics описанием последнего процесса приложения, завершенного на устройстве.
     */
    fun setCrashlyticsLastInfo() = wrapper.setCrashlyticsLastInfo()

    /**
     * Обертка для конвертации информации о последних завершенных на устройстве процессах в читаемый вид.
     */
    sealed interface ExitInfoManagerWrapper {

        /**
         * Метод проверки наличия трейса последнего процесса приложения, завершенного сообщением "Application Not Responding".
         *
         * @return [File] с записанным трейсом процесса, если он был создан. Иначе null.
         */
        fun detectANR(): File?

        /**
         * Метод заполнения событий Firebase Crashlytics описанием последнего процесса приложения, завершенного на устройстве.
         */
        fun setCrashlyticsLastInfo()

        /**
         * Имплементация источника для версий Android R+.
         *
         * @param appContext контекст для доступа к объектам текущей инросктруы приложения.
         */
        @RequiresApi(Build.VERSION_CODES.R)
        class ImplApi30(private val appContext: Context) : ExitInfoManagerWrapper {

            private val prefs = ANRSharedPrefs(appContext)

            private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

            // Queried once per instance, so exits that happen later are not seen. Pid 0 and
            // Int.MAX_VALUE request every record kept for this package. With PUBLICATION,
            // concurrent first reads may each query, but only one list is kept.
            private val exitInfos by lazy(LazyThreadSafetyMode.PUBLICATION) {
                val am = checkNotNull(appContext.getSystemService(ActivityManager::class.java))
                am.getHistoricalProcessExitReasons(appContext.packageName, 0, Int.MAX_VALUE)
            }

            override fun detectANR(): File? {
                // Only the newest ANR is considered. It is skipped if its timestamp equals the
                // stored one, so each ANR yields a file at most once.
                val lastANR = exitInfos
                    .filter { it.reason == REASON_ANR }
                    .maxByOrNull { it.timestamp }
                    ?.takeIf { it.timestamp != prefs.lastAnrTimestamp }
                    ?: return null

                return saveANR(lastANR)
            }

            override fun setCrashlyticsLastInfo() {
                // Uses the newest exit of any reason, or the literal "null" when there are no
                // records.
                crashlytics.setCustomKey(LAST_EXIT_INFO_KEY, exitInfos.maxByOrNull { it.timestamp }?.toDiagnosticString() ?: "null")
            }

            private fun saveANR(anrInfo: ApplicationExitInfo): File? {
                // Stored before writing, so if the write throws, this ANR is not retried.
                prefs.lastAnrTimestamp = anrInfo.timestamp
                return writeTraceToFile(anrInfo)
            }

            // Produces one line of the form "DateTime: ...; Description: ...; PSS: ...; RSS: ...;
            // ProcessName: ...".
            private fun ApplicationExitInfo.toDiagnosticString(): String {
                val sb = StringBuilder()
                sb.append("$DATE_TIME ${convertTimestamp(timestamp)}; ")
                sb.append("$DESCRIPTION $description; ")
                sb.append("$PSS $pss; ")
                sb.append("$RSS $rss; ")
                sb.append("$PROCESS_NAME $processName")
                return sb.toString()
            }

            // Always the same path, so each new trace overwrites the previous file.
            private fun writeTraceToFile(info: ApplicationExitInfo): File {
                val logsDir = Paths.get("${appContext.cacheDir}/logs/anr")
                Files.createDirectories(logsDir)
                val file = File(logsDir.toFile(), "ANR StackTrace.txt")
                // With no trace stream, the reader is null and an empty file is written.
                val reader = info.traceInputStream?.bufferedReader()
                reader.use { inputReader ->
                    file.writer(Charsets.UTF_8).use { it.write(inputReader?.readText() ?: "") }
                }
                return file
            }

            private fun convertTimestamp(timestamp: Long): String =
                SimpleDateFormat("dd.MM.yy HH:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))

            private companion object {
                // The ApplicationExitInfo.reason value treated as an ANR exit.
                const val REASON_ANR = 6
                //Crashlytics key and diagnostic string labels.
                const val LAST_EXIT_INFO_KEY = "last exit info"
                const val DATE_TIME = "DateTime:"
                const val DESCRIPTION = "Description:"
                const val PSS = "PSS:"
                const val RSS = "RSS:"
                const val PROCESS_NAME = "ProcessName:"
            }
        }

        /**
         * Имплементация источника для версий Android ниже R.
         *
         * Реализация-заглушка, так как на версиях Android <11 недоступны getHistoricalProcessExitReasons().
         */
        class ImplDefault : ExitInfoManagerWrapper {

            override fun detectANR(): File? = null

            override fun setCrashlyticsLastInfo() {
            }
        }
    }
}
