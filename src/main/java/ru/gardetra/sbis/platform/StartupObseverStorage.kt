/*
 * Holds one startup observer and one database restorer in process-wide slots. Each setter replaces
 * the previous value and null clears it, while the getters return whatever was set last, or null.
 */
package ru.gardetra.sbis.platform

import ru.gardetra.sbis.db_deployment.generated.DbRestorer
import ru.gardetra.sbis.platform.generated.StartupObserver

/**
 * Хранит наблюдателя запуска и восстановителя БД, которые [Initializer] передаёт ядру.
 */
object StartupObseverStorage {

    @Volatile
    private var observer: StartupObserver? = null

    @Volatile
    private var dbRestorer: DbRestorer? = null

    fun getObserver(): StartupObserver? = observer

    fun setObserver(observer: StartupObserver?) {
        this.observer = observer
    }

    fun getDbRestorer(): DbRestorer? = dbRestorer

    fun setDbRestorer(restorer: DbRestorer?) {
        dbRestorer = restorer
    }
}
