/*
 * Implements the card details interactor by passing each call to one of the command wrappers and
 * composing the result with BaseInteractor's background scheduler transformer of the matching
 * kind. Observable queries use getObservableBackgroundSchedulers and Completable commands use
 * getCompletableBackgroundSchedulers. Authorization is read from LoginInterface, and photo
 * deletion is expressed as a card change.
 */
package ru.gardetra.sbis.showcase.discount_card_details.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.obnera.domain.applyable_company.command.ApplyableCompanyCommandWrapper
import ru.obnera.domain.applyable_company.command.ApplyableCompanyFilter
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.domain.discount_card.command.DiscountCardCommandWrapper
import ru.obnera.models.model.CameraCardStage
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.obnera.models.model.discountcard.CardChangeModel
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.referral.CompanyBonusInfo
import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.showcase.discount_card_details.contract.internal.DiscountCardDetailsInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Интерактор экрана деталей дисконтной карты на командах карт и заведений.
 */
internal class DiscountCardDetailsInteractorImpl(
    private val discountCardWrapper: DiscountCardCommandWrapper,
    private val loginInterface: LoginInterface,
    @Suppress("unused") private val gPayWalletWrapper: GPayWalletCommandWrapper,
    private val companyWrapper: CompanyCommandWrapper,
    private val applyableCompanyWrapper: ApplyableCompanyCommandWrapper,
) : BaseInteractor(), DiscountCardDetailsInteractor {

    /**
     * Read from loginInterface on every access rather than stored, so it follows the current login
     * state.
     */
    override val isAuthorized: Boolean
        get() = loginInterface.isAuthorized

    /**
     * Any new method must compose with the transformer matching its return type, as each method
     * here does.
     */
    override fun getDetails(cardId: String): Observable<CardInfo> =
        discountCardWrapper.getDetails(cardId)
            .compose(getObservableBackgroundSchedulers())

    override fun pinCard(cardId: String, pinned: Boolean): Completable =
        discountCardWrapper.pinCard(cardId, pinned)
            .compose(getCompletableBackgroundSchedulers())

    /**
     * The side decides the flags: FRONT gives deleteFrontImg = true and deleteBackImg = false, and
     * BACK gives the reverse. Any other CameraCardStage value sets both flags to false.
     */
    override fun deletePhoto(cardId: String, side: CameraCardStage): Completable =
        discountCardWrapper.changeCard(
            CardChangeModel(
                id = cardId,
                deleteFrontImg = side == CameraCardStage.FRONT,
                deleteBackImg = side == CameraCardStage.BACK
            )
        ).compose(getCompletableBackgroundSchedulers())

    /**
     * Passes the filter unchanged and null as the second argument of getCompaniesBlock.
     */
    override fun getApplyableCompanies(filter: ApplyableCompanyFilter): Observable<ArrayList<ApplyableCompany>> =
        applyableCompanyWrapper.getCompaniesBlock(filter, null)
            .compose(getObservableBackgroundSchedulers())

    override fun getCompanyBonusInfo(companyUuid: UUID): Observable<CompanyBonusInfo> =
        companyWrapper.getCompanyBonusInfo(companyUuid)
            .compose(getObservableBackgroundSchedulers())
}
