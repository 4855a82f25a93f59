/*
 * Shows a square image gallery that pages through images with a ViewPager2 fed by
 * NomImagesAdapter, with an SbisIndicator and an optional actions button laid over its bottom
 * edge. Callers pass images through setImagesItems or setImagesUrl, or through setupForReadOnly,
 * which builds preview urls and opens a viewer slider when an image is clicked. Image clicks from
 * the adapter and choices from the actions menu both go to the one registered OnClickListener. The
 * current page and canDownloadImage are kept across view recreation through SavedState. A restored
 * page is held until the next setImagesItems call, because the pager cannot move to a page before
 * it has data.
 */
package ru.gardetra.sbis.catalog_card.nom.view.images

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.viewpager2.widget.ViewPager2
import ru.gardetra.sbis.catalog_card.CatalogCardSingletonComponent
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.common.util.ArrayListExt
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonType
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.view_ext.indicator.SbisIndicator
import ru.gardetra.sbis.design.view_ext.indicator.attachToViewPager
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.viewer.ImageUri
import ru.gardetra.sbis.viewer.decl.viewer.ImageViewerArgs

/**
 * View-презентации, которая управляет галереей изображений.
 * Она представляет собой совмещенную версию:
 * [androidx.viewpager2.widget.ViewPager2] для слайдинга между изображениями,
 * [SbisIndicator] для показа текущего изображения из списка.
 */
class NomImagesSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared by image clicks and menu actions; while it is null, both kinds of click do nothing.
     */
    private var onClickImageListener: OnClickListener? = null
    private val viewPager = ViewPager2(context)
    private val pageIndicator = SbisIndicator(context, style = R.style.CatalogCardSbisIndicatorStyle)
    /**
     * The adapter reports a clicked image by calling onClickImage with that image's url.
     */
    private val pagerAdapter = NomImagesAdapter(::onClickImage)
    // -1 означает отсутствие отложенной позиции
    private var pendingCurrentPosition = -1
    /**
     * Although lazy, it is created during construction, because init adds it to the layout; it
     * stays hidden until showActions is set to true.
     */
    private val actionsButton by lazy {
        SbisCutButton(context).apply {
            id = R.id.catalog_card_image_actions
            mode = SbisCutButtonMode.MORE
            type = SbisCutButtonType.Unaccented
            visibility = GONE
            setOnClickListener { showActionsMenu(it) }
        }
    }

    /**
     * Позволяет скачать изображение в галлерее.
     * По умолчанию в режиме просмотра картинки - скачивание недоступно.
     */
    var canDownloadImage = false

    /**
     * Показывает иконку, позволяющую посмотреть действия с картинкой в меню.
     * По умолчанию не показана.
     */
    var showActions: Boolean
        get() = actionsButton.visibility == VISIBLE
        set(value) {
            // GONE rather than INVISIBLE, so the hidden button takes no space.
            actionsButton.visibility = if (value) VISIBLE else GONE
        }

    init {
        viewPager.adapter = pagerAdapter
        // A height of 0 together with the 1:1 ratio makes the pager as tall as it is wide: a
        // 1080px-wide slider gets a 1080px-tall pager.
        addView(viewPager, LayoutParams(
            MATCH_PARENT,
            0
        ).apply {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            bottomToBottom = PARENT_ID
            topToTop = PARENT_ID
            dimensionRatio = "1:1"
        })

        // The indicator sits at the bottom start, lifted by the L offset, the same bottom margin
        // the actions button uses, so the two line up.
        addView(pageIndicator, LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            startToStart = PARENT_ID
            bottomToBottom = PARENT_ID
            marginStart = Offset.S.getDimenPx(context)
            bottomMargin = Offset.L.getDimenPx(context)
        })

        // The actions button is pinned to the bottom end corner, over the pager.
        addView(actionsButton, LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ).apply {
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            marginEnd = Offset.S.getDimenPx(context)
            bottomMargin = Offset.L.getDimenPx(context)
        })

        pageIndicator.attachToViewPager(viewPager)
    }

    /**
     * Uses the view's current width and height, so before the first layout both are 0; a null
     * result makes setupForReadOnly drop that image.
     */
    private fun getPreviewUrl(imageInfo: ImageInfo): String? =
        PreviewerUrlUtil.formatImageUrl(imageInfo.url, width, height)

    /**
     * Отрабатывает клик на картинку.
     */
    internal fun onClickImage(url: String) {
        onClickImageListener?.onClick(url)
    }

    internal fun showActionsMenu(anchor: View) {
        // findFragment throws if this view is not inside a fragment; the menu is shown in that
        // fragment's child fragment manager.
        val fragmentManager = findFragment<Fragment>().childFragmentManager

        // The position is read once, so every menu action reports the page that was showing when
        // the menu opened, even if the pager moves afterwards.
        val item = viewPager.currentItem
        // The "set as main" item is left out when the first page (position 0) is showing.
        val currentVisibleItem = item.takeIf { it > 0 }?.let {
            SbisMenuItem(
                title = context.getString(R.string.catalog_card_menu_image_set_main),
                icon = SbisMobileIcon.Icon.smi_CrownNull,
                onClick = { onClickImageListener?.onImageActionClick(item, Action.MAIN) }
            )
        }
        val downloadAction = SbisMenuItem(
            title = context.getString(R.string.catalog_card_menu_image_download),
            icon = SbisMobileIcon.Icon.smi_download,
            onClick = { onClickImageListener?.onImageActionClick(item, Action.DOWNLOAD) }
        )

        // Items keep this order: set main (only after the first page), download (only when
        // canDownloadImage), delete (always). On page 0 with downloads off, the menu holds only
        // delete.
        val menuStrings = listOfNotNull(
            currentVisibleItem,
            downloadAction.takeIf { canDownloadImage },
            SbisMenuItem(
                title = context.getString(R.string.catalog_card_menu_image_delete),
                icon = SbisMobileIcon.Icon.smi_delete,
                settings = MenuItemSettings(
                    iconColor = SbisColor.Int(StyleColor.DANGER.getIconColor(context))
                ),
                onClick = {
                    onClickImageListener?.onImageActionClick(item, Action.DELETE)
                }
            )
        )
        SbisMenu(menuStrings).showMenu(
            fragmentManager,
            verticalLocator = AnchorVerticalLocator(
                alignment = VerticalAlignment.TOP,
                force = true
            ).apply { setAnchorView(anchor) },
            horizontalLocator = AnchorHorizontalLocator(
                alignment = HorizontalAlignment.RIGHT,
                force = true
            ).apply { setAnchorView(anchor) },
            dimType = DimType.SHADOW
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The restored position is not applied here but kept pending, because the adapter may not
        // have its items yet; setImagesItems applies it.
        if (state is SavedState) {
            pendingCurrentPosition = state.itemPosition
            canDownloadImage = state.canDownloadImage
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        SavedState(super.onSaveInstanceState()!!).apply {
            // Saves the page being shown, so setImagesItems can return to it after recreation.
            this.itemPosition = viewPager.currentItem
            this.canDownloadImage = this@NomImagesSlider.canDownloadImage
        }

    /**
     * Установка изображений для показа в галлерее.
     * Элементы галлереи описываются через Item с двумя параметрами - url и id.
     * Параметр id нужен только для того, чтобы отличать и прокручивать изображения на которые кликнул пользователь.
     * Параметр url - путь к изображению, по умолчанию используется как id.
     *
     * Например: @param images - [Item(url="0"), Item(url="1"), Item(url=2)]
     *
     */
    fun setImagesItems(images: List<Item>) {
        // The adapter is given the list first, so the pager has its pages before any pending
        // position is applied below.
        pagerAdapter.setData(images)
        pageIndicator.setCount(images.size)
        // The indicator is hidden for zero or one image, since there is nothing to page between.
        pageIndicator.visibility = if (images.size > 1) VISIBLE else GONE
        // Это нужно для сохранения позиции пейджера до момента присвоения адаптера
        if (pendingCurrentPosition != -1) {
            // Jumps straight to the saved page without animating. Resetting the pending position
            // to -1 stops later data updates from jumping back again.
            viewPager.setCurrentItem(pendingCurrentPosition, false)
            pendingCurrentPosition = -1
        }
        // The whole slider is hidden when the list is empty.
        visibility = if (images.isEmpty()) GONE else VISIBLE
    }

    /**
     * Установка изображений для показа в галлерее по списку url
     */
    fun setImagesUrl(images: List<String>) {
        // Each url becomes an Item whose id defaults to the url.
        setImagesItems(images.map { Item(it) })
    }

    /**
     * Установка слушателя клика на списке [ru.gardetra.sbis.catalog_card.nom.view.images.NomImagesSlider.OnClickListener].
     */
    fun setOnClickImageListener(action: OnClickListener) {
        onClickImageListener = action
    }

    /**
     * Установка режима для чтения
     */
    fun setupForReadOnly(images: List<ImageInfo>?) {
        // A null list is treated as empty. Images without a preview url are dropped, and each kept
        // image stays paired with its preview, so the pairs line up one to one with the pager's
        // pages.
        val previews = (images ?: emptyList()).mapNotNull { image ->
            getPreviewUrl(image)?.let { image to it }
        }
        val urls = previews.map { it.second }
        setImagesUrl(urls)

        // With no factory, the images are still shown, but no click listener is set, so clicks
        // open nothing.
        val intentFactory =
            CatalogCardSingletonComponent.get().dependencies().viewerSliderIntentFactory() ?: return

        setOnClickImageListener(
            object : OnClickListener {
                override fun onClick(url: String) {
                    // The viewer list reuses the urls shown in the pager, so its order
                    // matches the pager's positions.
                    val args = images
                        ?.let {
                            // Built from the filtered previews, not from the raw images list,
                            // which is only checked for null here. This keeps the viewer's list
                            // the same length and order as the pager.
                            previews.map { (image, imageUri) ->
                                ImageViewerArgs(
                                    ImageUri(imageUri),
                                    title = image.title
                                )
                            }
                        }
                        ?: return

                    val argsList = ArrayListExt.asArrayList(args)
                    // The clicked url is matched against the built args. With no match the index
                    // is -1, and if two images share a preview url, the first one wins.
                    val currentIndex = args.indexOfFirst { it.id == url }

                    val sliderArgs = ViewerSliderArgs(
                        argsList,
                        currentIndex,
                        ThumbnailListDisplayArgs(visible = true)
                    )
                    val intent = intentFactory.createViewerSliderIntent(context, sliderArgs)
                    // The viewer is started from the host fragment, which throws if the view has
                    // no fragment.
                    findFragment<Fragment>().startActivity(intent)
                }
            }
        )
    }

    /**
     * Интерфейс для отработки кликов на изображение.
     */
    interface OnClickListener {
        /**
         * Вызывается при клике на изображение. Отдает изображение uri по которому был произведен клик.
         */
        fun onClick(url: String)

        /**
         * Вызывается при клике на иконку действий с картинкой.
         */
        fun onImageActionClick(item: Int, action: Action) {}
    }

    /**
     * Действия с картинкой.
     */
    enum class Action {
        /**
         * Passed to OnClickListener.onImageActionClick together with the page position captured
         * when the menu opened.
         */
        MAIN,
        DOWNLOAD,
        DELETE
    }

    /**
     * Класс, описывающий элемент изображения в галлерее.
     */
    data class Item(
        /**
         * Путь к изображению.
         */
        val url: String,
        /**
         * Параметр id нужен только для того, чтобы отличать и прокручивать изображения на которые кликнул пользователь.
         * По умолчанию используется как url.
         */
        val id: String = url
    )

    /**
     * Состояние галереи.
     */
    internal class SavedState : BaseSavedState {
        /**
         * Текущая позиция просматриваемого изображения.
         */
        var itemPosition = 0
        /**
         * Доступность для скачивания изображения.
         */
        var canDownloadImage = false

        /**
         * Реализация стандартного поведения при пересоздании view.
         *
         * @param superState Базовая реализация [BaseSavedState]
         */
        constructor(superState: Parcelable) : super(superState)

        /**
         * Fields are read back in the same order writeToParcel writes them after the superclass
         * data: position first, then the flag.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            itemPosition = parcel.readInt()
            canDownloadImage = parcel.readInt() > 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(itemPosition)
            // The flag is stored as 1 or 0 and read back as true for any value above 0.
            parcel.writeInt(if (canDownloadImage) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR puts it in a static field with that name, which is where
         * the Parcelable mechanism looks for the creator.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
