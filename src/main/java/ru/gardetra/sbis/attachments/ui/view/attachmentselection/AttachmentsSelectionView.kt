/*
 * Shows attachment previews in a horizontal RecyclerView where items can be selected. The public
 * constructor wraps the context in a theme and delegates to the private one. The private
 * constructor reads preview size, checkbox area size and item flags from the styled attributes. It
 * pushes those values into an AttachmentsSelectionAdapter and a HorizontalShiftLayoutManager. When
 * the adapter reports a selected index, the layout manager shifts that item toward the nearest
 * edge, and the contract setters forward later changes to these two collaborators.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью выбора вложений и дальнейшей работы с ними.
 * Использует [HorizontalShiftLayoutManager], для отображения вложений с возможностью их выбора.
 *
 * Пример использования:
 *
 *  <ru.gardetra.sbis.attachments.ui.view.attachmentselection.AttachmentsSelectionView
 *      android:id="@+id/attachments_ui_demo_attachmentSelectionView"
 *      xmlns:attr="http://schemas.android.com/apk/res-auto"
 *      attr:AttachmentsSelectionView_checkboxAreaSize="@dimen/attachmentsui_attachments_selection_view_checkbox_area_size"
 *      android:layout_alignParentBottom="true"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"
 *      />
 *
 * @constructor Создает объект вью выбора вложений
 * @param [context] Контекст, в котором создается вью
 * @param [attrs] Набор атрибутов для применения к вью
 * @param [defStyleAttr] Атрибут для применения из темы
 * @param [defStyleRes] Ресурс со стилем темы
 *
 */
class AttachmentsSelectionView : RecyclerView, AttachmentsSelectionViewContract {

    private val adapter: AttachmentsSelectionAdapter
    private val layoutManager: HorizontalShiftLayoutManager
    @Px
    private val checkboxAreaSize: Int

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.attachmentsSelectionViewTheme,
        @StyleRes defStyleRes: Int = R.style.AttachmentsSelectionViewDefaultTheme
    ) : this(
        ThemeContextBuilder(
            context = context,
            attrs = attrs,
            defStyleRes = defStyleRes,
            defStyleAttr = defStyleAttr
        ).build(), attrs, defStyleAttr, AttachmentsSelectionAdapter()
    )

    /**
     * Receiving the adapter as a parameter lets the val field be assigned in the body after
     * super() has run.
     */
    private constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        adapter: AttachmentsSelectionAdapter
    ) : super(context, attrs, defStyleAttr) {
        this.adapter = adapter

        // defaultSize is the fallback for both previewWidth and previewHeight when the XML or
        // theme leaves them unset.
        val defaultSize = resources.getDimensionPixelSize(R.dimen.attachmentsui_item_size_default)
        val itemMarginHorizontal = resources
            .getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_margin_horizontal)

        // defStyleRes is passed as 0, so values come from the XML attributes or from the theme
        // attribute defStyleAttr only.
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.AttachmentsSelectionView, defStyleAttr, 0
        )

        val previewWidth = typedArray.getDimensionPixelSize(
            R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewWidth, defaultSize
        )

        val previewHeight = typedArray.getDimensionPixelSize(
            R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_previewHeight, defaultSize
        )

        // This is stored in a field as well as passed to the adapter, because the layout manager
        // below needs the same value.
        checkboxAreaSize = typedArray.getDimensionPixelSize(
            R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_checkboxAreaSize,
            typedArray.resources.getDimensionPixelSize(R.dimen.attachmentsui_attachments_selection_view_item_default_checkbox_area_size)
        )

        // Without an attribute, the item stroke is on and item width adjustment is off.
        val itemStrokeEnabled = typedArray.getBoolean(
            R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_itemStrokeEnabled, true
        )

        val adjustItemWidth = typedArray.getBoolean(
            R.styleable.AttachmentsSelectionView_AttachmentsSelectionView_adjustItemWidth,
            false
        )

        // The TypedArray is recycled only after every value has been read; any read after this
        // line would fail.
        typedArray.recycle()

        adapter.previewWidth = previewWidth
        adapter.previewHeight = previewHeight
        adapter.checkboxAreaSize = checkboxAreaSize
        adapter.itemMarginHorizontal = itemMarginHorizontal
        // The adapter calls back with an item index, which onAttachmentSelected turns into a
        // layout shift.
        adapter.attachmentSelectedListener = ::onAttachmentSelected
        adapter.itemStrokeEnabled = itemStrokeEnabled
        adapter.adjustItemWidth = adjustItemWidth

        setAdapter(adapter)

        // The layout manager gets the same checkbox area size as the adapter, so item layout and
        // shifting agree.
        layoutManager = HorizontalShiftLayoutManager(context, checkboxAreaSize)
        setLayoutManager(layoutManager)

        // This must run after layoutManager is assigned, because setCheckable writes
        // layoutManager.isEnabled.
        setCheckable(true)
        isClickable = true
        isNestedScrollingEnabled = false
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The internal modifier lets the adapter wiring above reach this method while keeping it out
     * of the public contract.
     */
    internal fun onAttachmentSelected(index: Int) {
        layoutManager.moveItemToClosestEdgeWithOffset(index)
    }

    // region AttachmentsSelectionViewContract
    override fun setPreviewWidth(@Px width: Int) {
        adapter.previewWidth = width
    }

    override fun setPreviewHeight(@Px height: Int) {
        adapter.previewHeight = height
    }

    override fun setCheckboxAreaSize(@Px size: Int) {
        adapter.checkboxAreaSize = size
        // Both the adapter and the layout manager hold this size, so changing only one would leave
        // them out of step.
        layoutManager.checkboxAreaSize = size
    }

    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        adapter.submitList(attachments)
    }

    override fun setCheckable(isCheckable: Boolean) {
        adapter.setCheckable(isCheckable)
        // Turning checkability off also disables the layout manager.
        layoutManager.isEnabled = isCheckable
    }

    override fun setAdjustItemWidth(adjustWidth: Boolean) {
        adapter.adjustItemWidth = adjustWidth
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        adapter.setCheckableAttachmentClickListener(listener)
    }

    override fun setItemStrokeEnabled(isEnabled: Boolean) {
        adapter.itemStrokeEnabled = isEnabled
    }
    // endregion
}
