/*
 * Serves the referral card panel with the data and actions it needs: join details, the referral
 * link, agreement and wallet links, joining, and reporting copy or send actions. Each network call
 * comes from a command wrapper and is composed with the base interactor's background schedulers.
 * Joining runs in a fixed order: check the agreement, accept it if needed, then join. The share
 * app list is worked out synchronously from the package manager.
 */
package ru.gardetra.showcase.referral_card_details.domain.interactor

import android.content.Context
import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.evlaria.clients.common.generated.DocumentType
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.obnera.domain.syroria_referral.command.ReferralCommandWrapper
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.models.model.referral.JoinType
import ru.obnera.models.model.referral.ReferralJoinDetails
import ru.obnera.models.model.referral.ReferralJoinParams
import ru.obnera.models.model.referral.ShareApp
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.referral_card_details.contract.internal.ReferralCardDetailsInteractor

/**
 * Интерактор панели реферальной карты: участие в программе, вступление, ссылка и кошелёк.
 */
internal class ReferralCardDetailsInteractorImpl(
    private val context: Context,
    private val referralWrapper: ReferralCommandWrapper,
    private val gPayWalletWrapper: GPayWalletCommandWrapper,
    private val utilsWrapper: UtilsCommandWrapper,
    private val loginInterface: LoginInterface
) : BaseInteractor(), ReferralCardDetailsInteractor {

    /**
     * Read from the login interface on each access, so it reflects sign-ins that happen while the
     * panel is open.
     */
    override val isAuthorized: Boolean
        get() = loginInterface.isAuthorized

    override fun loadJoinDetails(companyUuid: UUID): Single<ReferralJoinDetails> =
        referralWrapper.loadJoinDetails(companyUuid)
            .compose(getSingleBackgroundSchedulers())

    /**
     * The wrapper returns a stream, and only its first link is used; the Single fails if the
     * stream completes without emitting.
     */
    override fun getReferralLink(companyUuid: UUID): Single<String> =
        referralWrapper.getReferralLink(companyUuid)
            .firstOrError()
            .compose(getSingleBackgroundSchedulers())

    /**
     * Acceptance is a Completable chained with andThen, so the join request is sent only after the
     * agreement is known to be accepted. A failure in the check or the acceptance fails the whole
     * Single before joining. Example: if the check returns false, the agreement is accepted first
     * and then joined; if it returns true, the join request is sent directly.
     */
    override fun joinBonusProgram(companyUuid: UUID, refereeUuid: UUID): Single<Boolean> =
        utilsWrapper.isAgreementAcceptedByCurrentUser(companyUuid, BONUS_PROGRAM_AGREEMENT)
            .flatMapCompletable { isAccepted ->
                if (isAccepted) Completable.complete()
                else utilsWrapper.acceptAgreementByCurrentUser(companyUuid, BONUS_PROGRAM_AGREEMENT)
            }
            .andThen(
                referralWrapper.joinBonusProgram(
                    ReferralJoinParams(companyUuid, JoinType.INVITATION_RECEIVED, refereeUuid)
                ).firstOrError()
            )
            .compose(getSingleBackgroundSchedulers())

    /**
     * Uses the same document type as the acceptance step, so the agreement the user opens is the
     * one joining accepts.
     */
    override fun getAgreementUrl(companyUuid: UUID): Single<String> =
        utilsWrapper.getDocument(companyUuid, BONUS_PROGRAM_AGREEMENT)
            .compose(getSingleBackgroundSchedulers())

    override fun getPromocodeWalletLink(promocodeUuid: UUID): Single<String> =
        gPayWalletWrapper.getGPayPromocodeWalletLink(promocodeUuid)
            .compose(getSingleBackgroundSchedulers())

    /** Системный выбор доступен всегда, остальные приложения - если установлены. */
    override fun getShareApps(): List<ShareApp> =
        ShareApp.values().filter {
            // SHARE is always kept. Any other app is kept only when it has a launch intent,
            // meaning an installed, launchable package. The result keeps the enum's declaration
            // order, and the whole list is rebuilt on each call.
            it == ShareApp.SHARE || context.packageManager.getLaunchIntentForPackage(it.packageName) != null
        }

    /**
     * Only reports the copy action through the wrapper; the presenter puts the text on the
     * clipboard itself.
     */
    override fun copyReferralLink(): Completable =
        referralWrapper.copyReferralLink()
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Only reports the send action; the router opens the actual share screen.
     */
    override fun sendReferralLink(): Completable =
        referralWrapper.sendReferralLink()
            .compose(getCompletableBackgroundSchedulers())

    private companion object {
        // One shared constant, so checking, accepting and opening the agreement all refer to the
        // same document.
        val BONUS_PROGRAM_AGREEMENT = DocumentType.DATA_PROCESSING_POLICY_BONUS_PROGRAM
    }
}
