/*
 * Aliases the shared PaginationOf type, parameterised by AnchorVariant anchors.
 */
package ru.gardetra.sbis.disk.generated

typealias PaginationOfAnchorVariant = ru.gardetra.sbis.dbenums.generated.PaginationOf<AnchorVariant>
