/*
 * Wraps event metadata whose payload pairs DisplayConfigModel with a Boolean, defaulting to an
 * empty EventMetadataModel.
 */
package ru.gardetra.sbis.catalog.multitenancy.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.model.generated.EventMetadataModel

@Keep
data class DisplayConfigEventMetadataModel(
  var `data`: EventMetadataModel<DisplayConfigModel, Boolean> =
      EventMetadataModel()
)
