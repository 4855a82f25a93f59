/*
 * Short name for CommandErrorDetails from the attachments package carrying UUID values.
 */
package ru.gardetra.sbis.smartbuffer.generated

import java.util.UUID
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails

typealias CommandErrorDetailsOfUuid = CommandErrorDetails<UUID>
