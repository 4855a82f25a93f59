/*
 * Builds a gift-selection screen in code inside the given RelativeLayout and renders MVI store
 * state into a RecyclerView. On construction it adds a list, a bold title, a top shadow and a
 * floating proceed button. The renderer appends a description item and one item per nomenclature
 * when the gift action changes, and rewrites selection flags when a single nomenclature update
 * arrives. `dataList` is shared by the renderer and the button's click handler, which dispatches
 * the selected nomenclatures as `OnProceedButtonClick`.
 */
package ru.gardetra.obnera.gifts.presentation.view

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.model.gifts.GiftNomenclature
import ru.obnera.models.model.gifts.GiftSelectionMode
import ru.gardetra.obnera.gifts.R
import ru.gardetra.obnera.gifts.contract.internal.GiftsStore
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper
import ru.gardetra.obnera.gifts.presentation.adapter.GiftsAdapter
import ru.gardetra.obnera.gifts.presentation.params.GiftActionDescriptionParams
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_design.ext.getSize
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom
import ru.gardetra.sbis.design.utils.extentions.setBottomPadding
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegate
import ru.gardetra.sbis.design.utils.insets.DefaultViewInsetDelegateImpl
import ru.gardetra.sbis.viper.R as sbisViperR
import ru.gardetra.sbis.viper.helper.ShadowScrollListener

/**
 * MVI View для отрисовки состояния View
 */
