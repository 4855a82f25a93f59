/*
 * Short name for ItemWithIndex applied to FileInfoViewModel items.
 */
package ru.gardetra.sbis.smartbuffer.generated

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfFileInfoViewModel = ItemWithIndex<FileInfoViewModel>
