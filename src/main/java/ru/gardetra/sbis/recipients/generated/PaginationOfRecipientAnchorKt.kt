/*
 * Names Pagination of RecipientAnchor, the paging type that RecipientController.get receives.
 */
package ru.gardetra.sbis.recipients.generated

import ru.gardetra.sbis.service.generated.Pagination

typealias PaginationOfRecipientAnchor = Pagination<RecipientAnchor>
