/*
 * Names the shared ItemWithIndexOf generic specialised for DiskViewModel items.
 */
package ru.gardetra.sbis.disk.generated

typealias ItemWithIndexOfDiskViewModel = ru.gardetra.sbis.dbenums.generated.ItemWithIndexOf<DiskViewModel>
