/*
 * Aliases CommandResults keyed by UUID identifiers, identical to CommandResultsOfUuid.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.UUID

typealias CommandResultOfUuidFileInfoRec = CommandResults<UUID>
