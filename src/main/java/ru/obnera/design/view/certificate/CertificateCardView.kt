/*
 * Shows a certificate card with a balance, company logo and name, a title, a status, and a paged
 * banner carousel with back and next buttons. Each public property stores its value and pushes it
 * straight into the inflated views. setCarouselData fills the pager adapter. The back and next
 * buttons are recomputed from the pager position and item count after each button click and each
 * data change. Callers can add and remove pager callbacks to follow paging.
 */
package ru.obnera.design.view.certificate

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import ru.obnera.design.R
import ru.obnera.design.adapter.banner_carousel.BannerCarouselAdapter
import ru.obnera.design.adapter.banner_carousel.BannerData
import ru.obnera.design.databinding.SabyClientsDesignCertificateCardBinding
import ru.gardetra.sbis.common.util.formatHalfUp
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import ru.gardetra.sbis.design.utils.extentions.getColorDrawableFrom
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design.view_ext.Source
import java.math.BigDecimal

/** @SelfDocumented */
public class CertificateCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the child views exist before init
     * wires them.
     */
    private val binding: SabyClientsDesignCertificateCardBinding =
        SabyClientsDesignCertificateCardBinding.inflate(LayoutInflater.from(context), this, true)

    /** @SelfDocumented */
    public fun getSelectedCarouselPosition(): Int = pager.currentItem

    /** @SelfDocumented */
    public var balance: BigDecimal? = null
        set(value) {
            field = value
            // A null balance clears the text, and visibility follows isNotNil.
            binding.sabyClientsDesignCertificateCardBalance.text = value?.formatHalfUp()
            binding.sabyClientsDesignCertificateCardBalance.isVisible = value.isNotNil()
        }

    /** @SelfDocumented */
    public var companyImage: String = ""
        set(value) {
            field = value
            binding.sabyClientsDesignCertificateCardCompanyImage.apply {
                // A white palette color drawable stands in while the image loads, and an empty URL
                // hides the view.
                setImage(
                    Source.Image(value),
                    placeholder = getColorDrawableFrom(ru.gardetra.sbis.design.R.color.palette_color_white16)
                )
                isVisible = value.isNotEmpty()
            }
        }

    /** @SelfDocumented */
    public var companyName: String = ""
        set(value) {
            field = value
            binding.sabyClientsDesignCertificateCardCompanyName.text = value
        }

    /** Баннеры карусели [data]. */
    public fun setCarouselData(data: List<BannerData>) {
        // The buttons are refreshed here because a new list changes itemCount; for example, a
        // single banner hides both buttons.
        carouselAdapter.setContent(data)
        updateNavigationButtons()
    }

    /** @SelfDocumented */
    public var title: String = ""
        set(value) {
            field = value
            binding.sabyClientsDesignCertificateCardTitle.text = value
        }

    /** @SelfDocumented */
    public var status: String = ""
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            binding.sabyClientsDesignCertificateCardStatus.apply {
                text = value
                isVisible = value.isNotEmpty()
            }
        }

    /** @SelfDocumented */
    @ColorInt
    public var fontColor: Int = Color.BLACK
        set(value) {
            field = value
            with(binding) {
                // The balance text is not in this list, so fontColor leaves it unchanged.
                listOf(
                    sabyClientsDesignCertificateCardCompanyName,
                    sabyClientsDesignCertificateCardTitle,
                    sabyClientsDesignCertificateCardStatus,
                ).forEach { view ->
                    view.setTextColor(value)
                }
            }
        }

    /**
     * Must stay declared above init, which reads it. The stub drawable is shown when a banner
     * image fails to load.
     */
    private val carouselAdapter = BannerCarouselAdapter(
        bannerProportion = COLLAPSED_IMAGE_HEIGHT,
        failure = Failure.DrawableRes(
            R.drawable.obnera_design_discount_card_main_image_stub
        )
    )

    private val pager: ViewPager2
        get() = binding.sabyClientsDesignCertificateCardBannerCarouselViewPager

    /**
     * The property defaults above are stored without running their setters, so the views keep
     * their inflated contents until each property is assigned.
     */
    init {
        pager.adapter = carouselAdapter

        binding.sabyClientsDesignCertificateCardMoveBack.setOnClickListener {
            // Moves one page back, then refreshes the buttons because the position changed.
            pager.currentItem = pager.currentItem - 1
            updateNavigationButtons()
        }
        binding.sabyClientsDesignCertificateCardMoveNext.setOnClickListener {
            pager.currentItem = pager.currentItem + 1
            updateNavigationButtons()
        }
    }

    /** @SelfDocumented */
    public fun registerPagerCallback(pagerCallback: OnPageChangeCallback) {
        // A callback stays registered until unregisterPagerCallback is called with the same
        // instance.
        pager.registerOnPageChangeCallback(pagerCallback)
    }

    /** @SelfDocumented */
    public fun unregisterPagerCallback(pagerCallback: OnPageChangeCallback) {
        pager.unregisterOnPageChangeCallback(pagerCallback)
    }

    /** @SelfDocumented */
    private fun updateNavigationButtons() {
        // With 3 items, position 0 hides back and shows next (0 < 2), and position 2 hides next.
        // With no items the limit is -1, so both buttons are hidden.
        binding.sabyClientsDesignCertificateCardMoveBack.isVisible = pager.currentItem != 0
        binding.sabyClientsDesignCertificateCardMoveNext.isVisible =
            pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1
    }

    /** Обработчик клика на имя или лого компании */
    public fun setOnCompanyClick(onClick: () -> Unit) {
        // The same handler goes on both views, and calling again replaces the earlier listeners.
        listOf(
            binding.sabyClientsDesignCertificateCardCompanyImage,
            binding.sabyClientsDesignCertificateCardCompanyName
        ).forEach { view ->
            view.setOnClickListener { onClick() }
        }
    }

    private companion object {
        private const val COLLAPSED_IMAGE_HEIGHT = 1.39
    }
}
