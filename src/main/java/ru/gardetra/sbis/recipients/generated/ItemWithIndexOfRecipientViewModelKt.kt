/*
 * Names ItemWithIndex of RecipientViewModel so code can use one short type name.
 */
package ru.gardetra.sbis.recipients.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex

typealias ItemWithIndexOfRecipientViewModel = ItemWithIndex<RecipientViewModel>
