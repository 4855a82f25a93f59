package ru.gardetra.sbis.catalog_decl.catalog.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные для позиции в реестре каталогов.
 *
 * @property uuid уникальное значение позиции в реестре каталогов.
 * @property originalId идентификатор в базе данных.
 * @property name наименование.
 * @property isFolder является папкой или нет.
 * @property isRoot является корневой папкой или нет.
 */
@Parcelize
data class CatalogRegistryItem(
    val uuid: UUID,
    val originalId: Long?,
    val name: String?,
    val isFolder: Boolean,
    val isRoot: Boolean = false
) : Parcelable
