package ru.gardetra.sbis.design.topNavigation.internal_view.footer

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.applyZenThemeChildren
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Представление для отображения заголовка без поиска или кастомного элемента отображения внизу TopNavigation.
 *
 * @property styleHolder дата-класс, хранящий стили для скомпанованных вью.
 *
 * @constructor внутренний конструктор для отображения заголовка с большим шрифтом.
 *
 * @param context контекст приложения.
 * @param defStyleAttr ссылка на атрибут, содержащий ссылку на ресурс стиля.
 * @param defStyleRes ссылка на ресурс стиля по умолчанию.
 * @param styleHolder дата-класс, хранящий стили для добавляемых элементов.
 */
@SuppressLint("ViewConstructor")
class SbisTopNavigationLargeTitleItemView private constructor(
    context: Context,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val styleHolder: SbisTopNavigationStyleHolder
) : LinearLayout(
    ThemeContextBuilder(context, null, defStyleAttr, defStyleRes).build(), null, defStyleAttr, defStyleRes
), ZenThemeSupport {

    /**
     * Заголовок.
     */
    internal val titleView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(context).apply {
            id = R.id.top_navigation_footer_title_text
            textSize = styleHolder.largeTitleFontSize
            // The icon view below uses the same color, so the title and icon always match.
            setTextColor(styleHolder.footerTitleImageIconColor)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = TypefaceManager.getRobotoBoldFont(context)
        }
    }

    /**
     * Вью отображения drawable.
     */
    private val drawableImageView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(this.context).apply {
            id = R.id.top_navigation_footer_title_image
        }
    }

    /**
     * Вью отображения иконки.
     */
    private val imageIconView by lazy(LazyThreadSafetyMode.NONE) {
        SbisTextView(context).apply {
            setTextColor(styleHolder.footerTitleImageIconColor)
        }
    }

    /**
     * Вью отображения коллажа.
     */
    private val collageView by lazy { PersonCollageView(this.context, null, defStyleAttr) }

    @Suppress("WeakerAccess", "SameParameterValue")
    private companion object {
        /**
         * Коэффициент веса ширины для растягивания заголовка, поскольку отображение используется горизонтально.
         */
        @Deprecated("Property is not used")
        internal const val MAX_WIDTH_WEIGHT = 1.0f

        /**
         * Кол-во максимальных строк для ограничения текста заголовка.
         */
        @Deprecated("Property is not used")
        internal const val MAX_LINES = 1

        /**
         * Ноль в пикселях для указания, чтобы вью не занимала место по ширине.
         */
        @Deprecated("Property is not used")
        internal const val ZERO_WIDTH = 0
    }

    /**
     * Конструктор для отображения заголовка с большим шрифтом.
     *
     * @param context контекст приложения.
     * @param defStyleAttr ссылка на атрибут, содержащий ссылку на ресурс стиля.
     * @param defStyleRes ссылка на ресурс стиля по умолчанию.
     * @param title заголовок.
     * @param image кастомное изображение, отображаемое в футере.
     */
    constructor(
        context: Context,
        @AttrRes defStyleAttr: Int = R.attr.sbisTopNavigationTheme,
        @StyleRes defStyleRes: Int = R.style.SbisTopNavigationDefaultStyle,
        styleHolder: SbisTopNavigationStyleHolder,
        title: String,
        image: SbisTopNavigationImage?
    ) : this(
        context,
        defStyleAttr,
        defStyleRes,
        styleHolder
    ) {
        orientation = HORIZONTAL
        // Existing left padding is kept; the right and bottom sides share footerTitlePadding. The
        // top and bottom values also feed the fixed height in onMeasure.
        setPadding(
            paddingLeft,
            resources.getDimensionPixelSize(R.dimen.sbis_top_navigation_footer_title_top_padding),
            styleHolder.footerTitlePadding,
            styleHolder.footerTitlePadding
        )
        // Only these three image kinds produce a view; any other value, including null, adds no
        // image, and the title then starts the row. Each lazy view is created only when its branch
        // runs.
        val imageView = if (image is SbisTopNavigationImage.Drawable) {
            drawableImageView.apply { setImageDrawable(image.getDrawable(this.context)) }
        } else if (image is SbisTopNavigationImage.Icon) {
            imageIconView.apply { text = image.getIcon(this.context) }
        } else if (image is SbisTopNavigationImage.Photos) {
            collageView.apply { setDataList(image.photos) }
        } else null

        imageView?.apply {
            // Added before the title, so the image comes first in the horizontal row, as a square
            // of footerTitleImageSize centered vertically.
            addView(
                this,
                LayoutParams(styleHolder.footerTitleImageSize, styleHolder.footerTitleImageSize).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    marginStart = styleHolder.footerTitlePadding
                }
            )
        }

        // Zero width with weight 1 gives the title all width left after the image and margins, so
        // with one line and END ellipsizing a long title is truncated instead of widening the row.
        addView(
            titleView,
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                titleView.text = title
                gravity = Gravity.CENTER_VERTICAL
                weight = 1f
                marginStart = styleHolder.footerTitlePadding
            }
        )
    }

    /**
     * Height ignores the parent's spec and is always exactly top padding + footerTitleHeight +
     * bottom padding; the width spec passes through unchanged. For example, padding 8 and 12 with
     * a title height of 40 measures 60 px tall.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpecUtils.makeExactlySpec(paddingTop + styleHolder.footerTitleHeight + paddingBottom)
        )
    }

    /**
     * Zen theme is applied to the children only, so the title and image get it too.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        applyZenThemeChildren(themeModel)
    }
}
