/*
 * Same type as CommandResultOfInt64FileInfoRec: CommandResults with nullable Long identifiers.
 */
package ru.gardetra.sbis.attachments.generated

typealias CommandResultsOfInt64 = CommandResults<Long?>