class GiftsFragmentView(
    private val layout: RelativeLayout,
    scope: LifecycleCoroutineScope,
    private val giftAction: GiftAction,
    private val clicksWrapper: ClicksWrapper
) : BaseMviView<GiftsStore.State, GiftsStore.Intent>(),
    DefaultViewInsetDelegate by DefaultViewInsetDelegateImpl() {
    /**
     * The adapter receives the click wrapper and lifecycle scope; all list content reaches it
     * through `setContent`.
     */
    private val giftsAdapter = GiftsAdapter(clicksWrapper, scope)
    /**
     * Holds every rendered item, with the description first and nomenclatures after it. The
     * selection block replaces it with a new list, and the proceed button reads it at click time.
     */
    private var dataList: ArrayList<BaseItem<Any>> = arrayListOf()
    /**
     * Records selected nomenclatures as updates arrive. In SINGLE mode it is cleared before each
     * update, so it holds at most one entry.
     */
    private val nomList: ArrayList<GiftNomenclature> = arrayListOf()

    init {

        // Builds the child views synchronously, so the list, title, shadow and button all exist
        // before the first render.
        initViews()
    }

    /**
     * Each inner `diff` block runs only when its property differs from the previously rendered
     * state.
     */
    override val renderer: ViewRenderer<GiftsStore.State> =
            diff {
                //Биндим привытственное сообщение и список номенклатур
                diff(GiftsStore.State::giftAction) { value ->
                    if (value != null) {

                        val giftsTextDescription = GiftActionDescriptionParams(
                            value.name,
                            value.descriptionText,
                            value.image
                        )

                        // Items are appended to the existing list. For an action with three
                        // nomenclatures, this yields four items: the description at index 0, then
                        // the three nomenclatures.
                        dataList.add(
                            BaseItem(R.id.gifts_description_id, data = giftsTextDescription)
                        )


                        // Each nomenclature keeps the `selected` value it arrived with.
                        value.nomenclatures.forEach {
                            dataList.add(
                                BaseItem(R.id.gifts_nomenclature_id, data = it)
                            )
                        }

                        // The adapter gets a copy, so later in-place appends to `dataList` do not
                        // reach the adapter until the next `setContent`.
                        setAdapterData(dataList)
                    }
                }

                //обновление списка и признака выбора для номенклатуры
                diff(GiftsStore.State::giftNomenclature) { giftNomenclature: GiftNomenclature? ->

                    if (giftAction.selectionMode == GiftSelectionMode.SINGLE){
                        // In SINGLE mode the new update replaces any earlier selection.
                        nomList.clear()
                    }

                    // A null or unselected nomenclature is removed instead of added.
                    if (giftNomenclature?.selected == true){
                        nomList.add(giftNomenclature)
                    } else {
                        // `remove` matches by `equals`, so a copy with a different `selected`
                        // value may not match the stored entry.
                        nomList.remove(giftNomenclature)
                    }

                    // Rebuilds the list item by item, keeping each type. Example in SINGLE mode:
                    // given A(selected) and B, an update B(selected) yields A(unselected) and the
                    // incoming B.
                    dataList = dataList.mapIndexed { _: Int, baseItem ->

                        var userItem: Any = baseItem.data

                        // The smart cast lets `copy` and `id` be used on the item below.
                        if (baseItem.data is GiftNomenclature){
                            userItem = baseItem.data

                            // Starts every nomenclature as unselected, so only the id matched
                            // below can end up selected.
                            if (giftAction.selectionMode == GiftSelectionMode.SINGLE){
                                //скидываем признак выбора у других номенклатур
                                userItem = userItem.copy(selected = false)
                            }

                            //признак выбора текущей номенклатуры
                            if (giftNomenclature != null && userItem.id == giftNomenclature.id){
                                // The incoming object replaces the matching item, carrying its
                                // `selected` flag. Outside SINGLE mode, other items keep their
                                // flags.
                                userItem = giftNomenclature
                            }
                        }

                        return@mapIndexed BaseItem(
                            type = baseItem.type,
                            data = userItem
                        )
                    }.asArrayList()

                    // Unlike `setAdapterData`, this passes `dataList` itself rather than a copy.
                    giftsAdapter.setContent(dataList)
                }

            }

    /**
     * Создание кнопки "дальше"
     */
    private fun createButton() {
        //обертка для отступов от края экрана
        val buttonPanel = SbisFloatingButtonPanel(layout.context)
        // Aligning the panel to the list's bottom and the parent's end makes it float over the
        // list's bottom-end corner.
        buttonPanel.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(RelativeLayout.ALIGN_BOTTOM, R.id.gifts_fragment_list_id)
            addRule(RelativeLayout.ALIGN_PARENT_END)
        }

        val button = SbisButton(buttonPanel.context)
        // The id lets other views or tests find the button.
        button.id = R.id.gifts_proceed_button
        button.apply {
            // Copying the current model keeps any fields that are not overridden here.
            model = model.copy(
                title = SbisButtonTitle(
                    text = context.getString(R.string.gifts_proceed_button_text)
                ),
                style = primaryButtonStyle,
                backgroundType = SbisButtonBackground.Contrast,
                onClick = {
                    //оставляем только выбранные данные
                    val nomList = dataList.filter { baseItem ->
                        val userItem = baseItem.data
                        // Selection is read from `dataList` at click time, not from the `nomList`
                        // field that this local shadows.
                        userItem is GiftNomenclature && userItem.selected
                    }

                    dispatch(
                        GiftsStore.Intent.OnProceedButtonClick(
                            nomList.map { item ->
                                item.data as GiftNomenclature
                            }
                        )
                    )
                }
            )
        }
        // The panel wraps the button to provide its offsets from the screen edge.
        buttonPanel.addView(button)
        layout.addView(buttonPanel)
    }

    private fun createListShadow(){
        val shadow = View(layout.context)
        shadow.id = R.id.gifts_list_shadow_id
        // The shadow is as tall as the theme's `offset_xs` and sits below the title, over the top
        // edge of the list, which is also placed below the title.
        shadow.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            ThemeUtil.getDimenPx(shadow.context, DesignR.attr.offset_xs)
        ).apply {
            addRule(RelativeLayout.BELOW, R.id.gifts_title_id)
        }

        // The shadow starts invisible; only the scroll listener attached below is wired to it.
        shadow.visibility = View.INVISIBLE
        shadow.background = shadow.context.getDrawableFrom(sbisViperR.drawable.viper_shadow_top_to_bottom)
        layout.addView(shadow)

        // The list must already be added to the layout, otherwise `!!` throws. This is why
        // `initViews` creates the list first.
        layout.findViewById<RecyclerView>(R.id.gifts_fragment_list_id)!!
            .addOnScrollListener(ShadowScrollListener(shadow))

    }

    /**
     * Создание списка номенклатур
     */
    private fun createRecyclerView(){
        //инициализация списка
        val giftsList = RecyclerView(layout.context)
        giftsList.id = R.id.gifts_fragment_list_id
        giftsList.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The rule refers to the title by id; RelativeLayout resolves it at layout time, so
            // the title may be added later.
            addRule(RelativeLayout.BELOW, R.id.gifts_title_id)
        }
        giftsList.layoutManager = LinearLayoutManager(giftsList.context)
        // With `clipToPadding` off, items scroll into the bottom padding instead of being clipped
        // at it.
        giftsList.clipToPadding = false
        giftsList.isNestedScrollingEnabled = true
        giftsList.fitsSystemWindows = false
        giftsList.setBottomPadding(giftsList.resources.getDimensionPixelSize(R.dimen.gifts_list_bottom_padding))


        giftsList.adapter = giftsAdapter
        // This replaces the manager assigned above with an explicit vertical, non-reversed one.
        giftsList.layoutManager = LinearLayoutManager(giftsList.context, RecyclerView.VERTICAL, false)

        val decoration = Decoration()
        // Offsets use `getSize(6)` for three arguments and 0 for the third.
        decoration.setOffsets(
            BaseOffsetProvider(
                giftsList.getSize(6),
                giftsList.getSize(6),
                0,
                giftsList.getSize(6)
            )
        )
        giftsList.addItemDecoration(decoration)
        layout.addView(giftsList)
    }

    private fun createTitleView(){
        val title = SbisTextView(layout.context)
        title.id = R.id.gifts_title_id
        val titleLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Padding is `offset_m` on the start, top and end sides, and `offset_2xs` at the bottom,
        // next to the shadow.
        title.setPadding(
            ThemeUtil.getDimenPx(title.context, DesignR.attr.offset_m),
            ThemeUtil.getDimenPx(title.context, DesignR.attr.offset_m),
            ThemeUtil.getDimenPx(title.context, DesignR.attr.offset_m),
            ThemeUtil.getDimenPx(title.context, DesignR.attr.offset_2xs)
        )
        title.layoutParams = titleLayoutParams
        title.text = title.context.getString(R.string.gifts_title)
        title.textSize = ThemeUtil.getDimen(title.context, DesignR.attr.fontSize_xl_scaleOff)
        title.setTextColor(title.context.getColorFromAttr(DesignR.attr.textColor))
        title.setTypeface(title.typeface, Typeface.BOLD)
        layout.addView(title)

    }

    /**
     * The list comes first because `createListShadow` looks it up by id; the other views only
     * refer to each other through layout rules.
     */
    private fun initViews(){
        createRecyclerView()
        createTitleView()
        createListShadow()
        createButton()
    }


    /**
     * `toMutableList` creates a new list, so the adapter's content is separate from the caller's
     * list.
     */
    private fun setAdapterData(dataList: List<BaseItem<Any>>) {
        giftsAdapter.setContent(dataList.toMutableList())
    }
}
