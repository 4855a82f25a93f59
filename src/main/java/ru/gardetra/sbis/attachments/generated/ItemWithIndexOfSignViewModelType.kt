/*
 * Short name for ItemWithIndex specialised to SignViewModel.
 */
package ru.gardetra.sbis.attachments.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfSignViewModelType = ItemWithIndex<SignViewModel>
