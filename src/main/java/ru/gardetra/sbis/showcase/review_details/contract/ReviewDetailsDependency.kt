/*
 * Collects every outside feature the review details module calls on into one interface, so the
 * host hands over a single object that the Dagger component binds and the phone router navigates
 * through.
 */
package ru.gardetra.sbis.showcase.review_details.contract

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature

/**
 * Declares no members of its own, so an implementation has to satisfy all five inherited contracts
 * at once.
 */
interface ReviewDetailsDependency :
    PurchaseDetailsFragmentProvider,
    CompanyDetailsFragmentProvider,
    AttachmentListViewerFactory,
    AddReviewContentCreatorProvider,
    ComplainFragmentFeature
