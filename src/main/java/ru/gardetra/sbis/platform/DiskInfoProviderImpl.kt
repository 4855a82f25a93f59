package ru.gardetra.sbis.platform

import android.os.Environment
import android.os.StatFs
import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.UiDiskInfoProvider

/**
 * Сообщает ядру свободное место на диске с данными приложения.
 */
@Keep
class DiskInfoProviderImpl : UiDiskInfoProvider {

    override fun getAvailableBytes(): Long {
        return StatFs(Environment.getDataDirectory().path).availableBytes
    }
}
