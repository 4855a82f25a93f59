/*
 * Short name for CommandResults of Long, the type bindAttachments returns.
 */
package ru.gardetra.sbis.smartbuffer.generated

import ru.gardetra.sbis.attachments.generated.CommandResults

typealias CommandResultsOfInt64 = CommandResults<Long>
