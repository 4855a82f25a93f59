/*
 * Shows a titled, vertical list of companies. The title and the optional remaining-companies label
 * are TextLayouts drawn in onDraw, while each company is a reusable CompanyItemView child. setData
 * configures the label, binds rows through bindCompanies and requests layout only when something
 * may have changed size. onMeasure adds padding, title, fixed 60dp rows and the label into the
 * height, and onLayout places them top to bottom in that same order. Touches reach the label's
 * TextLayoutTouchManager first; in autotest launches an extra child View sized to the label
 * exposes its text for accessibility.
 */
package ru.obnera.design.view.companies_block

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import java.util.UUID
import ru.obnera.design.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.discountcard.ApplyableCompany
import ru.gardetra.sbis.common.util.formatFloor
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding
import ru.gardetra.showcase.appcommon.helper.autotests.SabyClientsDebugTool

/**
 * Блок со списком компаний.
 */
class CompaniesBlockView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val theme: CompaniesBlockTheme = CompaniesBlockTheme.getInstance(context)
    private val titleLayout = TextLayout {
        paint = theme.titleTextPaint
        text = context.getString(R.string.obnera_design_companies_title)
    }.apply {
        id = R.id.obnera_design_companies_block_title_id
    }
    private val haveMoreLayout = TextLayout {
        paint = theme.haveMoreTextPaint
    }.apply {
        id = R.id.obnera_design_companies_block_have_more_id
    }
    /**
     * Pool of rows that only grows; entries beyond companiesCount stay attached as GONE for reuse.
     */
    private val companyViews = arrayListOf<CompanyItemView>()
    /**
     * The view is attached as a child during construction, and onMeasure and onLayout later size
     * it to the label and place it over the label.
     */
    private val haveMoreView = if (SabyClientsDebugTool.isAutotestLaunch) {
        View(context).apply {
            id = R.id.obnera_design_companies_block_have_more_view_id
            AccessibilityTool.configure(
                this,
                mapOf(
                    R.id.obnera_design_companies_block_have_more_view_id to { haveMoreLayout.text }
                )
            )
            addView(this)
        }
    } else {
        null
    }
    /**
     * Stays null until the first setData, so onTouchEvent falls back to default handling before
     * then.
     */
    private var touchManager: TextLayoutTouchManager? = null

    private var companiesCount = 0
    private var hasMore = false

    /**
     * Recomputed on each access; with 5 pooled rows and companiesCount 3 it yields the first 3.
     */
    private val currentCompanyViews: List<CompanyItemView>
        get() = companyViews.take(companiesCount)

    init {
        // Keeps an id that was already assigned and sets the default id only when there is none.
        if (id == NO_ID) {
            id = R.id.obnera_design_companies_block_id
        }

        setHorizontalPadding(SabyClientsViewUtils.getDp(12))
        setVerticalPadding(SabyClientsViewUtils.getDp(18))

        setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))

        AccessibilityTool.configure(this, titleLayout, haveMoreLayout)
        // ViewGroups skip onDraw by default, and the title and label are only drawn there.
        setWillNotDraw(false)
    }

    /**
     * Установка данных в компонент.
     *
     * @param companies      Компании.
     * @param haveMoreCount  Количество компаний сверх отображаемых.
     * @param onItemClick    Колбэк, вызываемый при нажатии на компанию.
     * @param onShowMoreClick Колбэк, вызываемый при нажатии на надпись с количеством остальных компаний.
     */
    fun setData(
        companies: List<ApplyableCompany>,
        haveMoreCount: Int,
        onItemClick: (UUID) -> Unit = { },
        onShowMoreClick: (Long) -> Unit = { }
    ) {
        // Zero or negative counts hide the label.
        hasMore = haveMoreCount > 0

        // listOf evaluates both calls before any runs, so bindCompanies always executes even when
        // the label already reported a change.
        val needLayout = listOf(
            haveMoreLayout.configure {
                // A hidden label keeps its previous text; for example, haveMoreCount 3 selects the
                // plural form for 3.
                if (hasMore) {
                    text = context.resources.getQuantityString(
                        R.plurals.obnera_design_companies_have_more,
                        haveMoreCount,
                        haveMoreCount.formatFloor()
                    )
                }
                visible = hasMore
                touchManager = TextLayoutTouchManager(this@CompaniesBlockView, haveMoreLayout)
            },
            bindCompanies(companies, onItemClick)
        ).any { it }

        // Reattached on every call so it captures this call's companies list and callback; hasMore
        // is read when the click happens.
        haveMoreLayout.setOnClickListener { _, _ ->
            if (hasMore) {
                onShowMoreClick.invoke(companies.last().salePointId)
            }
        }

        with(haveMoreView) {
            this?.isVisible = hasMore
        }

        // A zero measured width means no measure pass has run yet, so layout is requested even
        // when nothing changed.
        if (measuredWidth == 0 || needLayout) {
            safeRequestLayout()
        }
    }

    /**
     * Returns true when the row count or any row's content changed, which tells setData to request
     * a new layout.
     */
    private fun bindCompanies(companies: List<ApplyableCompany>, onItemClick: (UUID) -> Unit): Boolean {
        var needMeasure = companiesCount != companies.size
        companiesCount = companies.size

        // Creates only the missing rows; with 2 pooled rows and 4 companies, 2 new rows are
        // created and attached.
        if (companyViews.size < companiesCount) {
            repeat(companiesCount - companyViews.size) {
                CompanyItemView(context).apply {
                    companyViews.add(this)
                    addView(this)
                }
            }
        }

        companyViews.forEachIndexed { index, companyItemView ->
            if (index < companies.size) {
                val company = companies[index]
                // The row's setData runs first so every row is bound even after needMeasure is
                // already true.
                needMeasure = companyItemView.setData(company) || needMeasure
                companyItemView.visibility = VISIBLE
                companyItemView.setOnClickListener {
                    onItemClick.invoke(company.uuid)
                }
            } else {
                // Surplus rows are hidden rather than removed, so a later, longer list can reuse
                // them.
                companyItemView.visibility = GONE
            }
        }

        return needMeasure
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleLayout.draw(canvas)
        haveMoreLayout.draw(canvas)
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val companyItemHeight = SabyClientsViewUtils.getDp(60)
        // With 3 companies and the label hidden, the height is the vertical padding + 180dp + the
        // title height.
        val haveMoreHeight = if (hasMore) haveMoreLayout.height else 0
        val newHeight = paddingTop +
                paddingBottom +
                companyItemHeight * companiesCount +
                titleLayout.height +
                haveMoreHeight
        val itemHeightSpec = MeasureSpecUtils.makeExactlySpec(companyItemHeight)
        currentCompanyViews.forEach {
            // Each row gets the width without horizontal padding and an exact 60dp height.
            it.measure(width - paddingStart - paddingEnd, itemHeightSpec)
        }

        haveMoreView?.measure(
            MeasureSpecUtils.makeExactlySpec(haveMoreLayout.width),
            MeasureSpecUtils.makeExactlySpec(haveMoreLayout.height)
        )

        setMeasuredDimension(width, newHeight)
    }

    /**
     * Positions follow onMeasure: the title at the top padding, rows stacked under it, then the
     * label.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        titleLayout.layout(left = paddingStart, top = paddingTop)

        var top: Int = titleLayout.top + titleLayout.height
        currentCompanyViews.forEach {
            // Must use the same 60dp row height as onMeasure, or rows and the label stop fitting
            // the measured height.
            val bottom = SabyClientsViewUtils.getDp(60) + top
            it.layout(
                paddingStart,
                top,
                paddingStart + it.measuredWidth,
                bottom
            )
            top = bottom
        }
        // Sits right under the last row, or under the title when there are no companies.
        haveMoreLayout.layout(left = paddingStart, top = top)
        haveMoreView?.run {
            layout(
                haveMoreLayout.left,
                haveMoreLayout.top
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events the label's touch manager does not handle go to the default View handling.
        val handledByLayout = touchManager?.onTouch(this, event) == true
        return handledByLayout || super.onTouchEvent(event)
    }
}
