/*
 * Same type as CommandResultOfUuidFileInfoRec: CommandResults whose identifiers are UUIDs.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID

typealias CommandResultsOfUuid = CommandResults<UUID>
