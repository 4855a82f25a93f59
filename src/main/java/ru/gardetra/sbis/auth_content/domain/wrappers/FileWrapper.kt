package ru.gardetra.sbis.auth_content.domain.wrappers

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.annotation.WorkerThread
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import timber.log.Timber

/**
 * Обертка, реализующая методы для записи/чтения в обычную локальную папку.
 *
 * @param application - application класс приложения.
 */
internal class FileWrapper(private val application: Context) {

    private val contentResolver by lazy { application.contentResolver }

    private val filePrefs by lazy { application.getSharedPreferences(FILE_PREFS, Context.MODE_PRIVATE) }

    /**
     * Получить значения для указанных ключей и вернуть в виде hash-таблицы.
     */
    @WorkerThread
    internal fun get(keysToGet: ArrayList<String>): HashMap<String, String> {
        val content = HashMap<String, String>()
        val uri = getFilesUri()
        if (uri != null) {
            readKeysAndPutResult(uri, keysToGet, content)
        } else {
            tryToReadWithoutRights(keysToGet, content)
        }
        Timber.i("get result is $content")
        return content
    }

    /**
     * Установить новые значения для указанных ключей.
     */
    @WorkerThread
    internal fun set(keysWithValuesToSet: HashMap<String, String>) {
        val uri = getFilesUri()
        // Сохраняем файлы в папку Download/local
        createFolder()
        keysWithValuesToSet.forEach { (key, valueToSet) ->
            // Создаем файл, либо получаем существующий
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + key).absolutePath)
            try {
                if (!file.exists() && valueToSet.isNotEmpty() && !file.createNewFile()) {
                    Timber.i("There is a possibility that the system does not allow you to create a file with a name that has already been used before. Rights or reboot required.")
                }
                if (valueToSet.isEmpty()) {
                    deleteOrThrow(file)
                } else {
                    writeOrThrow(file, valueToSet)
                }
            } catch (e: IOException) {
                // Пробуем записать, используя право на запись и выбранную пользователем внешнюю папку
                Timber.i("Something went wrong, trying different method with rights")
                if (uri != null) {
                    findFileToWriteOrDelete(uri, key, valueToSet)
                } else {
                    Timber.i("There is no rights for file $file, folderUri is empty!")
                }
            }
        }
    }

    /**
     * Определить, существует ли требуемый ключ.
     */
    @WorkerThread
    internal fun isSet(keysToCheck: ArrayList<String>): ArrayList<String> {
        val result = ArrayList<String>()
        keysToCheck.forEach { key ->
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + key).absolutePath)
            if (file.exists()) result.add(key)
        }
        Timber.i("isSet result for $keysToCheck is $result")
        return result
    }

    /**
     * Попытаться прочитать параметр используя выбранную пользователем ранее папку.
     *
     * @param keysToGet  - ключи параметров, которые требуется получить.
     * @param content    - результат получения значений выбранных ключей.
     */
    private fun readKeysAndPutResult(folderUri: Uri, keysToGet: ArrayList<String>, content: HashMap<String, String>) {
        val dir = DocumentFile.fromTreeUri(application, folderUri)
        dir?.listFiles()?.forEach { documentFile ->
            val fileName = documentFile.name
            if (fileName != null && keysToGet.contains(fileName))
                try {
                    contentResolver.openInputStream(documentFile.uri).use {
                        val bytes = it?.readBytes()
                        if (bytes != null && bytes.isNotEmpty()) {
                            content[fileName] = String(bytes)
                        } else {
                            content[fileName] = ""
                        }
                    }
                } catch (e: IOException) {
                    // Если не получилось прочитать, ничего не делаем
                }
        }
    }

    /**
     * Попытаться прочитать параметр без использования каких-либо прав на чтение.
     *
     * @param keysToGet  - ключи параметров, которые требуется получить.
     * @param content    - результат получения значений выбранных ключей.
     */
    private fun tryToReadWithoutRights(keysToGet: ArrayList<String>, content: HashMap<String, String>) {
        keysToGet.forEach { key ->
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER + key).absolutePath
            val file = File(path)
            if (file.exists()) {
                try {
                    FileInputStream(file).use {
                        val bytes = it.readBytes()
                        if (bytes.isEmpty()) {
                            content[key] = ""
                        } else {
                            content[key] = String(bytes)
                        }
                    }
                } catch (e: IOException) {
                    // Если не получилось прочитать, возвращаем пустое значение
                    content[key] = ""
                    Timber.i(e)
                }
            }
        }
    }

    /**
     * Пытаемся удалить файл и, если это не получилось, выбрасываем исключение.
     *
     * @param file - требуемый для удаления файл.
     */
    private fun deleteOrThrow(file: File) {
        if (!file.delete()) throw IOException("No rights for $file deletion!") else Timber.i("File $file deleted successfully")
    }

    /**
     * Пытаемся записать файл и, если это не получилось, выбрасываем исключение.
     *
     * @param file          - требуемый для записи файл.
     * @param valueToSet    - значение для записи.
     */
    private fun writeOrThrow(file: File, valueToSet: String) {
        FileOutputStream(file).use { stream ->
            stream.write(valueToSet.toByteArray())
        }
        Timber.i("File $file written successfully")
    }

    /**
     * Попытаться писать/удалять файл, используя выбранную пользователем ранее папку.
     *
     * @param folderUri     - uri выбранной пользователем папки.
     * @param valueToSet    - значение для записи.
     */
    private fun findFileToWriteOrDelete(folderUri: Uri, key: String, valueToSet: String) {
        val dir = DocumentFile.fromTreeUri(application, folderUri)
        dir?.findFile(key)?.also { documentFile ->
            var stream: OutputStream? = null
            try {
                if (valueToSet.isEmpty()) {
                    documentFile.delete()
                } else {
                    stream = contentResolver.openOutputStream(documentFile.uri)
                    stream?.write(valueToSet.toByteArray())
                }
            } catch (e: IOException) {
                Timber.i("We have rights, but something went wrong with ${documentFile.uri}")
            } finally {
                stream?.close()
            }
        } ?: run {
            if (valueToSet.isNotEmpty()) {
                createAndWriteWithRights(folderUri, key, valueToSet)
            }
        }
    }

    /**
     * Создать файл, используя выбранную пользователем ранее папку.
     *
     * @param folderUri     - uri выбранной пользователем папки.
     * @param valueToSet    - значение для записи.
     */
    private fun createAndWriteWithRights(folderUri: Uri, key: String, valueToSet: String) {
        val dir = DocumentFile.fromTreeUri(application, folderUri)
        dir?.createFile("", key)?.also { documentFile ->
            var out: OutputStream? = null
            try {
                out = contentResolver.openOutputStream(documentFile.uri)
                out?.write(valueToSet.toByteArray())
                Timber.i("File $key written successfully")
            } catch (e: IOException) {
                Timber.i("We have rights, but something went wrong with ${documentFile.uri}")
            } finally {
                out?.close()
            }
        } ?: Timber.i("File $key was not created even with rights, try to re-request rights")
    }

    /**
     * Получить Uri выбранной пользователем ранее папки.
     */
    private fun getFilesUri(): Uri? = filePrefs.getString(EXTERNAL_URI_KEY, null)?.let { Uri.parse(it) }

    /**
     * Создаём локальную папку в Download.
     */
    private fun createFolder() {
        runCatching {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + LOCAL_FOLDER).mkdir()
        }.onFailure { Timber.e("Folder was not created! $it") }
    }

    companion object {
        const val FILE_PREFS = "external_uri_with_rights"
        const val EXTERNAL_URI_KEY = "external_uri_key"
        const val LOCAL_FOLDER = "/local/"
    }
}
