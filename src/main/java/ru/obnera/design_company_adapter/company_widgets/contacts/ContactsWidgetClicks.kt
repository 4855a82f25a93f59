package ru.obnera.design_company_adapter.company_widgets.contacts

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.FormattedPhone
import ru.obnera.models.model.SocialNetworksLink

/**
 * Паттерн Subject = Publisher. Нам нужно уметь сообщать о событиях.
 * Паттерн Observer. Нам нужно уметь подписываться на события.
 */
data class ContactsWidgetClicks(
    val phoneClicks: PublishSubject<FormattedPhone?> = PublishSubject.create(),
    val emailClicks: PublishSubject<String?> = PublishSubject.create(),
    val linksClicks: PublishSubject<ArrayList<SocialNetworksLink>?> = PublishSubject.create(),
)
