/*
 * Implements the company details interactor by forwarding each call, with its arguments unchanged,
 * to one of four command wrappers. Documents go to the utils wrapper, cart changes and menu
 * controller creation to the menu wrapper, likes to the review wrapper and the gallery carousel to
 * the gallery wrapper. The class holds no state of its own and returns the wrappers' Rx results as
 * they are.
 */
package ru.gardetra.showcase.company_details_about.domain

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.review.design.review_answer_view.UserReactionReview
import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.obnera.domain.gallery.command.GalleryCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ErrorInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import ru.gardetra.sbis.menu_domain.command.MenuCommandWrapper
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutInteractor

class CompanyDetailsAboutInteractorImpl(
    private val utilsCommandWrapper: UtilsCommandWrapper,
    private val menuCommandWrapper: MenuCommandWrapper,
    private val reviewCommandWrapper: ReviewCommandWrapper,
    private val galleryCommandWrapper: GalleryCommandWrapper
) : CompanyDetailsAboutInteractor {
    /**
     * The document text is whatever String the utils wrapper's Single emits.
     */
    override fun getDocument(companyUuid: UUID, docType: DocumentType): Single<String> {
        return utilsCommandWrapper.getDocument(companyUuid, docType)
    }

    /**
     * The done and error callbacks are passed straight to the menu wrapper; this class neither
     * calls nor wraps them.
     */
    override fun addItem(id: PositionId, cartId: UUID, actionOnDone: (FrameAddItemResult) -> Unit, actionOnError: (ErrorInfo) -> Unit): Completable {
        return menuCommandWrapper.addItem(id, cartId, actionOnDone, actionOnError)
    }

    override fun removeItem(id: PositionId, cartId: UUID, actionOnError: (ErrorInfo) -> Unit): Completable {
        return menuCommandWrapper.removeItem(id, cartId, actionOnError)
    }

    /**
     * Returns nothing; any effect happens inside the menu wrapper.
     */
    override fun createMenuController(clientId: Int, companyUuid: UUID) {
        menuCommandWrapper.createMenuController(clientId, companyUuid)
    }

    override fun setLike(uuid: UUID, reaction: UserReactionReview): Completable {
        return reviewCommandWrapper.setLike(uuid, reaction)
    }

    override fun getGalleryCarousel(companyUuid: UUID): Observable<ArrayList<String>> {
        return galleryCommandWrapper.getGalleryCarousel(companyUuid)
    }

}
