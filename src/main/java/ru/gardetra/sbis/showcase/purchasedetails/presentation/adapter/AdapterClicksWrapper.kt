/*
 * Holds one RxJava PublishSubject for each kind of click on the purchase details screen, plus a
 * ContactsWidgetClicks object. The view module passes one instance to both adapters and to the
 * presenter, so they exchange click events through these shared members. A PublishSubject keeps
 * nothing: a click emitted while nobody is subscribed is lost, and a late subscriber sees only
 * later clicks.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.adapter

import io.reactivex.subjects.PublishSubject

import java.util.UUID

import kotlin.Pair
import kotlin.Unit

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.design_company_adapter.company_widgets.contacts.ContactsWidgetClicks
import ru.obnera.models.model.IssuedPromocode
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.company_config.CompanyWidgetType

internal class AdapterClicksWrapper {

    /**
     * No subject here is ever completed, so subscriptions stay open until their subscribers
     * dispose them. Under the RxJava contract, onNext calls on one subject must not overlap across
     * threads.
     */
    val onCallWaiterClicks: PublishSubject<Unit> = PublishSubject.create()
    val onReferralButtonClicks: PublishSubject<Unit> = PublishSubject.create()
    val onCountContainerClicks: PublishSubject<Unit> = PublishSubject.create()
    val onPromocodeClicks: PublishSubject<IssuedPromocode> = PublishSubject.create()
    val reviewItemClicks: PublishSubject<Pair<UUID, String>> = PublishSubject.create()
    val addReviewItemClicks: PublishSubject<Int> = PublishSubject.create()
    val certificateItemClicks: PublishSubject<CertificateNomenclature> = PublishSubject.create()
    val advertisingItemClicks: PublishSubject<Advertising> = PublishSubject.create()
    val newsHiddenRegistryClicks: PublishSubject<UUID> = PublishSubject.create()
    val reviewClicks: PublishSubject<ReviewViewModel> = PublishSubject.create()
    val showAllReviewsClicks: PublishSubject<Unit> = PublishSubject.create()
    val voteClicks: PublishSubject<Pair<ReviewViewModel, VoteState>> = PublishSubject.create()
    val companyPromocodeClicksObserver: PublishSubject<Promocode> = PublishSubject.create()
    /**
     * This member has type ContactsWidgetClicks rather than PublishSubject. One instance is
     * created with each wrapper and shared the same way as the subjects.
     */
    val contactsWidgetClicks: ContactsWidgetClicks = ContactsWidgetClicks()
    val itemAboutClicks: PublishSubject<CompanyWidgetType> = PublishSubject.create()
    val copyCertificateGiftLinkClicks: PublishSubject<Unit> = PublishSubject.create()

}
