/*
 * Declares what the review view needs from its host: an attachment mapper factory.
 */
package ru.evlaria.review.impl.contract

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory

/**
 * Зависимости вью отзыва.
 */
interface ReviewDependency {

    val attachmentModelMapperFactory: AttachmentModelMapperFactory
}
