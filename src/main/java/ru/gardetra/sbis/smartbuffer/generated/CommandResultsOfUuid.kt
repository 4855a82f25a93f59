/*
 * Short name for CommandResults of UUID, the type delete returns.
 */
package ru.gardetra.sbis.smartbuffer.generated

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.CommandResults

typealias CommandResultsOfUuid = CommandResults<UUID>
