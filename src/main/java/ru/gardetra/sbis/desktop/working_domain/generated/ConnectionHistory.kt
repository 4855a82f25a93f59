package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Структура для передачи истории подключений к приложению
 */
@Keep
data class ConnectionHistory(
    /** Описания подключений к приложению **/
    var domains: ArrayList<DomainDescription> = ArrayList()
)
