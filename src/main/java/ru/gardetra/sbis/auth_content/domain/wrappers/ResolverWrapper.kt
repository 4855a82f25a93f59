package ru.gardetra.sbis.auth_content.domain.wrappers

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Обертка, реализующая методы по записи/чтению в таблицу app_settings через ContentProvider.
 *
 * @param application - application класс приложения.
 */
internal class ResolverWrapper(private val application: Context) {

    private val contentResolver by lazy { application.contentResolver }

    private val prefs by lazy { application.getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE) }

    /**
     * Получить значения параметра по параметру [key] [suspend].
     * Этот метод читает данные из всех зависимых приложений и возвращает все непустые значения.
     *
     * @param key - ключ параметра.
     *
     * @return список непустых значений выбранного ключа.
     */
    suspend fun getAll(key: String) = withContext(Dispatchers.IO) {
        getSettingsAuthorities().map { authority ->
            // Запускаем параллельную загрузку из всех доступных авторити
            async { getContentFrom(authority, key) }
        }.awaitAll().filterNot { it.isEmpty() }
    }

    /**
     * Получить значение параметра по параметру [key] c помощью [ContentResolver].
     *
     * @param authority - адрес для контакта с определенным ContentProvider'ом.
     * @param key       - ключ параметра, который требуется получить.
     *
     * @return результат получения значений выбранного ключа.
     */
    private fun getContentFrom(authority: String, key: String): String {
        Timber.i("getContentFrom $authority for $key")
        return if (authority.contains(application.packageName)) readFromCurrentApp(key)
        else readFromOtherApps(authority, key)
    }

    /**
     * Получить значение параметра из определенного хранилища без обращения к другим приложениям.
     *
     * @param key - ключ (имя) параметра.
     *
     * @return полученное значение параметра.
     */
    fun get(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * Установить новое значение параметра.
     *
     * @param key   - ключ (имя) параметра.
     * @param valueToSet - новое значение параметра.
     *
     * @return подтверждение записи значения.
     */
    fun set(key: String, valueToSet: String?): Boolean {
        if (!prefs.edit().putString(key, valueToSet).commit()) {
            val editor = prefs.edit()
            editor.putString(key, valueToSet)
            return editor.commit()
        }
        return true
    }

    /** Получить список доступных contentProvider'ов в устройстве. */
    @SuppressLint("QueryPermissionsNeeded")
    private fun getSettingsAuthorities(): List<String> = (application.packageManager
        .getInstalledApplications(PackageManager.GET_META_DATA)
        .asSequence()
        .map { it.packageName }
        .filter { it.startsWith(getRegionFilter(application)) || allowedPackagesList.contains(it) }
        .filter { hasSameSignature(it) }
        .map { it + PROVIDER_SUFFIX }
        .filter { authority ->
            application.packageManager.resolveContentProvider(authority, 0)?.packageName
                ?.let { hasSameSignature(it) } ?: true
        }
        .toList())
        .also { Timber.i("Available providers list: $it") }

    /** Проверить, что приложение подписано тем же сертификатом, что и текущее. */
    private fun hasSameSignature(packageName: String): Boolean =
        packageName == application.packageName ||
            application.packageManager.checkSignatures(application.packageName, packageName) ==
            PackageManager.SIGNATURE_MATCH


    /** Выполнить запрос данных из contentProvider'а текущего приложения.*/
    private fun readFromCurrentApp(key: String): String {
        return application
            .getSharedPreferences(APP_SETTINGS_TABLE, Context.MODE_PRIVATE)
            .getString(key, "")
            .orEmpty().also {
                Timber.i("Read from current process $key=$it")
            }
    }

    /** Выполнить запрос данных из contentProvider'а другого зависимого приложения.*/
    private fun readFromOtherApps(authority: String, key: String): String {
        safeRequest(contentResolver, buildUri(authority, key))?.run {
            moveToFirst()
            val result = getString(getColumnIndex(APP_SETTINGS_RESULT_COLUMN))
            close()
            Timber.i("Read from another process with authority=$authority, $key=$result")
            result?.let { return it }
        }
        Timber.i("No data found in $authority")
        return ""
    }

    /** Безопасное получение данных из соответствующего contentProvider'а. */
    private fun safeRequest(resolver: ContentResolver, uri: Uri): Cursor? {
        return try {
            resolver.query(uri, null, null, null, null)
        } catch (e: SecurityException) {
            Timber.e("Check read permissions")
            null
        }
    }

    /** Сформировать соответствующий [uri], согласно условию: authority/{APP_SETTINGS_TABLE}/key. */
    private fun buildUri(authority: String, key: String) =
        Uri.parse("$PROVIDER_SCHEME$authority/$APP_SETTINGS_TABLE/$key")


    companion object {
        const val APP_SETTINGS_TABLE = "app_settings"
        const val PROVIDER_SCHEME = "content://"
        const val PROVIDER_SUFFIX = ".loginProvider"
        const val APP_SETTINGS_RESULT_COLUMN = "app_settings_result"
        val allowedPackagesList = listOf("ru.gardetra.sabyaccounts", "ru.gardetra.sabyaccounts.debug")

        /** Получить имя пакета из первых двух значений package name. */
        fun getRegionFilter(application: Context): String {
            return application.packageName.split(".").take(2).joinToString(".")
        }

    }
}
