package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/** Колбек готовности асинхронной задачи. */
@Keep
interface AsyncTaskOnReadyCb {
    fun onReady()
}
