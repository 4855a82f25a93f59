/*
 * Publishes contact-verified events to whoever observes them. Because a PublishSubject is used,
 * only subscribers present at the moment onContactVerified is called receive the event, and
 * nothing is replayed later.
 */
package ru.gardetra.sbis.login.verification

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent
import ru.gardetra.sbis.verification_decl.verification.VerificationEventProvider

/**
 * События подтверждения контактов: экран подтверждения сообщает о подтверждённом контакте через [onContactVerified].
 */
internal class VerificationEventProviderImpl : VerificationEventProvider {

    private val contactVerifiedSubject = PublishSubject.create<ContactVerifiedEvent>()

    override fun observeContactVerifiedEvent(): Observable<ContactVerifiedEvent> = contactVerifiedSubject

    /** Контакт подтверждён. */
    fun onContactVerified() {
        contactVerifiedSubject.onNext(ContactVerifiedEvent)
    }
}
