package ru.gardetra.sbis.disk.decl

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания экрана [DiskActivity].
 *
 * @see DiskArgs.BaseRegistry
 * @see DiskArgs.MyDocsRegistry
 * @see DiskArgs.FolderViewer
 */
interface DiskActivityIntentFactory : Feature {

    /**
     * Возвращает intent для запуска [DiskActivity].
     */
    fun createDiskActivityIntent(context: Context, args: DiskArgs): Intent

}
