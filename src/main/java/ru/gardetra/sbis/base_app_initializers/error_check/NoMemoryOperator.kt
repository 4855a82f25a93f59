package ru.gardetra.sbis.base_app_initializers.error_check

import android.content.Context
import android.os.StatFs
import android.widget.Toast
import ru.gardetra.sbis.app_init.R

/**
 * Проверка свободного места во внутреннем хранилище устройства.
 */
internal object NoMemoryOperator {

    /** Минимум свободного места, с которым приложение может работать. */
    private const val MIN_FREE_BYTES = 50L * 1024 * 1024

    /**
     * @param context [Context]
     * @param showToast показать ли сообщение о нехватке места
     * @return не хватает ли места во внутреннем хранилище
     */
    fun isInternalMemoryNotSufficient(context: Context, showToast: Boolean = false): Boolean {
        val notSufficient = StatFs(context.filesDir.absolutePath).availableBytes < MIN_FREE_BYTES
        if (notSufficient && showToast) {
            Toast.makeText(context, R.string.app_init_no_memory_toast_msg, Toast.LENGTH_LONG).show()
        }
        return notSufficient
    }
}
