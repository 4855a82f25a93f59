package ru.obnera.design.view.catalog.product

import android.view.View
import ru.obnera.design.view.catalog.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView

/**
 * Конфигурировщик изображения продукта.
 *
 * @property model Модель продукта.
 * @property productView Карточка продукта.
 * @property image Изображение.
 *
 */
internal class ProductImageConfigurer(
    private val image: ShapedDraweeView,
    private val model: ProductModel,
    private val productView: ProductView
) : (@kotlin.ParameterName(name = "view") View) -> Unit {
    /**
     * Size comes from productView.imageView, not from the view passed in, so it is 0 × 0 until
     * that view has been measured.
     */
    override fun invoke(v: View) = setImage(
        image,
        model.style,
        model.image,
        productView.imageView.measuredWidth,
        productView.imageView.measuredHeight,
        0
    )
}
