package ru.gardetra.sbis.storage.external

import android.os.Environment
import java.io.File

/**
 * Внешнее хранилище: общие папки устройства, доступные пользователю.
 */
class SbisExternalStorage {

    /**
     * Папка загрузок устройства.
     */
    val downloadsDir: Dir
        get() = Dir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))

    /**
     * Папка хранилища.
     *
     * @property dir путь к папке.
     */
    class Dir(val dir: File)
}
