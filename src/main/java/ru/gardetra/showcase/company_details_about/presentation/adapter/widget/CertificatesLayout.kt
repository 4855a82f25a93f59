/*
 * Lists the company's certificates as a headline plus one tappable text row per nomenclature. Init
 * subscribes to the nomenclature list for params.companyUUid on the main thread. Each emitted list
 * rebuilds all rows through bindData and then calls onEndOfWidgetLoading; errors are logged and
 * also call it. A tap pushes that row's model into params.clicks.certificatesClicks.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.domain.utils.UtilsPlugin
import ru.obnera.domain.syroria_certificate.command.CertificateNomenclatureListFilter
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.showcase.company_details_about.R
import timber.log.Timber

/**
 * Виджет сертификатов и абонементов компании: заголовок и строки с названием и ценой;
 * нажатие на строку открывает покупку.
 */
@SuppressLint("ViewConstructor")
internal class CertificatesLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : LinearLayout(context) {

    private val disposer = CompositeDisposable()

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        disposeOnDestroy(disposer)
        // This stream may emit repeatedly, and each list fully replaces the rows.
        disposer += params.provider.certificateCommandProvider.wrapper
            .getNomenclatureListChanges(CertificateNomenclatureListFilter(params.companyUUid))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                bindData(list)
                // Called after every emitted list, so it can run more than once.
                onEndOfWidgetLoading(widget, params)
            }, { throwable ->
                Timber.e(throwable)
                onEndOfWidgetLoading(widget, params)
            })
    }

    private fun bindData(list: List<CertificateNomenclature>) {
        // Clearing first keeps repeated emissions from stacking duplicate rows or headlines.
        removeAllViews()
        // Без сертификатов виджет скрыт.
        isVisible = list.isNotEmpty()
        // A null or empty heading adds no headline row at all.
        if (!widget.heading.isNullOrEmpty()) addView(context.createHeadline().apply { text = widget.heading })
        val padding = SabyClientsViewUtils.getDp(12)
        list.forEach { model ->
            addView(TextView(context).apply {
                setPadding(padding, padding, padding, padding)
                setTextColor(getColorFromAttr(ru.gardetra.sbis.design.R.attr.textColor))
                // stripTrailingZeros with toPlainString prints 1500.00 as "1500" instead of
                // 1.5E+3, and 12.50 as "12.5", followed by the currency sign.
                val price = context.getString(
                    R.string.company_details_about_certificate_price_from,
                    "${model.catalogPrice.stripTrailingZeros().toPlainString()} ${UtilsPlugin.currencySign}"
                )
                // hideName is checked first, so a model with both flags set still shows its price.
                text = when {
                    model.hideName -> price
                    model.hidePrice -> model.name
                    else -> "${model.name}\n$price"
                }
                // Each row's listener captures its own model.
                setOnClickListener { params.clicks.certificatesClicks.onNext(model) }
            })
        }
    }
}
