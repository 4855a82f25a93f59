/*
 * Builds a compact title block for a top navigation bar: an editable title, an optional subtitle,
 * an optional counter, and at most one leading visual chosen by imageModel (a drawable, an icon
 * glyph or a person collage). The title is added at construction. The other children are created
 * on first non-null content and detached when that content is cleared, with their references kept
 * for reuse. Measuring comes before layout: onMeasureCenterView subtracts the widths of the
 * leading visual and the counter from the AT_MOST width and fits the texts into what is left.
 * onLayoutCenterView then places the children from left to right, or centers the texts against the
 * parent's width.
 */
package ru.gardetra.sbis.design.topNavigation.internal_view.centerContent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.gardetra.sbis.design.counters.textcounter.SbisTextCounter
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.topNavigation.R
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.topNavigation.util.SbisTopNavigationStyleHolder
import ru.gardetra.sbis.design.topNavigation.util.removeSelf
import ru.gardetra.sbis.design.topNavigation.util.setNullableZenTheme
import ru.gardetra.sbis.design.topNavigation.util.setOnClickListenerIfNotNull
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import timber.log.Timber
import unnamed.ListFactory

/**
 * Кастомный View для центрального контента в panorama TopNavigation.
 *
 * Этот View предназначен для размещения на нелинейной навигационной панели, демонстрируя следующие характеристики:
 * - [title] (опциональный заголовок)
 * - [subtitle] (опциональный подзаголовок)
 *
 * Пример структуры контента:
 *   Заголовок (Выпадающий список)
 *       Подзаголовок
 *
 * @param styleHolder Хранилище стилей для дизайн-системы.
 */
