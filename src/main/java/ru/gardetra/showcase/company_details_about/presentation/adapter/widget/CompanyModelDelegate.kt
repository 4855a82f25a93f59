package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.models.model.Company
import timber.log.Timber

/**
 * Загрузка модели компании для виджета ленты "О компании".
 */
internal interface CompanyModelDelegate {

    /** Подписки виджета; освобождаются вместе с его вью. */
    val disposer: CompositeDisposable

    /**
     * Загрузить компанию и передать её в [onSuccess]; с [fromEvent] компания приходит и при каждом её обновлении.
     */
    fun loadCompanyDetails(fromEvent: Boolean = false, onSuccess: (Company) -> Unit)
}

/**
 * Загрузка компании [companyUUID] через [companyWrapper].
 */
internal class CompanyModelDelegateImpl(
    private val companyUUID: UUID,
    private val companyWrapper: CompanyCommandWrapper
) : CompanyModelDelegate {

    override val disposer: CompositeDisposable = CompositeDisposable()

    override fun loadCompanyDetails(fromEvent: Boolean, onSuccess: (Company) -> Unit) {
        val source: Observable<Company> = if (fromEvent) {
            companyWrapper.getCompanyDetailsValueEventListener(CompanyDetailsParamBy.CompanyUuid(companyUUID))
                .map { it.first }
        } else {
            companyWrapper.getSimpleCompanyModel(companyUUID)
        }
        disposer.add(
            source.observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, Timber::w)
        )
    }
}
