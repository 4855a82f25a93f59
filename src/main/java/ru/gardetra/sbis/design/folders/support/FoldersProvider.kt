package ru.gardetra.sbis.design.folders.support

import io.reactivex.Single
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Операции над папками, которые выполняют диалоги папок.
 */
interface FoldersProvider {

    /** Создать в папке [parentFolderId] папку [name]. */
    fun create(parentFolderId: String, name: String): Single<Result>

    /** Переименовать папку [folderId] в [name]. */
    fun rename(folderId: String, name: String): Single<Result>

    /** Удалить папку [folderId]. */
    fun delete(folderId: String): Single<Result>

    /** Прекратить общий доступ к папке [folderId]. */
    fun unshare(folderId: String): Single<Result>
}
