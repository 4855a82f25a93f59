/*
 * Describes one display configuration with its tile settings and node list. All fields have
 * defaults, so it can be built without arguments.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class DisplayConfigModel(
  var id: UUID = UUID(0,0),
  var originalId: Long = 0L,
  var name: String = "",
  var registry: RegistryType = RegistryType.LOCAL_CATALOG,
  var tile: TileConfigModel = TileConfigModel(),
  var nodes: ArrayList<DisplayConfigNodeModel> = arrayListOf()
)
