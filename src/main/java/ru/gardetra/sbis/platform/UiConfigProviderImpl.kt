/*
 * Keeps one config file per app type in the app's files directory and gives their paths to native
 * code through get. addConfig first calls getOldVersion, which reads the cached app version once
 * per process and deletes every known config file when the version differs. It then maps the type
 * to a file name, records the path in the shared configsTable, and copies the raw resource over
 * when needed. The table lives in the companion object, so addConfig must run for a type before
 * get can return its path.
 */
package ru.gardetra.sbis.platform

import android.content.Context
import androidx.annotation.Keep
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.platform.generated.UiConfigProvider
import timber.log.Timber

@Keep
class UiConfigProviderImpl : UiConfigProvider {
    companion object {
        @JvmStatic
        var configsTable: HashMap<AppTypeEnum, String> = HashMap()

        /**
         * Memoizes the version read on the first call; later calls return it whatever
         * currentVersion they pass.
         */
        @JvmStatic
        var cachedOldVersion: String? = null
        const val CACHED_FILE_NAME: String = "cached_version.txt"
        /**
         * These must match the names chosen in addConfig, or a stale file of that type survives a
         * version change.
         */
        private val CONFIG_FILE_NAMES = listOf(
            "sbis-config.ini",
            "sbis-share-config.ini",
            "sbis-notification-config.ini",
            "sbis-android-widget-config.ini",
            "sbis-geo-tracker-config.ini"
        )

        @JvmStatic
        @Throws(IOException::class)
        fun addConfig(context: Context, resourceId: Int, type: AppTypeEnum, version: String){
            val oldVersion = getOldVersion(version, context)
            val fileName = when (type) {
                AppTypeEnum.GENERIC_APPLICATION -> "sbis-config.ini"
                AppTypeEnum.SHARED_EXTENSION -> "sbis-share-config.ini"
                AppTypeEnum.NOTIFICATION_EXTENSION -> "sbis-notification-config.ini"
                AppTypeEnum.ANDROID_WIDGET -> "sbis-android-widget-config.ini"
                AppTypeEnum.GEO_TRACKER -> "sbis-geo-tracker-config.ini"
                else -> {
                    Timber.w("Регистрируется конфиг для неизвестного типа приложения: $type")
                    return
                }
            }
            val file = File(context.filesDir, fileName)
            configsTable[type] = file.path
            // For example, with stored "1.0" and current "1.1", getOldVersion deletes the configs,
            // writes "1.1" and returns "1.0", so the resource is copied; an unchanged version
            // copies only files that are missing.
            if (oldVersion != version || !file.exists()) {
                //заново пишем закэшированную версию
                val result = context.resources.openRawResource(resourceId).use { input ->
                    return@use input.readBytes()
                }
                // The copy is written under a temporary name and then renamed, so a partly written
                // file never takes the real name.
                context.openFileOutput("$fileName.tmp", Context.MODE_PRIVATE).use { output ->
                    output.write(result)
                }
                if (!File(context.filesDir, "$fileName.tmp").renameTo(file)) {
                    throw IOException("Не удалось записать конфиг $fileName")
                }
            }
        }

        /**
         * Получить ранее закешированную версию.
         *
         * @param currentVersion Текущая версия.
         * @param context Контекст для чтения файла.
         * @return Строка версии.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOldVersion(currentVersion: String, context: Context): String {
            if (cachedOldVersion != null) return cachedOldVersion!!
            val cacheFile = File(context.filesDir, CACHED_FILE_NAME)
            cachedOldVersion = if (cacheFile.exists()) cacheFile.readText() else ""
            // A missing cache file yields "", which differs from any non-empty version, so the
            // first run clears the configs and records the version.
            if (cachedOldVersion != currentVersion) {
                CONFIG_FILE_NAMES.forEach { File(context.filesDir, it).delete() }
                cacheFile.writeText(currentVersion)
            }
            return cachedOldVersion!!
        }
    }

    /**
     * Returns null for types not registered through addConfig in this process.
     */
    override fun get(id: AppTypeEnum): String?{
        if (configsTable.containsKey(id))
            return configsTable[id]
        return null
    }
}
