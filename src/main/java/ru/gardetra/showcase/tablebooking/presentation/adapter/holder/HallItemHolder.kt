/*
 * Shows one Hall as a list row. It sets the title and sizes the preview container for compact or
 * full mode. It then adds either a remote image preview or a drawn hall scheme as the container's
 * lowest child, placed with a ConstraintSet. The description gets a gradient backdrop in the
 * preview's dominant color and a text color picked by the preview's dark-theme flag. Because
 * holders are reused, each bind first removes any preview view an earlier bind added, found by its
 * fixed id.
 */
package ru.gardetra.showcase.tablebooking.presentation.adapter.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.math.abs
import ru.obnera.design.helper.OnViewLayoutStateHandler
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.domain.hall_booking.model.isDefault
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.getLowResImageSize
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.hallscheme.v2.HallSchemeV2
import ru.gardetra.showcase.tablebooking.R
import ru.gardetra.showcase.tablebooking.databinding.TableBookingHallListItemBinding
import ru.gardetra.showcase.tablebooking.presentation.utils.isOccupiedForBooking
import ru.gardetra.showcase.tablebooking.presentation.utils.toHallSchemeModelDto

/**
 * Вью холдер зала, для списка выбора зала.
 * @param binding - Вью биндинг для вью холдера.
 * @param onItemClick - listener нажатия на айтем.
 */
