/*
 * View holder for the certificate or subscription title card, inflated from
 * OrderFlowCertificateTitleItemBinding. On bind it fills the title and the half-up formatted
 * balance, and hides the balance when it is nil. It loads the foreground image with a stub
 * drawable on failure. The background is set after layout, because it depends on the view's
 * measured size. Only taps on the title view emit the item type into itemClicks.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.adapter.common.holders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import ru.obnera.design.R
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.ScaleMode
import ru.gardetra.sbis.common.util.PreviewerUrlUtil.replacePreviewerUrlPartWithCheck
import ru.gardetra.sbis.common.util.formatHalfUp
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.showcase.orderflow.databinding.OrderFlowCertificateTitleItemBinding

/**
 * Холдер для заголовка сертификата и абонемента.
 *
 * @property itemClicks шина кликов по элементам RecyclerView.
 *
 * @constructor Создает экзмепляр холдера.
 *
 */
internal class CertificateTitleHolder private constructor(
    binding: OrderFlowCertificateTitleItemBinding,
    private val itemClicks: PublishSubject<Int>
) : AbstractViewHolder<BaseItem<Any>>(binding.root) {

    private val titleView = binding.orderFlowCertificateTitleTitle
    private val balanceView = binding.orderFlowCertificateTitleBalance
    private val imageView = binding.orderFlowCertificateTitleImage
    private val backgroundImageView = binding.orderFlowCertificateTitleBackground
    private val onViewLayoutStateHandler = OnViewLayoutStateHandler(itemView)

    /**
     * The background is chosen inside doOnLayout. If both image and color are null it is white.
     * Otherwise backgroundColor is used, and a null color falls through to the resized image. For
     * example, backgroundImage "a" with a null color loads the image, while a set color wins even
     * when an image exists.
     */
    private fun updateBackground(model: CertificateTitleModel) {
        onViewLayoutStateHandler.doOnLayout {
            // Размеры фона известны только после layout, по ним строится URL превью.
            val width = backgroundImageView.width
            val height = backgroundImageView.height
            // Yields null when there is no background image; orEmpty below turns that into an
            // empty image source.
            val backgroundImageUrl = model.backgroundImage?.replacePreviewerUrlPartWithCheck(width, height, ScaleMode.RESIZE)
            val backgroundColor = if (model.backgroundImage == null && model.backgroundColor == null) {
                Color.WHITE
            } else {
                model.backgroundColor
            }
            backgroundImageView.setImage(backgroundColor?.let(Source::Color) ?: Source.Image(backgroundImageUrl.orEmpty()),
                    Failure.DrawableRes(R.drawable.obnera_design_discount_card_main_image_stub))
        }
    }

    override fun bind(model: BaseItem<Any>) {
        super.bind(model)

        val certificateTitleModel = model.data as CertificateTitleModel

        updateBackground(certificateTitleModel)
        titleView.text = certificateTitleModel.title
        balanceView.text = certificateTitleModel.balance.formatHalfUp()
        // A zero or nil balance hides the balance view entirely rather than showing a formatted
        // zero.
        balanceView.visibility = if (certificateTitleModel.balance.isNotNil) View.VISIBLE else View.GONE
        // A null image becomes an empty source, so the stub drawable from Failure is the fallback.
        imageView.setImage(Source.Image(certificateTitleModel.image.orEmpty()),
                Failure.DrawableRes(R.drawable.obnera_design_discount_card_main_image_stub))

        // Only the title view is clickable; taps elsewhere on the card emit nothing.
        titleView.setOnClickListener {
            itemClicks.onNext(model.type)
        }
    }

    /**
     * Inflates without attaching to the parent, leaving attachment to the RecyclerView.
     */
    constructor(parent: ViewGroup, itemClicks: PublishSubject<Int>) : this(
            OrderFlowCertificateTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClicks)

    /**
     * Отображаемая модель для заголовка с сертификатом и абонементом.
     *
     * @property backgroundColor цвет фона.
     */
    data class CertificateTitleModel(
            val title: String,
            val balance: BigDecimal,
            val image: String?,
            val backgroundImage: String?,
            val backgroundColor: Int?
    )
}
