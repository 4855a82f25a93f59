/*
 * Collects the click and event streams of the company "about" screen adapter into one object.
 * Views push values into these subjects with onNext, and subscribers observe them. Each field is a
 * PublishSubject, which keeps no history, so any value emitted before a subscriber attaches is
 * lost to it. The class also implements CoursesClicksWrapper by supplying the two course streams
 * that the interface declares. Contacts clicks are the one exception: they go through the separate
 * ContactsWidgetClicks object, not a subject.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.UUID

import ru.evlaria.review.design.review_answer_view.ReviewViewModel
import ru.evlaria.review.design.review_vote_view.VoteState
import ru.obnera.design_company_adapter.company_widgets.contacts.ContactsWidgetClicks
import ru.obnera.design_company_adapter.company_widgets.courses.CoursesClicksWrapper
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.ImageUrlModel
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.advertising.Advertising
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.company_config.CompanyWidgetType
import ru.obnera.models.model.company_courses.CourseModel
import ru.obnera.models.model.company_courses.CourseStudyGroup
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.CatalogClickParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.BigButtonClicksParams
import ru.gardetra.showcase.company_details_about.presentation.adapter.widget.ReferralButton

class AdapterClicksWrapper : CoursesClicksWrapper {

    val contactsWidgetClicks = ContactsWidgetClicks()

    /**
     * The UUID type is nullable, so subscribers must handle a null value.
     */
    val chainItemClicks = PublishSubject.create<UUID?>()

    val referralClicks = PublishSubject.create<ReferralButton>()

    val certificatesClicks = PublishSubject.create<CertificateNomenclature>()

    val promocodeClicks = PublishSubject.create<Promocode>()

    /**
     * Each emission pairs the tapped image with a list of strings, and that list may be null.
     */
    val galleryImageClicks = PublishSubject.create<Pair<ImageUrlModel, ArrayList<String>?>>()

    /**
     * This and the other Unit subjects carry no payload; only the fact of the click matters.
     */
    val galleryHiddenRegistryClicks = PublishSubject.create<Unit>()

    val newsHiddenRegistryClicks = PublishSubject.create<UUID?>()

    val itemClicks = PublishSubject.create<CompanyWidgetType>()

    /**
     * Emissions may be null, so subscribers cannot assume an Advertising object is present.
     */
    val advertisingClicks = PublishSubject.create<Advertising?>()

    val queueClicks = PublishSubject.create<Queue>()

    val showAllQueuesClicks = PublishSubject.create<Unit>()

    val catalogClicks = PublishSubject.create<CatalogClickParams>()

    val changeCountClicks = PublishSubject.create<MenuListClickModel>()

    val bigButtonClicks = PublishSubject.create<BigButtonClicksParams>()

    val headerBackBottomClicks = PublishSubject.create<Unit>()

    val reviewClicks = PublishSubject.create<ReviewViewModel>()

    val showAllReviewsClicks = PublishSubject.create<Unit>()

    /**
     * Each emission pairs the review that was voted on with the chosen VoteState.
     */
    val voteClicks = PublishSubject.create<Pair<ReviewViewModel, VoteState>>()

    /**
     * This stream carries analytics Event objects rather than clicks.
     */
    val analyticsEventSubject = PublishSubject.create<Event>()

    /**
     * The property is typed as Subject to match the overridden declaration, but its value is still
     * a PublishSubject.
     */
    override val coursesClicksEvents: Subject<CourseModel> =
        PublishSubject.create<CourseModel>()

    override val courseDatesClicksEvents: Subject<Pair<CourseModel, CourseStudyGroup>> =
        PublishSubject.create<Pair<CourseModel, CourseStudyGroup>>()

}
