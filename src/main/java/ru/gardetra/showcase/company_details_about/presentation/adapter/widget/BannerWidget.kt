/*
 * Shows the company's banners in a swipeable ViewPager2 with a page indicator and an optional
 * headline above them. The init block stacks the headline and the inflated banner layout
 * vertically and attaches the carousel adapter and the indicator to the pager. It also sets the
 * pager's height from its measured width. bindData passes in the banners, the indicator state and
 * the heading. setBackgroundType picks how the banner container's corners are clipped.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmOverloads
import ru.obnera.design.adapter.banner_carousel.BannerCarouselAdapter
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.obnera.design.helper.getBanners
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.design_company_adapter.company_widgets.CompanyAboutData
import ru.obnera.design_company_adapter.company_widgets.HeadlineLayout
import ru.obnera.design_company_adapter.company_widgets.UpdatedWidget
import ru.obnera.design_company_adapter.databinding.SabyClientsDesignCompanyAdapterBrandBannerItemBinding
import ru.obnera.models.model.hasIndicator
import ru.gardetra.sbis.design.utils.extentions.applyHeight
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator
import ru.gardetra.sbis.design.view_ext.indicator.attachToViewPager
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedSideOutlineProvider
import ru.gardetra.showcase.company_details_about.domain.CompanyWidgetBackgroundType

/**
 * Виджет для отображения баннеров компании.
 */
internal class BannerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UpdatedWidget {

    /**
     * Inflated with attachToRoot false, so init adds binding.root itself after the headline, which
     * keeps the headline on top.
     */
    private val binding = SabyClientsDesignCompanyAdapterBrandBannerItemBinding
        .inflate(LayoutInflater.from(context), this, false)

    private val pagerView: ViewPager2 = binding.sabyClientsDesignCompanyAdapterBrandBannerItemViewPager
    private val indicatorView: SbisIndicator = binding.sabyClientsDesignCompanyAdapterBrandBannerItemIndicator
    /**
     * Although lazy, the headline is created in init by addView.
     */
    private val headline by lazy { HeadlineLayout(context) }
    private val bannerCarouselAdapter: BannerCarouselAdapter by lazy {
        BannerCarouselAdapter()
    }
    private val onViewLayoutStateHandler by lazy {
        OnViewLayoutStateHandler(binding.root)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        addView(headline)
        addView(binding.root)

        // The adapter is set before attachToViewPager so the indicator is bound to a pager that
        // already has its adapter.
        pagerView.adapter = bannerCarouselAdapter
        indicatorView.attachToViewPager(pagerView)

        // Высота баннера вычисляется из его ширины
        onViewLayoutStateHandler.doOnLayout {
            // The height can only be computed once the pager has a width. For example, a width of
            // 1000 px gives 1000 / 1.25 = 800 px.
            pagerView.applyHeight((pagerView.width / BANNER_RATIO).toInt())
        }
    }

    /**
     * Установить данные, необходимые для отображения виджета.
     */
    override fun bindData(data: CompanyAboutData) {
        val banners = data.company.getBanners()
        // Whether the indicator shows depends on the company's hasIndicator(), not on the number
        // of banners.
        indicatorView.isVisible = data.company.hasIndicator()
        // The indicator count is set before the adapter gets the same list, so the dots match the
        // pages.
        indicatorView.setCount(banners.size)
        bannerCarouselAdapter.setContent(banners)
        headline.setText(data.heading)
        // An empty heading hides the headline, so no blank space is left above the banners.
        headline.isVisible = data.heading.isNotEmpty()
    }

    /**
     * Установить фон ячейки.
     */
    fun setBackgroundType(backgroundType: CompanyWidgetBackgroundType) {
        // Every case uses a 16 dp radius. NONE rounds all corners, ROUNDED_TOP and ROUNDED_BOTTOM
        // round only that side, and SOLID changes nothing.
        when (backgroundType) {
            CompanyWidgetBackgroundType.NONE -> {
                binding.root.setRoundedOutlineProvider(
                    SabyClientsViewUtils.getDp(16)
                )
            }
            CompanyWidgetBackgroundType.ROUNDED_TOP -> {
                binding.root.setRoundedSideOutlineProvider(SabyClientsViewUtils.getDp(16), top = true)
            }
            CompanyWidgetBackgroundType.ROUNDED_BOTTOM -> {
                binding.root.setRoundedSideOutlineProvider(SabyClientsViewUtils.getDp(16), bottom = true)
            }
            CompanyWidgetBackgroundType.SOLID -> {
                // nop
            }
        }
    }
}

/**
 * Width-to-height ratio of the banner pager; the height is width divided by 1.25.
 */
private const val BANNER_RATIO = 1.25
