/*
 * Category tab strip whose layout is run entirely by the controller, which also serves as its
 * public interface through delegation. Init builds the list adapter, attaches this view to it and
 * then hands both the view and the adapter to the controller.
 */
package ru.gardetra.sbis.emoji.internal_view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.emoji.controller.SbisEmojiCategoryListViewController
import ru.gardetra.sbis.emoji.controller.SbisEmojiCategoryListViewControllerImpl
import ru.gardetra.sbis.emoji.internal_view.category_list.CategoryListAdapter
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/** Внутреннее view для отображения вкладок с категориями эмодзи */
@SuppressLint("ViewConstructor")
internal class SbisEmojiCategoryListView(
    context: Context,
    styleHolder: EmojiPickerStyleHolder,
    onSelectedCategoryChangedByClick: (String) -> Unit,
    private val controller: SbisEmojiCategoryListViewController =
        SbisEmojiCategoryListViewControllerImpl(styleHolder, onSelectedCategoryChangedByClick)
) : FrameLayout(context), CollectionView,
    SbisEmojiCategoryListViewController by controller {

    init {
        val adapter = CategoryListAdapter(context, styleHolder)
        adapter.attachView(this)
        controller.init(this, adapter)
    }

    /**
     * The frame bounds are ignored; the controller positions the tabs itself.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        controller.layout()

    /**
     * Passing true suppresses requestLayout, so the controller can add children during a layout
     * pass without triggering another pass.
     */
    override fun addChildInLayout(view: View, index: Int) {
        addViewInLayout(view, index, view.layoutParams, true)
    }
}