@SuppressLint("ViewConstructor")
class SmallTitleCenterView(context: Context, styleHolder: SbisTopNavigationStyleHolder) :
    BaseTitleCenterView(context, styleHolder) {

    /**
     * Заголовок.
     */
    val title: MultilineInputView = MultilineInputView(
        context,
        defStyleRes = R.style.InputViewDefaultStyle_Small
    ).apply {
        setNullableZenTheme(zenThemeModel)
        id = R.id.top_navigation_title
        // The title's font size comes from the style holder, so this view always uses the small
        // title size whatever the input style sets.
        setValueSize(styleHolder.smallTitleFontSize)
    }

    // Параметры разметки выставляются создаваемой view
    private fun createImage(): ImageView = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        id = R.id.top_navigation_left_image
        // Takes the listener current at creation time. Later changes reach this view through the
        // imageClickListener setter.
        setOnClickListener(imageClickListener)
    }

    private fun createLeftIcon(): SbisTextView = SbisTextView(
        ContextThemeWrapper(context, R.style.SbisTopNavigationLeftIconStyle)
    ).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        id = R.id.top_navigation_left_icon
        // The current leftIconSizePx is copied here, so a size set before the icon exists still
        // applies when it is created.
        textSize = leftIconSizePx
        setOnClickListener(imageClickListener)
    }

    private fun createPersonCollage(): PersonCollageView = PersonCollageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        id = R.id.top_navigation_person_view
        setSize(PhotoSize.S)
        setOnClickListenerIfNotNull(imageClickListener)
    }

    private fun createSubtitle(): SbisTextView = SbisTextView(
        ContextThemeWrapper(context, R.style.SbisTopNavigationSubtitleStyle)
    ).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        id = R.id.top_navigation_subtitle
        // Subtitle line count and color are copied from the properties at creation, so values set
        // before the subtitle exists are not lost.
        maxLines = subtitleMaxLines
        subtitleColor?.let { setTextColor(it.getColor(context)) }
    }

    private var image: ImageView? = null
    private var imageContent: Drawable? = null

    /**
     * Returns early for an equal drawable. A non-null value creates the ImageView once and
     * re-appends it if it was detached. Null detaches and hides it but keeps the instance for
     * later reuse.
     */
    private fun setImageContent(value: Drawable?) {
        if (imageContent == value) return
        imageContent = value
        if (value != null) {
            val image = image ?: createImage().also { image = it }
            if (image.parent == null) {
                // Index -1 appends the view after the existing children, so it comes after the
                // title in child order.
                addView(image, -1)
            }
            image.background = value
            image.visibility = View.VISIBLE
        } else {
            image?.removeSelf()
            // Marking it GONE as well as detaching it lets isVisibleImage and the measure and
            // layout passes, which check visibility, treat the image as absent.
            image?.visibility = View.GONE
        }
    }

    private var leftIcon: SbisTextView? = null
    private var leftIconContent: CharSequence? = null

    var leftIconSizePx: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            // Applied only to an icon that already exists. A new icon reads this value in
            // createLeftIcon.
            leftIcon?.textSize = value
        }

    private fun setLeftIconContent(value: CharSequence?) {
        if (leftIconContent == value) return
        leftIconContent = value
        if (value != null) {
            val image = leftIcon ?: createLeftIcon().also { leftIcon = it }
            if (image.parent == null) {
                addView(image, -1)
            }
            // The theme is reapplied on every content change, not only when the icon is created.
            image.setNullableZenTheme(zenThemeModel)
            image.visibility = View.VISIBLE
            image.text = value
        } else {
            leftIcon?.removeSelf()
            leftIcon?.visibility = View.GONE
        }
    }

    private var personCollage: PersonCollageView? = null
    private var personCollageContent: List<PhotoData>? = null

    /**
     * Ширина, доступная заголовку при последнем измерении.
     */
    var availableWidthForSmallTitleListContent: Int = 0

    /**
     * An empty list takes the same path as null and detaches the collage, even though the empty
     * list is still stored as the current content.
     */
    private fun setPersonCollageContent(value: List<PhotoData>?) {
        if (personCollageContent == value) return
        personCollageContent = value
        if (value != null && value.isNotEmpty()) {
            // requirePersonCollage already attaches a newly created collage. The parent check
            // below re-attaches one that was removed by an earlier clear.
            val image = requirePersonCollage()
            if (image.parent == null) {
                addView(image, -1)
            }
            image.setDataList(value)
            image.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            personCollage?.removeSelf()
            personCollage?.visibility = View.GONE
        }
    }

    /**
     * Изображение рядом с заголовком и подзаголовком. Какого типа
     * [SbisTopNavigationImage.Drawable] рисуется из переданной иконки или дравабла.
     */
    var imageModel: SbisTopNavigationImage? = null
        set(value) {
            if (field == value) return
            field = value
            // Each branch gives non-null content to exactly one of the three setters and clears
            // the other two, so at most one leading visual is attached. A single Photo is wrapped
            // in a one-element list so it goes through the same collage path as Photos.
            when (value) {
                is SbisTopNavigationImage.Drawable -> {
                    // The drawable is resolved again on each model change. setImageContent then
                    // skips the work only if the result equals the stored drawable.
                    setImageContent(value.getDrawable(context))
                    setLeftIconContent(null)
                    setPersonCollageContent(null)
                }
                is SbisTopNavigationImage.Icon -> {
                    setImageContent(null)
                    setLeftIconContent(value.getIcon(context))
                    setPersonCollageContent(null)
                }
                is SbisTopNavigationImage.Photo -> {
                    setImageContent(null)
                    setLeftIconContent(null)
                    setPersonCollageContent(ListFactory.listOf(value.photoData))
                }
                is SbisTopNavigationImage.Photos -> {
                    setImageContent(null)
                    setLeftIconContent(null)
                    setPersonCollageContent(value.photos)
                }
                null -> {
                    setImageContent(null)
                    setLeftIconContent(null)
                    setPersonCollageContent(null)
                }
            }
        }

    /**
     * Отступ справа от изображения перед текстовыми элементами.
     * Если нет изображения отступ не добавляется.
     */
    private val imageRightPadding =
        styleHolder.smallTitleImageRightPadding

    /**
     * Цвет заголовка.
     */
    var titleColor: SbisColor? = null
        set(value) {
            if (field == value) return
            field = value
            // A null color leaves the title's previous color unchanged.
            value?.let { title.valueColor = value }
        }

    /**
     * Текст заголовка.
     */
    var titleText: CharSequence = ""
        set(value) {
            // Has no equality check, so every assignment is pushed to the title view.
            field = value
            title.value = value
        }

    /**
     * Цвет подзаголовка.
     */
    var subtitleColor: SbisColor? = null
        set(value) {
            if (field == value) return
            field = value
            // If the subtitle has not been created yet, createSubtitle applies the stored color
            // later.
            value?.let { subtitle?.setTextColor(value.getColor(context)) }
        }

    /**
     * Текст подзаголовка
     * (Для пустой строки [setVisibility] = [View.GONE])
     */
    var subtitleText: CharSequence? = null
        set(value) {
            field = value

            // Null and empty text both detach and hide the subtitle. Its instance stays in place
            // so later text can reuse it.
            if (value.isNullOrEmpty()) {
                subtitle?.removeSelf()
                subtitle?.visibility = View.GONE
            } else {
                // requireSubtitle attaches a newly created subtitle. The check below re-attaches
                // one that was detached by an earlier empty value.
                val subView = requireSubtitle()
                if (subView.parent == null) {
                    addView(subView, -1)
                }
                subView.setNullableZenTheme(zenThemeModel)
                // Visibility is read from the field just assigned, so in this branch the subtitle
                // ends up VISIBLE.
                subView.visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
                subView.text = subtitleText
            }
        }

    /**
     * Максимальное количество выведенных строк подзаголовка.
     */
    var subtitleMaxLines: Int = 1
        set(value) {
            if (field == value) return
            field = value
            // Applied only to an existing subtitle. A subtitle created later reads
            // subtitleMaxLines in createSubtitle.
            subtitle?.maxLines = field
        }

    /**
     * Выравнивание тайтла и подтайтла.
     */
    var titleAlignment: HorizontalAlignment = HorizontalAlignment.LEFT
        set(value) {
            if (field === value) return
            field = value
            // Alignment picks different branches in both measuring and layout, so a new layout
            // pass is requested.
            requestLayout()
        }

    /**
     * Максимальное количество выведенных строк заголовка.
     */
    var titleMaxLines: Int = 5
        get() = title.maxLines
        set(value) {
            if (field == value) return
            field = value
            title.maxLines = value
        }

    /**
     * View подзаголовка.
     */
    private var subtitle: SbisTextView? = null

    /**
     * Видимо ли изображение, коллаж персон или иконка слева от заголовка.
     */
    val isVisibleImage: Boolean
        get() = image?.visibility == VISIBLE ||
            personCollage?.visibility == VISIBLE ||
            leftIcon?.visibility == VISIBLE

    /**
     * Создание или получение View подзаголовка.
     * Если [subtitle] равен null, создается новый объект,
     * устанавливается его параметры и добавляется как дочерний View.
     * Если [subtitle] уже инициализирован, возвращается сущесвующий экземпляр.
     *
     * @return View подзаголовка
     */
    fun requireSubtitle(): SbisTextView {
        // Returns the cached subtitle or creates one. A new subtitle is attached, themed and made
        // visible only when subtitleText is non-empty.
        return subtitle ?: createSubtitle().apply {
            subtitle = this
            if (parent == null) {
                this@SmallTitleCenterView.addView(this, -1)
            }
            subtitle?.setNullableZenTheme(zenThemeModel)
            subtitle?.visibility = if (subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Создание или получение View персоны.
     * Если [personCollage] равен null, создается новый объект,
     * устанавливается его параметры и добавляется как дочерний View.
     * Если [personCollage] уже инициализирован, возвращается сущесвующий экземпляр.
     *
     * @return View персоны
     */
    fun requirePersonCollage(): PersonCollageView {
        // Returns the cached collage or creates one, attaches it and makes it visible. Its photos
        // are set separately by setPersonCollageContent.
        return personCollage ?: createPersonCollage().apply {
            personCollage = this
            if (parent == null) {
                this@SmallTitleCenterView.addView(this, -1)
            }
            personCollage?.visibility = View.VISIBLE
        }
    }

    override fun setupCounterOnCreate(counter: SbisTextCounter) {
        // Called with a counter supplied by the base class. It gets its own id and the small
        // counter size from the style holder.
        counter.apply {
            id = R.id.top_navigation_small_title_counter
            counterSize = styleHolder.smallCounterSize
        }
    }

    override fun onLayoutCenterView(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        val leftPadding = paddingStart

        when (titleAlignment) {
            HorizontalAlignment.LEFT, HorizontalAlignment.RIGHT -> {
                // layoutImage returns the width plus imageRightPadding, or 0 for a missing or GONE
                // view, so left advances past each visual in turn. For example, paddingStart 16
                // and a 24 px image with an 8 px padding give the title a left of 48.
                var left: Int = leftPadding + layoutImage(leftPadding, paddingTop, image)
                left += layoutImage(left, paddingTop, personCollage)
                left += layoutImage(left, paddingTop, leftIcon)

                // обнуляем для нормального расчета произведем layout от 0 до 0 при правом или по центру
                title.layout(0, 0)
                // The title is moved down by the same top padding that measureTitle added to its
                // height.
                title.layout(left, paddingTop + getTitleTopPadding())
                if (subtitle != null && subtitle?.visibility != GONE) {
                    // The subtitle starts at the title's left edge, directly below it.
                    subtitle!!.layout(left, title.bottom)
                }
                left += title.measuredWidth
                counter?.let { counter ->
                    if (counter.visibility != View.GONE) {
                        // Lines up the counter's baseline with the title's baseline. For example,
                        // title top 10 and baseline 18 give an absolute baseline of 28, and a
                        // counter baseline of 12 puts the counter's top at 16.
                        val top = title.top + title.baseline
                        val y = top - counter.baseline
                        val x = left + styleHolder.rightPadding
                        counter.layout(x, y)
                        left += styleHolder.rightPadding + counter.measuredWidth
                    }
                }
            }

            HorizontalAlignment.CENTER -> {
                // In centered mode only the texts are laid out. The leading visuals and the
                // counter are not positioned here.
                val topCenter = paddingTop + getTitleTopPadding()
                layoutTextCenter(l, title, topCenter)

                if (subtitle != null && subtitle?.visibility != GONE) {
                    layoutTextCenter(l, subtitle!!, title.bottom)
                }
            }
        }
    }

    override fun onMeasureCenterView(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        with(styleHolder) {
            val widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec)
            // A width mode other than AT_MOST throws in debug builds. Elsewhere it is only logged,
            // and measuring goes on with the size in the spec.
            if (widthMeasureSpecMode != MeasureSpec.AT_MOST) {
                IllegalStateException("Родитель всегда должен задавать для View AT_MOST ширину").apply {
                    if (isDebug()) throw this
                    Timber.e(this)
                }
            }
            var widthAvailable = MeasureSpec.getSize(widthMeasureSpec) - paddingStart - paddingEnd
            // Height starts at minimumHeight, and each measured child can only make it larger.
            var commonHeight: Int = minimumHeight

            when (titleAlignment) {
                HorizontalAlignment.LEFT, HorizontalAlignment.RIGHT -> {
                    // Each leading visual is measured exactly as a square of leftImageSize.
                    val sizeImage = MeasureSpecUtils.makeExactlySpec(styleHolder.leftImageSize)
                    var imageWidth = 0

                    // Each visible visual takes its width plus imageRightPadding from the text
                    // budget and adds the same amount to imageWidth. For example, an AT_MOST of
                    // 300 with 16 px paddings leaves 268, and a 24 px image with an 8 px padding
                    // leaves 236.
                    if (image != null && image?.visibility != GONE) {
                        image!!.measure(sizeImage, sizeImage)
                        widthAvailable -= image!!.measuredWidth + imageRightPadding
                        imageWidth += image!!.measuredWidth + imageRightPadding
                        commonHeight = maxOf(commonHeight, image!!.measuredHeight)
                    }

                    if (personCollage != null && personCollage?.visibility != GONE) {
                        personCollage!!.measure(sizeImage, sizeImage)
                        widthAvailable -= personCollage!!.measuredWidth + imageRightPadding
                        imageWidth += personCollage!!.measuredWidth + imageRightPadding
                        commonHeight = maxOf(commonHeight, personCollage!!.measuredHeight)
                    }

                    if (leftIcon != null && leftIcon?.visibility != GONE) {
                        // The glyph icon is limited by the width left so far and by the tallest
                        // height seen so far, instead of getting an exact square.
                        leftIcon!!.measure(
                            MeasureSpecUtils.makeAtMostSpec(widthAvailable),
                            MeasureSpecUtils.makeAtMostSpec(commonHeight)
                        )
                        widthAvailable -= leftIcon!!.measuredWidth + imageRightPadding
                        imageWidth += leftIcon!!.measuredWidth + imageRightPadding
                        commonHeight = maxOf(commonHeight, leftIcon!!.measuredHeight)
                    }

                    var counterWidth = 0

                    // The counter is measured before the texts, so the title and subtitle only get
                    // the width the counter leaves.
                    if (counter != null && counter?.visibility != GONE) {
                        this@SmallTitleCenterView.counter!!.measure(
                            MeasureSpecUtils.makeAtMostSpec(widthAvailable),
                            MeasureSpec.UNSPECIFIED
                        )
                        widthAvailable -= this@SmallTitleCenterView.counter!!.measuredWidth + rightPadding
                        counterWidth = this@SmallTitleCenterView.counter!!.measuredWidth + rightPadding
                    }

                    // Both texts get the same remaining width. The title call also records it in
                    // availableWidthForSmallTitleListContent.
                    val titleParams = measureTitle(widthAvailable)
                    val subTitleParams = measureSubtitle(widthAvailable)

                    // из двух текстовых берем наибольшие размеры, складываем их
                    val textWidth = maxOf(titleParams.width, subTitleParams.width) + imageWidth
                    // The texts are stacked vertically, but the result is never less than the
                    // height of the tallest leading visual or minimumHeight.
                    val textHeight = maxOf(commonHeight, titleParams.height + subTitleParams.height)

                    // For example, title 120, subtitle 90, imageWidth 32 and counterWidth 40 with
                    // 16 px paddings give a width of 224.
                    setMeasuredDimension(
                        textWidth + counterWidth + paddingEnd + paddingStart,
                        textHeight + getViewBottomPadding() + paddingBottom + paddingTop
                    )
                }
                HorizontalAlignment.CENTER -> {
                    val titleParams = measureTitle(widthAvailable)
                    val subTitleParams = measureSubtitle(widthAvailable)

                    val width = maxOf(titleParams.width, subTitleParams.width)
                    val height = maxOf(commonHeight, titleParams.height + subTitleParams.height)
                    // Centered mode takes the full width from the spec, so the texts can later be
                    // centered against the parent.
                    setMeasuredDimension(
                        MeasureSpec.getSize(widthMeasureSpec),
                        height + getViewBottomPadding() + paddingBottom + paddingTop
                    )
                }
            }
        }

    /**
     * Размеры измеренной view.
     * @property width ширина view
     * @property height высота view
     */
    data class MeasuredViewParams(var width: Int, var height: Int)

    /**
     * Измеряет подзаголовок, если он доступен.
     * @param availableWidth ширина, доступная для отображения подзаголовка.
     */
    private fun measureSubtitle(availableWidth: Int): MeasuredViewParams {
        /**
         * A missing or GONE subtitle reports 0 by 0, so it adds nothing to the text sizes.
         */
        var subtitleWidth = 0
        var subtitleHeight = 0

        if (subtitle != null && subtitle?.visibility != GONE) {
            // Всегда делаем AT_MOST замер
            subtitle!!.measure(MeasureSpecUtils.makeAtMostSpec(availableWidth), 0)
            subtitleWidth = subtitle!!.measuredWidth
            subtitleHeight = subtitle!!.measuredHeight
        }

        return MeasuredViewParams(subtitleWidth, subtitleHeight)
    }

    /**
     * Измеряет заголовок, если он доступен, включая отступ сверху.
     * @param availableWidth ширина, доступная для отображения заголовка.
     */
    private fun measureTitle(availableWidth: Int): MeasuredViewParams {
        // Stored on every measure pass, so the property reflects the most recent measure.
        availableWidthForSmallTitleListContent = availableWidth
        var titleWidth = 0
        var titleHeight = 0

        if (title.visibility != GONE) {
            // Всегда делаем AT_MOST замер
            title.measure(MeasureSpecUtils.makeAtMostSpec(availableWidth), 0)
            titleWidth = title.measuredWidth
            // The reported height already includes the title's top padding, so callers do not add
            // it again.
            titleHeight = title.measuredHeight + getTitleTopPadding()
        }
        return MeasuredViewParams(titleWidth, titleHeight)
    }

    /**
     * Расчет отступа для заголовка в зависимости от наличия двух текстовых элементов.
     */
    private fun getTitleTopPadding(): Int {
        return when {
            // A visible subtitle or a title that wraps uses the with-subtitle top padding. Only a
            // single-line title on its own gets the other value. lineCount comes from the title's
            // last measure.
            subtitle?.visibility == VISIBLE -> styleHolder.smallTitleTopPaddingWithSubtitle
            title.lineCount > 1 -> styleHolder.smallTitleTopPaddingWithSubtitle
            else -> styleHolder.smallTitleTopPaddingNoSubtitle
        }
    }

    /**
     * Расчет нижнего отступа в зависимости от количества строк текстовых элементов.
     */
    private fun getViewBottomPadding(): Int {
        return when {
            // Extra bottom padding is added when either text spans more than one line. A missing
            // subtitle counts as zero lines.
            title.lineCount > 1 -> styleHolder.smalltitle2LinePadding
            subtitle?.lineCount ?: 0 > 1 -> styleHolder.smalltitle2LinePadding
            else -> 0
        }
    }

    /**
     * Слушатель по нажатию по клику на изображение
     */
    var imageClickListener: OnClickListener? = null
        set(listener) {
            field = listener
            // Updates the visuals that already exist. Views created later read this field in their
            // create functions.
            image?.setOnClickListener(listener)
            leftIcon?.setOnClickListener(listener)
            personCollage?.setOnClickListener(listener)
        }

    init {
        // The title is the only child added at construction, so it is always attached and comes
        // first in child order.
        addView(title)
    }

    private fun layoutImage(left: Int, top: Int, view: View?): Int {
        return if (view?.visibility != GONE && view != null) {
            // Centers the visual within minimumHeight rather than this view's measured height,
            // then shifts it by centerOffsetTopPadding. For example, top 0, minimumHeight 56 and a
            // 24 px view give 16 plus the offset.
            val imageTop = top + (minimumHeight - view.measuredHeight) / 2 + this@SmallTitleCenterView.styleHolder.centerOffsetTopPadding
            view.layout(left, imageTop)
            view.measuredWidth + imageRightPadding
        } else 0
    }

    private fun layoutTextCenter(l: Int, view: View, top: Int) {
        // The parent must be a View, or this cast throws.
        val parentContainer = this.parent as View
        val centerCenter = (parentContainer.measuredWidth - view.measuredWidth) / 2
        // Centers the view on the parent's width, then converts that position into this view's
        // coordinates. For example, a 400 px parent and a 100 px view give 150, and an l of 60
        // gives 90.
        val startX = centerCenter - l // учет возможного левого vertical container

        // If the view would pass the right edge, it moves left by the overflow but not past
        // paddingStart. A start before paddingStart is pinned to it. For example, a width of 200,
        // a startX of 150 and a 100 px view give an overflow of 50 and a left of 100.
        val left = when {
            startX + view.measuredWidth > this.measuredWidth && startX >= paddingStart -> {
                val offset = startX + view.measuredWidth - this.measuredWidth
                (startX - offset).coerceAtLeast(paddingStart)
            }
            startX < paddingStart -> paddingStart
            else -> startX
        }

        view.layout(left, top)
    }
}
