/*
 * Short name for CommandErrorDetails with Long values, as addLink returns.
 */
package ru.gardetra.sbis.smartbuffer.generated

import ru.gardetra.sbis.attachments.generated.CommandErrorDetails

typealias CommandErrorDetailsOfInt64 = CommandErrorDetails<Long>
