/*
 * Builds, in code, the screen for creating a folder: a toolbar with a back button and a save
 * action, then a scrollable form with a name field, a description field, a category heading, a
 * list of category rows and an add-category link. Every child view is lazy. Adding the toolbar and
 * the scroll view in init builds the whole tree, because the scroll view's initializer builds the
 * content layout, which in turn builds each form view. setCategories rebuilds the category rows
 * from a list, and each row's swipe delete item reports that category's originalId through
 * onDeleteCategory.
 */
package ru.gardetra.sbis.catalog_screens.presentation.folder.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.appcompat.content.res.AppCompatResources

import ru.gardetra.sbis.catalog_decl.screens.category.CategoryModel
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.SbisLinkButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.setHorizontalMargin
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Вью экрана папки каталога.
 */
internal class CatalogFolderFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The toolbar shows a small title from a string resource and a back button. It is built on
     * first access, which happens in init or when saveButton is built, since saveButton's factory
     * needs it as the parent.
     */
    val toolbarView: SbisTopNavigationView by lazy {
        SbisTopNavigationView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            content = SbisTopNavigationContent.SmallTitle(
                createRes(R.string.catalog_screens_folder_create_folder_title)
            )
            showBackButton = true
        }
    }

    /**
     * A round check-icon button made by ButtonsFactory against toolbarView, so reading it first
     * also builds the toolbar. Init places it as the toolbar's only right action, and the fixed id
     * lets it be found by id.
     */
    val saveButton: SbisRoundButton by lazy {
        ButtonsFactory.createDefaultButton(
            toolbarView,
            PlatformSbisString.Icon(SbisMobileIcon.Icon.smi_checked)
        ).apply {
            id = R.id.catalog_screens_save_button
            style = successButtonStyle
        }
    }

    /**
     * Wraps contentView so the form can scroll when it is taller than the space below the toolbar.
     * Reading this property builds contentView and, with it, every form view.
     */
    private val scrollView: ScrollView by lazy {
        ScrollView(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            addView(contentView)
        }
    }

    /**
     * The order of addView calls is the on-screen order from top to bottom: name, description,
     * category heading, category rows, add link.
     */
    private val contentView: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = VERTICAL
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

            addView(nameView)
            addView(descriptionView)
            addView(categoryLabelView)
            addView(categoriesView)
            addView(categoryAddView)
        }
    }

    /**
     * A name input with large value text. maxLength caps the input at DEFAULT_MAX_NAME_LENGTH,
     * which is 500 characters.
     */
    val nameView: TextInputView by lazy {
        TextInputView(context).apply {
            id = R.id.catalog_screens_folder_name
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setHorizontalPadding(Offset.M.getDimenPx(context))
            title = context.getString(R.string.catalog_screens_folder_name)
            valueSize = FontSize.X4L.getScaleOnDimen(context)
            maxLength = DEFAULT_MAX_NAME_LENGTH
        }
    }

    val descriptionView: MultilineInputView by lazy {
        MultilineInputView(context).apply {
            id = R.id.catalog_screens_folder_description
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setHorizontalPadding(Offset.M.getDimenPx(context))
            title = context.getString(R.string.catalog_screens_folder_description)
        }
    }

    /**
     * The heading above the category rows, with a larger margin above than below so it sits close
     * to the list it labels.
     */
    private val categoryLabelView: SbisTextView by lazy {
        SbisTextView(context).apply {
            layoutParams = MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                topMargin = Offset.L.getDimenPx(context)
                bottomMargin = Offset.X2S.getDimenPx(context)
            }
            setHorizontalPadding(Offset.M.getDimenPx(context))
            text = context.getString(R.string.catalog_screens_folder_category_label)
            textSize = FontSize.M.getScaleOnDimen(context)
            setTextColor(StyleColor.SECONDARY.getTextColor(context))
            setTypeface(
                TypefaceManager.getRobotoBoldFont(context),
                Typeface.BOLD
            )
        }
    }

    /**
     * The container that setCategories refills. Dividers go between rows and after the last one,
     * so three rows get three separators and an empty list gets none.
     */
    private val categoriesView: LinearLayout by lazy {
        LinearLayout(context).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = VERTICAL
            showDividers = SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
            dividerDrawable =
                AppCompatResources.getDrawable(context, ru.gardetra.sbis.design.R.drawable.list_item_separator)
        }
    }

    /**
     * A link button under the list with a fixed inline height and a bottom margin. It is public so
     * callers can attach the add action.
     */
    val categoryAddView: SbisLinkButton by lazy {
        SbisLinkButton(context).apply {
            layoutParams = MarginLayoutParams(
                WRAP_CONTENT,
                InlineHeight.S.getDimenPx(context)
            ).apply {
                bottomMargin = Offset.M.getDimenPx(context)
            }
            setHorizontalMargin(Offset.M.getDimenPx(context))
            model = SbisButtonModel(
                title = SbisButtonTitle(context.getString(R.string.catalog_screens_folder_category_add))
            )
        }
    }

    /**
     * This is read each time a row's delete item is clicked, so it may be assigned after rows are
     * built. While it is null, a click does nothing but call close(false) on the row.
     */
    var onDeleteCategory: ((Long) -> Unit)? = null

    /**
     * Preview setup runs first, so in the layout editor the design theme is applied to the context
     * before any lazy child is built and resolves its styles. Outside the editor it returns at
     * once.
     */
    init {
        setupPreviewIfEditMode()

        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        orientation = VERTICAL
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // lying beneath this screen.
        isClickable = true
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))

        // Adding these two triggers the lazy chain, building the toolbar and the whole form.
        addView(toolbarView)
        addView(scrollView)

        toolbarView.rightActions = listOf(SbisTopNavigationActionItem.Button(saveButton))
    }


    /**
     * Clearing first makes this a replace, not an append: a second call with a new list leaves
     * only the new rows.
     */
    fun setCategories(items: List<CategoryModel>) {
        categoriesView.removeAllViews()

        val categories = items
            .map { model ->
                SwipeableLayout(context).apply {
                    layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    addView(SbisTextView(context).apply {
                        // The height is InlineHeight.S with M padding on every side. Long names
                        // stay on one line and end in an ellipsis.
                        layoutParams = LayoutParams(MATCH_PARENT, InlineHeight.S.getDimenPx(context))
                        val paddingPx = Offset.M.getDimenPx(context)
                        setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                        gravity = Gravity.CENTER_VERTICAL

                        text = model.name
                        isSingleLine = true
                        ellipsize = TextUtils.TruncateAt.END

                        textSize = FontSize.M.getScaleOnDimen(context)
                        setTextColor(TextColor.DEFAULT.getValue(context))
                    })

                    menu =
                        listOf(
                            IconItem(
                                icon = SwipeIcon(
                                    icon = ru.gardetra.sbis.design.R.string.design_mobile_icon_swipe_delete
                                ),
                                style = SwipeItemStyle.RED,
                                onClick = {
                                    onDeleteCategory?.invoke(model.originalId)
                                    close(false)
                                }
                            )
                        )
                }
            }

        // Rows are added only after all of them are built, in the order of the input list.
        categories.forEach { view ->
            categoriesView.addView(view)
        }
    }
}
