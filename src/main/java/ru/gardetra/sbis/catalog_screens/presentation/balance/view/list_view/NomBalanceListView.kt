/*
 * Builds the nomenclature balance screen in code: a coordinator layout with a header of totals
 * that scrolls away, a list of rows below it, and an empty-state stub and a loading indicator
 * drawn over the list. The header holds the quantity and sum values with their captions in a
 * ConstraintLayout inside an AppBarLayout, and the list's scrolling behavior moves it. setData
 * does all of the updating. It sets the header's visibility and baseline constraints and formats
 * the totals. It then measures the sum text to get one width shared by every row, replaces the
 * list data, and toggles the stub and the progress indicator.
 */
package ru.gardetra.sbis.catalog_screens.presentation.balance.view.list_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.catalog_common.SbisTextFormatUtils
import ru.gardetra.sbis.catalog_screens.R
import ru.gardetra.sbis.commonstorekeeper.StorekeeperOverrideStubCaseData
import ru.gardetra.sbis.commonstorekeeper.getString
import ru.gardetra.sbis.commonstorekeeper.toStorekeeperStubCase
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.getDimenFrom
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain

/** Класс для создания представления списка на экране остатков номенклатуры. */
internal class NomBalanceListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private val appBarLayout = AppBarLayout(context).apply {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        id = R.id.catalog_screens_app_bar_layout
        setLiftOnScroll(true) // поднимает и опускает шапку при скролле
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
    }

    private val headerLayout = ConstraintLayout(context).apply {
        layoutParams = AppBarLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // SCROLL together with ENTER_ALWAYS: the header scrolls off with the list and returns
            // as soon as the user scrolls back up, not only at the top.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        }
    }

    private val viewSpacer = View(context).apply {
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            startToStart = PARENT_ID
            topToTop = PARENT_ID
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
        }
    }

    private val balanceLabel = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        id = R.id.catalog_screens_balance_qty_label
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, InlineHeight.X3S.getDimenPx(context)).apply {
            topToTop = PARENT_ID
            // The caption's end is tied to the quantity value's end, so the right edges of the two
            // line up.
            endToEnd = R.id.catalog_screens_balance_qty
        }
        setTextColor(StyleColor.PALE.getTextColor(context))
        setTextSize(FontSize.XS.getScaleOnDimen(context))
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    private val balance = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topToBottom = balanceLabel.id
            // Sits to the left of the sum value; when the sum is GONE, goneEndMargin M is used
            // instead, so the quantity keeps the same distance from the parent's edge.
            endToStart = R.id.catalog_screens_balance_sum
            rightMargin = Offset.S.getDimenPx(context)
            goneEndMargin = Offset.M.getDimenPx(context)
        }
        id = R.id.catalog_screens_balance_qty
        setTextSize(FontSize.XL.getScaleOnDimen(context))
        gravity = Gravity.END
    }

    private val sumLabel = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        layoutParams = ConstraintLayout.LayoutParams(
            getDimenFrom(id = ru.gardetra.sbis.catalog_common.R.dimen.catalog_nom_balance_list_balance_sum_label_width),
            InlineHeight.X3S.getDimenPx(context)
        ).apply {
            endToEnd = PARENT_ID
            topToTop = PARENT_ID
            // The M+XL margin moves this caption further left than the sum value, whose margin is
            // M alone.
            rightMargin = Offset.M.getDimenPx(context) + Offset.XL.getDimenPx(context)
        }
        id = R.id.catalog_screens_balance_sum_label
        text = getString(R.string.catalog_screens_balance_sum)
        setTextColor(StyleColor.PALE.getTextColor(context))
        setTextSize(FontSize.XS.getScaleOnDimen(context))
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }

    private val sum = SbisTextView(context, R.style.CatalogScreens_TextView).apply {
        layoutParams = ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topToBottom = sumLabel.id
            endToEnd = PARENT_ID
            // LayoutParams has no minimumWidth member, so inside this apply the name resolves to
            // the text view itself and sets the view's own minimum width.
            minimumWidth = getDimenFrom(id = ru.gardetra.sbis.catalog_common.R.dimen.catalog_nom_balance_list_balance_label_width)
            rightMargin = Offset.M.getDimenPx(context)
        }
        id = R.id.catalog_screens_balance_sum
        setTextSize(FontSize.XL.getScaleOnDimen(context))
        gravity = Gravity.END
    }

    internal val list = SbisList(context).apply {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            // Places the list below the app bar and passes the list's scrolls to the header's
            // scroll flags.
            behavior = AppBarLayout.ScrollingViewBehavior()
            topMargin = Offset.S.getDimenPx(context)
        }
        id = R.id.catalog_screens_sbis_list
    }

    private val stubView = StubView(context).apply {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        id = R.id.catalog_screens_stub_view
        visibility = GONE
    }

    private val loading = SbisLoadingIndicator(context).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        id = R.id.catalog_screens_balance_loading
        visibility = GONE
    }

    init {
        layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * The header children go into headerLayout before it joins the app bar. The stub and the
     * loader are added after the list, so they draw above it.
     */
    init {
        addView(appBarLayout)
        headerLayout.addView(viewSpacer)
        headerLayout.addView(balanceLabel)
        headerLayout.addView(balance)
        headerLayout.addView(sumLabel)
        headerLayout.addView(sum)
        appBarLayout.addView(headerLayout)
        addView(list)
        addView(stubView)
        addView(loading)
    }

    /** Отображение данных из переданной модели.
     * @param model данные для отображения
     **/
    fun setData(model: NomBalanceListModel) {
        // The caption shows only when there are items and the model allows the quantity; otherwise
        // it is GONE.
        balanceLabel.visibility = if (model.items.isNotEmpty() && model.visibleBalance) VISIBLE else GONE
        balanceLabel.text = getString(R.string.catalog_screens_balance_units, model.nomUnits)

        balance.layoutParams = (balance.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The value keeps no baseline link while it is shown; while it is hidden, it is
            // baseline-aligned to the caption.
            baselineToBaseline = if (balanceLabel.visibility == VISIBLE && model.showHeader) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                balanceLabel.id
            }
        }
        // INVISIBLE rather than GONE, so the value keeps its space in the header when it is
        // hidden.
        balance.visibility =
            if (balanceLabel.visibility == VISIBLE && model.showHeader) VISIBLE else INVISIBLE
        // A null total is formatted as 0 with a digit count of 2.
        balance.text = SbisTextFormatUtils.formatDigits(balance, numValue = model.balanceQuantity ?: .0, digit = 2, false)


        sumLabel.visibility = if (model.items.isNotEmpty() && model.visibleSum) VISIBLE else GONE

        sum.layoutParams = (sum.layoutParams as ConstraintLayout.LayoutParams).apply {
            baselineToBaseline = if (sumLabel.visibility == VISIBLE && model.showHeader) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                sumLabel.id
            }
        }
        // There are three cases. If the caption is GONE, the sum is GONE. If the caption is
        // visible and the header is shown, the sum is VISIBLE. If the caption is visible and the
        // header is not shown, the sum is INVISIBLE.
        if (sumLabel.visibility == VISIBLE) {
            sum.visibility = if (model.showHeader) VISIBLE else INVISIBLE
        } else {
            sum.visibility = GONE
        }

        sum.text = model.balanceSum?.let { SbisTextFormatUtils.formatSum(sum, numValue = it.toDouble()) }

        // Must follow the text assignment above. The text is measured with the sum's own paint,
        // whether or not the sum is visible.
        val sumWidth = sum.paint.measureText(sum.text.toString()).toInt()

        // Every element gets the same width, raised to at least the label-width dimension; for
        // example, text measuring 40 px with a 56 px dimension gives 56. The whole list data is
        // then replaced at once.
        model.items.map {
            NomBalanceListElement(
                item = it,
                balanceSumWidth = sumWidth.coerceAtLeast(
                    getDimenFrom(id = ru.gardetra.sbis.catalog_common.R.dimen.catalog_nom_balance_list_balance_label_width)
                )
            )
        }.let { items -> list.listData = Plain(items) }

        // Converts the model's stub state, overriding the text with the empty-list message and the
        // image with NO_FILES; a null result means no stub applies.
        val stubContent = model.showStub.toStorekeeperStubCase(
            StorekeeperOverrideStubCaseData(
                text = R.string.catalog_screens_balance_list_empty,
                image = StubViewImageType.NO_FILES
            )
        )

        // Content is replaced only when a stub case exists; on null the stub is hidden and keeps
        // whatever content it had before.
        stubContent?.let { stubView.content = it }
        stubView.visibility = if (stubContent != null) VISIBLE else GONE

        loading.visibility = if (model.showProgressBar) VISIBLE else GONE
    }
}
