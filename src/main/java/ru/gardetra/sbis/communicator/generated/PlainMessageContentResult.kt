/*
 * Pairs a list of plain content items with a command status; each defaults to its own newly built
 * object.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.common.generated.CommandStatus

@Keep
data class PlainMessageContentResult(
        var data: ArrayList<PlainMessageContentItem> = ArrayList<PlainMessageContentItem>(),
        var status: CommandStatus = CommandStatus()
)
