/*
 * Stacks a certificate-amounts block above an included-products block and keeps the whole view
 * hidden until a certificate is set. Setting `certificate` switches visibility and passes its
 * amounts to `amountsView`. Setting `certificateIncluded` passes the value straight to
 * `includedView`. In the layout editor, `setupPreviewIfEditMode` applies a preview theme and fills
 * both properties with sample data. It does this at once if the view is already attached, or
 * otherwise on the first attach through a listener that runs only once.
 */
package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.Duration
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.DurationTimeMode
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.Freezing
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.FreezingType
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.PersonalTicket
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.SpentTicket
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.StartMode
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.TypeTicket
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.UsagePlaces
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.VisitTime
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateModel.VisitsPerDay
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Applies default sbis-text style.
 */
private fun <T : SbisTextView> T.defaultStyle(): T {
    // The size comes from the L font scale and the colour from the default text colour, both
    // resolved through the view's context; the receiver is returned so the call can be chained
    // where the view is created.
    textSize = FontSize.L.getScaleOnDimen(context)
    setTextColor(TextColor.DEFAULT.getValue(context))
    return this
}

/**
 * Fill data if view in edit mode for UI tool.
 */
private fun NomenclatureCertificateView.setupPreviewIfEditMode() {
    // Outside the layout editor the function returns here, so at runtime the view stays empty and
    // hidden.
    if (isInEditMode.not())
        return

    // The theme is applied before the background colour is read on the next line, so that colour
    // resolves from the preview theme; passing true lets the style override attributes already
    // set.
    context.theme.applyStyle(R.style.LargeDarkTheme, true)
    setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

    // When the view is already attached, the sample data is set at once; otherwise the same data
    // waits for the first attach.
    if (isAttachedToWindow) {
        // The sample has three amounts, so `amountsView` gets true for the multiple-amounts flag
        // (3 > 1).
        certificate = CertificateModel(
            TypeTicket.SUBSCRIPTION,
            PersonalTicket.PERSONALIZED,
            SpentTicket.MULTIPLE,
            UsagePlaces.SELECTED_SALEPOINT,
            listOf("Точка 1, Точка 2"),
            VisitsPerDay.NO_RESTRICTIONS,
            listOf(
                VisitTime(
                    3600L * 10,
                    3600L * 11,
                    true,
                    true,
                    false,
                    true,
                    true,
                    false,
                    false
                ),
                VisitTime(
                    3600L * 15,
                    3600L * 16,
                    false,
                    true,
                    false,
                    true,
                    true,
                    false,
                    false
                )
            ),
            Freezing(FreezingType.ONE_WEEK, false),
            Duration(1, DurationTimeMode.UP_TO_DATE, StartMode.FROM_FIRST_VISIT, "12.12.25"),
            5000.22,
            false,
            listOf(5000.0, 10000.0,  -1.0)
        )
        // This assignment goes through the `certificateIncluded` setter, so the sample reaches
        // `includedView`.
        certificateIncluded = CertificateIncludedProducts(
            listOf(
                CertificateIncludedProducts.Item("Салфетки влажные", 2.0, 15.3),
                CertificateIncludedProducts.Item("Фантазии влажные", 1.0, 1505.0)
            ),
            false
        )
        // Returning here stops the attach listener below from being registered once the data is
        // already set.
        return
    }

    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The listener removes itself first, so it fires only once; later re-attaches keep
            // whatever data is set by then.
            removeOnAttachStateChangeListener(this)
            certificate = CertificateModel(
                TypeTicket.SUBSCRIPTION,
                PersonalTicket.PERSONALIZED,
                SpentTicket.MULTIPLE,
                UsagePlaces.SELECTED_SALEPOINT,
                listOf("Точка 1, Точка 2"),
                VisitsPerDay.NO_RESTRICTIONS,
                listOf(
                    VisitTime(
                        3600L * 10,
                        3600L * 11,
                        true,
                        true,
                        false,
                        true,
                        true,
                        false,
                        false
                    ),
                    VisitTime(
                        3600L * 15,
                        3600L * 16,
                        false,
                        true,
                        false,
                        true,
                        true,
                        false,
                        false
                    )
                ),
                Freezing(FreezingType.ONE_WEEK, false),
                Duration(1, DurationTimeMode.UP_TO_DATE, StartMode.FROM_FIRST_VISIT, "12.12.25"),
                5000.22,
                false,
                listOf(5000.0, 10000.0,  -1.0)
            )
            certificateIncluded = CertificateIncludedProducts(
                listOf(
                    CertificateIncludedProducts.Item("Салфетки влажные", 2.0, 15.3),
                    CertificateIncludedProducts.Item("Фантазии влажные", 1.0, 1505.0)
                ),
                false
            )
        }
        // Nothing needs undoing on detach.
        override fun onViewDetachedFromWindow(v: View) = Unit
    })
}

/**
 * Блок сертификата в карточке номенклатуры: номиналы и состав сертификата.
 */
internal class NomenclatureCertificateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both children are built with the view's context and added in `init`, amounts first.
     */
    private val amountsView = CertificateAmountsView(context)

    private val includedView = CertificateIncludedView(context)

    /** Сертификат; без него блок скрыт. */
    var certificate: CertificateModel? = null
        set(value) {
            // The value is stored first; null hides the block but skips `setData`, so
            // `amountsView` keeps its last data.
            field = value
            isVisible = value != null
            // The second argument is true only for more than one amount: a null list or
            // `listOf(5000.0)` gives false. The third argument is always null here.
            value?.let { amountsView.setData(it.amounts, it.amounts.orEmpty().size > 1, null) }
        }

    /** Состав сертификата. */
    var certificateIncluded: CertificateIncludedProducts? = null
        set(value) {
            field = value
            // Unlike `certificate`, this setter leaves visibility alone and passes null on to
            // `includedView` as is.
            includedView.setData(value)
        }

    init {
        // With vertical orientation, the order of the `addView` calls below sets the on-screen
        // order.
        orientation = VERTICAL
        addView(amountsView)
        addView(includedView)
        // The view starts hidden, and only the `certificate` setter shows it.
        isVisible = false
        // This call comes last so that both children are already added when any preview data
        // reaches them.
        setupPreviewIfEditMode()
    }
}
