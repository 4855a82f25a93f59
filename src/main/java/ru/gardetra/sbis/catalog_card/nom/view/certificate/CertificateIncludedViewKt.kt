/*
 * Provides design-time preview content for CertificateIncludedView. The code runs only when the
 * view is in edit mode, as in the layout editor. It applies the large light theme and a default
 * background, then calls setData with two sample products. Because it is called from the
 * constructor, the view is not yet attached, so the data is usually filled in later from a
 * one-time attach listener.
 */
@file:JvmName("CertificateIncludedViewKt")

package ru.gardetra.sbis.catalog_card.nom.view.certificate

import android.view.View

import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

internal fun CertificateIncludedView.setupPreviewIfEditMode() {
    if (this.isInEditMode) {
        // The style is applied with force set to true, so its values replace attributes the
        // context theme already has.
        context.theme.applyStyle(R.style.LargeLightTheme, true)
        // The sample uses asTable = false, so only the title and the two product names are shown,
        // with no prices or sums.
        this.setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // Заполним данными отображаемую вью
        if (isAttachedToWindow) {
            setData(
                    CertificateIncludedProducts(
                            items = listOf(
                                    CertificateIncludedProducts.Item(
                                            name = "Салфетки влажные",
                                            count = 2.0,
                                            price = 15.3
                                    ),
                                    CertificateIncludedProducts.Item(
                                            name = "Фантазии влажные очень дорогие",
                                            count = 1.0,
                                            price = 1505.0
                                    )
                            ),
                            isAllExceptItems = false,
                            asTable = false
                    )
            )
        } else {
            // The sample data is held back until the view is first attached to a window.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself before filling data, so a later detach and
                    // reattach does not run setData again.
                    this@setupPreviewIfEditMode.removeOnAttachStateChangeListener(this)
                    setData(
                            CertificateIncludedProducts(
                                    items = listOf(
                                            CertificateIncludedProducts.Item(
                                                    name = "Салфетки влажные",
                                                    count = 2.0,
                                                    price = 15.3
                                            ),
                                            CertificateIncludedProducts.Item(
                                                    name = "Фантазии влажные очень дорогие",
                                                    count = 1.0,
                                                    price = 1505.0
                                            )
                                    ),
                                    isAllExceptItems = false,
                                    asTable = false
                            )
                    )
                }

                // Nothing needs to happen on detach, because the listener is already gone after
                // the first attach.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }
}
