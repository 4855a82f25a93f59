package ru.gardetra.brands.company_chain_chooser.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.Company

/**
 * Нажатия в списке заведений сети: адаптер отдаёт их, презентер слушает.
 */
class CompanyChainChooserClicksWrapper {

    /** Нажатые заведения. */
    val companyClicks: PublishSubject<Company> = PublishSubject.create()
}
