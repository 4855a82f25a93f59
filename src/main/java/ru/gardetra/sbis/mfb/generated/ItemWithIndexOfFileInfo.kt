/*
 * Names the FileInfo form of the shared index-paired item type.
 */
package ru.gardetra.sbis.mfb.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfFileInfo = ItemWithIndex<FileInfo>
