/*
 * Aliases the shared ListResultOf type for TabViewModel items with string-to-string maps.
 */
package ru.gardetra.sbis.disk.generated

typealias ListResultOfTabViewModelMapOfStringString = ru.gardetra.sbis.dbenums.generated.ListResultOf<TabViewModel, Map<String, String>>
