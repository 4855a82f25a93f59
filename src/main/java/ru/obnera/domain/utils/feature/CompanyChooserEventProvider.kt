/*
 * Feature that shares one PublishSubject, which emits each chosen Company to its current
 * subscribers.
 */
package ru.obnera.domain.utils.feature

import io.reactivex.subjects.PublishSubject

import ru.obnera.models.model.Company
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер событий выбора организации.
 */
interface CompanyChooserEventProvider : Feature {
    val companyChooserEventSubject: PublishSubject<Company>
}
