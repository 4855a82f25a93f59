package ru.gardetra.sbis.dynamic.links.impl.datasources

import android.net.Uri

/**
 * Отвечает за информацию о том, когда приложение запускается впервые или нет.
 * Ключом служит хост приложения.
 */
interface AppFirstLaunchDataSource {

    /** @SelfDocumented */
    fun getIsFirstLaunch(host: Uri) : Boolean
}