internal class HallItemHolder(
    binding: TableBookingHallListItemBinding,
    private val onItemClick: (Hall) -> Unit,
) : AbstractViewHolder<Hall>(binding.root) {
    private val container = binding.tableBookingListItemClickableContainer
    private val description = binding.tableBookingListItemDescription
    private val title = binding.tableBookingListItemTitle
    private val stub = binding.tableBookingListItemStub
    private val rootView: ConstraintLayout = binding.tableBookingHallPreviewContainer
    /**
     * Created on first use, from itemView; it delays building the image URL until the row has been
     * measured.
     */
    private val onViewLayoutStateHandler by lazy { OnViewLayoutStateHandler(itemView) }

    /**
     * Конструктор.
     * @param parent - Вью родителя.
     * @param onItemClick - listener нажатия на айтем.
     */
    constructor(
        parent: ViewGroup,
        onItemClick: (Hall) -> Unit,
    ) : this(
        TableBookingHallListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        onItemClick
    )

    /**
     * Привязка данных.
     * @param model - Модель.
     * @param isCompact - режим отображения.
     * @param autoSelectedCloudId - id автоматически выбранного облака.
     */
    fun bind(
        model: Hall,
        isCompact: Boolean,
        autoSelectedCloudId: Int?
    ) {
        title.text = model.name
        // The background color is read from the theme attribute on every bind.
        rootView.setBackgroundColor(
            getColorFromAttr(
                rootView.context,
                com.google.android.material.R.attr.backgroundColor
            )
        )
        // Compact mode fixes the height at SCHEME_COMPACT_HEIGHT dp (150). Full mode wraps
        // content, so the preview's constraints decide the height.
        if (isCompact) {
            rootView.layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                SabyClientsViewUtils.getDp(SCHEME_COMPACT_HEIGHT)
            )
        } else {
            rootView.layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT
            )
        }

        // Clips the container to rounded corners of SCHEME_RADIUS dp (8).
        rootView.setRoundedOutlineProvider(SabyClientsViewUtils.getDp(SCHEME_RADIUS))
        val preview = model.preview
        val url = preview?.image?.thumbUrl
        // A non-empty thumbUrl selects the image preview. A null preview or a null or empty URL
        // falls back to drawing the scheme from the hall's own data.
        if (!url.isNullOrEmpty()) {
            createImagePreview(itemView.context, url, isCompact)
        } else {
            createSchemePreview(itemView.context, model, isCompact, autoSelectedCloudId)
        }
        description.setBackground(createGradientBackground(preview?.dominatorColor))
        // The contrast text color is used only when the preview says it is dark. A null preview or
        // a false flag gives the regular textColor.
        val colorAttr = if (preview?.isDarkTheme == true) {
            ru.gardetra.sbis.design.R.attr.contrastTextColor
        } else {
            ru.gardetra.sbis.design.R.attr.textColor
        }
        description.setTextColor(getColorFromAttr(itemView.context, colorAttr))
        val text = preview?.text.orEmpty()

        // True when at least one table has a default or occupied-for-booking status. An empty
        // table list gives false, which hides the description and shows the stub even when there
        // is text.
        val isAvailable = model.hallSchemeTables.any {
            val status = it.tableInfo?.tableStatus
            status?.isDefault() == true || status?.isOccupiedForBooking() == true
        }
        description.text = text
        description.visibility = if (isAvailable && text.isNotEmpty()) VISIBLE else GONE
        stub.visibility = if (isAvailable) GONE else VISIBLE

        // The listener is replaced on every bind, so a reused holder reports the Hall it currently
        // shows.
        container.setOnClickListener {
            onItemClick(model)
        }
        super.bind(model)
    }

    /**
     * Builds a top-to-bottom fade from transparent to the dominant color, solid below the gradient
     * center at 40% of the height. For example, on a 100 px tall description the color is full
     * from about 40 px down. A null or unparsable color gives white.
     */
    private fun createGradientBackground(dominatorColor: String?): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            val color = dominatorColor?.toColorInt() ?: Color.WHITE
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
            colors = intArrayOf(
                Color.TRANSPARENT,
                color,
                color
            )
            setGradientCenter(0.5f, 0.4f)
        }
    }

    private fun createImagePreview(
        context: Context,
        image: String?,
        isCompact: Boolean,
    ) {
        removePreviewIfExist()
        val view = ShapedDraweeView(context).apply {
            id = R.id.table_booking_scheme_image_preview_id
            layoutParams = if (isCompact) {
                ConstraintLayout.LayoutParams(0, 0)
            } else {
                ConstraintLayout.LayoutParams(0, 0)
            }
        }

        // Index 0 places the preview beneath the title, description and stub, so they are drawn
        // over it.
        rootView.addView(view, 0)
        ConstraintSet().apply {
            clone(rootView)

            // Compact mode spans the full width and is constrained between top and bottom with
            // bias 1f. Both sizes are 0, so the view fills its constraints.
            if (isCompact) {
                connect(view.id, ConstraintSet.START, rootView.id, ConstraintSet.START)
                connect(view.id, ConstraintSet.END, rootView.id, ConstraintSet.END)
                center(
                    view.id,
                    rootView.id,
                    ConstraintSet.TOP,
                    0,
                    rootView.id,
                    ConstraintSet.BOTTOM,
                    0,
                    1f
                )
            } else {
                // Full mode pins all four edges with a 1:1 ratio, so the preview is a square whose
                // height follows the width.
                connect(view.id, ConstraintSet.START, rootView.id, ConstraintSet.START)
                connect(view.id, ConstraintSet.TOP, rootView.id, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.END, rootView.id, ConstraintSet.END)
                connect(view.id, ConstraintSet.BOTTOM, rootView.id, ConstraintSet.BOTTOM)
                setDimensionRatio(view.id, "1:1")
                // A value of 0 is MATCH_CONSTRAINT_SPREAD, so the width fills the space between
                // the start and end constraints.
                constrainDefaultWidth(view.id, 0)
            }
            applyTo(rootView)
        }
        // The URL asks for the image at itemView's measured size, which is 0 before layout. So the
        // request waits until the row has been laid out.
        onViewLayoutStateHandler.doOnLayout {
            val scaleMode = PreviewerUrlUtil.ScaleMode.RESIZE
            val mainUrl = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                image,
                itemView.measuredWidth,
                itemView.measuredHeight,
                scaleMode
            )
            // When the main URL yields a low-res size, a second URL asks for half of it: 400x300
            // becomes 200x150. When it yields null, no low-res placeholder is passed.
            val lowResImageSize = mainUrl.getLowResImageSize()?.let { (width, height) ->
                PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
                    image,
                    width / 2,
                    height / 2,
                    scaleMode
                )
            }

            view.setImage(
                Source.Image(mainUrl, lowResImageSize)
            )
        }
    }

    /**
     * Renders the hall scheme itself. Compact mode takes its shape from the hall's bounds, and
     * full mode forces a square.
     */
    private fun createSchemePreview(
        context: Context,
        model: Hall,
        isCompact: Boolean,
        autoSelectedCloudId: Int?
    ) {
        removePreviewIfExist()
        val view = HallSchemeV2(
            context = context,
            defStyleRes = R.style.TableBookingSabyClientsHallSchemeTheme
        ).apply {
            id = R.id.table_booking_scheme_hall_preview_id
            layoutParams = if (isCompact) {
                ConstraintLayout.LayoutParams(0, 0)
            } else {
                ConstraintLayout.LayoutParams(0, 0)
            }
        }
        rootView.addView(
            view,
            0
        )

        ConstraintSet().apply {
            clone(rootView)

            if (isCompact) {
                connect(view.id, ConstraintSet.START, rootView.id, ConstraintSet.START)
                connect(view.id, ConstraintSet.TOP, rootView.id, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.END, rootView.id, ConstraintSet.END)
                connect(view.id, ConstraintSet.BOTTOM, rootView.id, ConstraintSet.BOTTOM)
                // The height comes from the width through the ratio set below.
                constrainDefaultHeight(view.id, 0)

                // For left 0, right 800, top 0 and bottom 400 the ratio is "800:400", so the
                // height is half the width. abs keeps both sides positive when the coordinates are
                // given in reverse.
                val rightLeftDiff = abs(model.left - model.right)
                val topBottomDiff = abs(model.top - model.bottom)

                setDimensionRatio(
                    view.id,
                    "$rightLeftDiff:$topBottomDiff"
                )
            } else {
                connect(view.id, ConstraintSet.START, rootView.id, ConstraintSet.START)
                connect(view.id, ConstraintSet.TOP, rootView.id, ConstraintSet.TOP)
                connect(view.id, ConstraintSet.END, rootView.id, ConstraintSet.END)
                connect(view.id, ConstraintSet.BOTTOM, rootView.id, ConstraintSet.BOTTOM)
                setDimensionRatio(view.id, "1:1")
                constrainDefaultWidth(view.id, 0)
            }
            applyTo(rootView)
        }

        // Draws the scheme from the converted hall model. autoSelectedCloudId is handed through
        // unchanged.
        view.show(
            view.getHallSchemeModel(model.toHallSchemeModelDto()),
            SchemeItemClickListener(),
            autoSelectedCloudId
        )
    }

    /**
     * Both preview kinds are looked up, because a reused holder may switch between image and
     * scheme. Without this, previews from earlier binds would pile up under the new one.
     */
    private fun removePreviewIfExist() {
        rootView.findViewById<HallSchemeV2?>(R.id.table_booking_scheme_hall_preview_id)?.let {
            rootView.removeView(it)
        }

        rootView.findViewById<ShapedDraweeView?>(R.id.table_booking_scheme_image_preview_id)?.let {
            rootView.removeView(it)
        }
    }

    /**
     * Adds the missing "#" before parsing, so "FF8800" becomes "#FF8800". parseColor throws
     * IllegalArgumentException for an unknown format, and that case returns white.
     */
    private fun String.toColorInt(): Int {
        return try {
            Color.parseColor(
                if (!startsWith(COLOR_LINE)) {
                    "$COLOR_LINE$this"
                } else {
                    this
                }
            )
        } catch (exc: IllegalArgumentException) {
            Color.WHITE
        }
    }

    companion object {
        private const val SCHEME_RADIUS = 8
        private const val COLOR_LINE = "#"
        private const val SCHEME_COMPACT_HEIGHT = 150
    }
}
