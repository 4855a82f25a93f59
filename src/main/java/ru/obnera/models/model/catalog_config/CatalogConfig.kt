/*
 * Parcelable display configuration of a catalog, holding its identifiers, name, registry type,
 * tile settings and the list of node entries.
 */
package ru.obnera.models.model.catalog_config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@Parcelize
data class CatalogConfig(
        val id: UUID,
        val originalId: Long,
        val name: String,
        val registry: RegistryType,
        val tile: TileConfig,
        val nodes: List<DisplayConfigNodeModel>
) : Parcelable
