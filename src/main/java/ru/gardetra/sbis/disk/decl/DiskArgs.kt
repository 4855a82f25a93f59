/*
 * Parcelable arguments for opening the disk screen: three registry variants carry no data, a
 * folder viewer carries a name and folder id, and a knowledge registry carries one flag.
 */
package ru.gardetra.sbis.disk.decl

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over DiskArgs can cover all five variants without an else branch.
 */
sealed interface DiskArgs : Parcelable {

    @Parcelize
    data object BaseRegistry : DiskArgs

    @Parcelize
    data object MyDocsRegistry : DiskArgs

    @Parcelize
    data object CommonDocsRegistry : DiskArgs

    @Parcelize
    data class FolderViewer(
        val name: String,
        val folderId: UUID
    ) : DiskArgs

    @Parcelize
    data class KnowledgeRegistry(
        val rootChipsEnabled : Boolean
    ) : DiskArgs
}
