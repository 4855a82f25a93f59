/*
 * Short name for the ListResult type that list and refresh return in BufferController.
 */
package ru.gardetra.sbis.smartbuffer.generated

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfFileInfoViewModelMapOfStringString = ListResult<FileInfoViewModel,HashMap<String,String>>
