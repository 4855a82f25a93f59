/*
 * Aliases the shared ListResultOf type for DiskViewModel items with string-to-string maps.
 */
package ru.gardetra.sbis.disk.generated

typealias ListResultOfDiskViewModelMapOfStringString = ru.gardetra.sbis.dbenums.generated.ListResultOf<DiskViewModel, Map<String, String>>
