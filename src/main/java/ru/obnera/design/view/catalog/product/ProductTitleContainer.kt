/*
 * Draws the product card's overlay drawable first and then its title, remains and extra-text
 * layouts on top, reading every one of them from the shared ProductView each time the container is
 * drawn.
 */
package ru.obnera.design.view.catalog.product

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * Контейнер, в котором расположены текста:
 * 1) [ProductView.titleLayout]
 * 2) [ProductView.remainsTextLayout]
 * 3) [ProductView.extraTextLayout]
 *
 * @property productView Карточка продукта.
 *
 */
@SuppressLint("ViewConstructor")
internal class ProductTitleContainer(
    context: Context,
    private val productView: ProductView
) : View(context) {
    override fun onDraw(canvas: Canvas) {
        // Saving and restoring around the overlay keeps any canvas state the drawable leaves from
        // affecting the three text layouts drawn after it; a null overlay is just skipped.
        val save = canvas.save()
        try {
            productView.overlayDrawable?.draw(canvas)
        } finally {
            canvas.restoreToCount(save)
        }
        productView.titleLayout.draw(canvas)
        productView.remainsTextLayout.draw(canvas)
        productView.extraTextLayout.draw(canvas)
    }
}
