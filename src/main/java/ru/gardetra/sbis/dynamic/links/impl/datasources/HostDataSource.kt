package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.net.Uri

/**
 * Отвечает за получение хоста приложения.
 */
interface HostDataSource {

    /**
     * @see HostDataSource
     */
    val host: Uri
}
