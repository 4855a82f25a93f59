package ru.gardetra.sbis.viper.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.viper.R

/**
 * Список экрана: [recyclerView] и вью информации (заглушка), которая показывается вместо пустого списка.
 */
class SabyClientsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Список. */
    val recyclerView: RecyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

    private val informationView = StubView(context).apply { visibility = View.GONE }

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(informationView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Задать раскладку списка. */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /** Добавить оформление элементов списка. */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) = recyclerView.addItemDecoration(decoration)

    /** Убрать декорацию [decoration] списка. */
    fun removeItemDecoration(decoration: RecyclerView.ItemDecoration) = recyclerView.removeItemDecoration(decoration)

    /** Получать события прокрутки списка. */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) = recyclerView.addOnScrollListener(listener)

    /** Показать вместо списка заглушку [content] (null - показать список). */
    fun showInformationView(content: StubViewContent?) {
        if (content != null) informationView.setContent(content)
        informationView.visibility = if (content != null) View.VISIBLE else View.GONE
    }

    /** Отступ заглушки от низа, px. */
    fun setInformationViewMarginBottom(margin: Int) {
        informationView.layoutParams = (informationView.layoutParams as LayoutParams).apply { bottomMargin = margin }
    }

    /**
     * Скруглить углы списка радиусом [radius] px только с одной стороны: сверху ([isTopSide]) или снизу.
     */
    fun setRoundedSideOutlineProvider(radius: Int, isTopSide: Boolean) {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Прямоугольник выходит за противоположный край на радиус, поэтому там углы не видны.
                if (isTopSide) {
                    outline.setRoundRect(0, 0, view.width, view.height + radius, radius.toFloat())
                } else {
                    outline.setRoundRect(0, -radius, view.width, view.height, radius.toFloat())
                }
            }
        }
        clipToOutline = true
    }

    companion object {

        /** Заглушка "ничего не найдено" для поиска. */
        @JvmStatic
        fun getDefaultSearchContent(resourceProvider: ResourceProvider): StubViewContent =
            ImageStubContent(
                StubViewImageType.NOT_FOUND,
                resourceProvider.getString(R.string.viper_no_items_found_placeholder),
                resourceProvider.getString(R.string.viper_try_another_search),
                emptyMap<Int, () -> Unit>()
            )

        /** Заглушка с логотипом [logoResId], заголовком [titleResId] и подзаголовком [subtitleResId]. */
        @JvmStatic
        fun getStubContent(
            context: Context,
            @DrawableRes logoResId: Int,
            @StringRes titleResId: Int,
            @StringRes subtitleResId: Int
        ): StubViewContent =
            ResourceImageStubContent(logoResId, context.getString(titleResId), context.getString(subtitleResId), emptyMap<Int, () -> Unit>())

        /** Заглушка с картинкой [imageResId] (0 - без неё) и текстом [textResId]. */
        @JvmStatic
        fun getStubContent(
            @DrawableRes imageResId: Int = 0,
            @StringRes textResId: Int,
            resourceProvider: ResourceProvider
        ): StubViewContent =
            ResourceImageStubContent(imageResId, resourceProvider.getString(textResId), null, emptyMap<Int, () -> Unit>())

        /** Заглушка пустого списка с сообщением [messageRes] и подробностями [detailsRes] (0 - без них). */
        @JvmStatic
        fun getStubContent(
            context: Context,
            @StringRes messageRes: Int,
            @StringRes detailsRes: Int = 0
        ): StubViewContent =
            ImageStubContent(
                StubViewImageType.EMPTY_STUB_IMAGE,
                context.getString(messageRes),
                if (detailsRes != 0) context.getString(detailsRes) else null,
                emptyMap<Int, () -> Unit>()
            )

        /** Заглушка с заголовком [titleTextId], подзаголовком [subTitleTextId] и кнопками (текст - действие). */
        @JvmStatic
        fun getStubContent(
            context: ResourceProvider,
            @StringRes titleTextId: Int,
            @StringRes subTitleTextId: Int,
            buttonTitleToListener: Map<Int, () -> Unit>
        ): StubViewContent =
            ResourceImageStubContent(0, context.getString(titleTextId), context.getString(subTitleTextId), buttonTitleToListener)
    }
}
