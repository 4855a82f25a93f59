package ru.gardetra.sbis.crud.generated

import androidx.annotation.Keep
import java.util.HashMap

/**
 * Subclass to receive data refresh events of a CRUD service.
 */
@Keep
abstract class DataRefreshCallback {

    /**
     * Обработчик события обновления данных
     *
     * @param params Параметры события
     */
    abstract fun onEvent(params: HashMap<String, String>)
}
