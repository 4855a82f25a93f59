/*
 * Builds a folder card in code as a LinearLayout holding an image and a title of up to two lines.
 * The display config is fixed at construction and sets the orientation, image size, scaling,
 * rounding, visibility and child order once, so a holder never changes its layout. bind fills in
 * the name and image from the folder and sends clicks to the shared subject.
 */
package ru.obnera.chips_menu.chips_menu.presentation.holder

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import io.reactivex.subjects.Subject
import ru.obnera.chips_menu.R
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.catalog_config.ImageFitType
import ru.obnera.models.model.catalog_config.ImageModeType
import ru.obnera.models.model.catalog_config.ImagePositionType
import ru.obnera.models.model.catalog_config.NodeLeafDisplayConfig
import ru.obnera.models.model.catalog_config.getNumbers
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder

/**
 * Карточка папки меню: изображение (сверху или сбоку, по [folderConfig]) и название; нажатие
 * отдаёт папку в [clickSubject].
 */
internal class FolderHolder(
    context: Context,
    private val clickSubject: Subject<ChipsMenuFolderItem>,
    private val folderConfig: NodeLeafDisplayConfig
) : AbstractViewHolder<Any>(LinearLayout(context)) {

    /**
     * TOP and BOTTOM stack the image and title. Every other position places them side by side.
     */
    private val isVertical = folderConfig.imagePosition == ImagePositionType.TOP ||
        folderConfig.imagePosition == ImagePositionType.BOTTOM
    /**
     * The result is in pixels: 104 dp when stacked, 48 dp when side by side.
     */
    private val imageSize = SabyClientsViewUtils.getDp(if (isVertical) VERTICAL_IMAGE_WIDTH_DP else SIDE_IMAGE_SIZE_DP)

    private val image = SimpleDraweeView(context).apply {
        val (width, height) = folderConfig.imageProportion.getNumbers()
        // The height follows the proportion. For example, a 104 dp width with proportion numbers 4
        // and 3 gives a height of width * 3 / 4, which is 78 dp. Integer division drops any
        // remainder, and a zero width number would throw ArithmeticException.
        layoutParams = LinearLayout.LayoutParams(imageSize, imageSize * height / width)
        // COVER crops to fill the box, CONTAIN fits the whole image inside it, and NONE centres
        // the image without scaling.
        hierarchy.actualImageScaleType = when (folderConfig.imageFit) {
            ImageFitType.COVER -> ScalingUtils.ScaleType.CENTER_CROP
            ImageFitType.CONTAIN -> ScalingUtils.ScaleType.FIT_CENTER
            ImageFitType.NONE -> ScalingUtils.ScaleType.CENTER
        }
        if (folderConfig.imageViewMode == ImageModeType.CIRCLE) {
            hierarchy.roundingParams = com.facebook.drawee.generic.RoundingParams.asCircle()
        }
        // NONE hides the image but leaves it in the layout, so the child order stays the same.
        isVisible = folderConfig.imageViewMode != ImageModeType.NONE
    }

    private val title = TextView(context).apply {
        id = R.id.chips_menu_folder_name_view_title_id
        maxLines = 2
        textSize = 14f
        // The gravity follows the orientation, centring the text across a stacked card or along a
        // side-by-side row.
        gravity = if (isVertical) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
        val padding = SabyClientsViewUtils.getDp(8)
        setPadding(padding, padding, padding, padding)
    }

    init {
        (itemView as LinearLayout).apply {
            id = R.id.chips_menu_folder_item
            orientation = if (isVertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            gravity = if (isVertical) Gravity.CENTER_HORIZONTAL else Gravity.CENTER_VERTICAL
            // A stacked card wraps its width, while a side-by-side card fills the row.
            layoutParams = ViewGroup.LayoutParams(
                if (isVertical) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The image goes after the title only for BOTTOM, RIGHT and RIGHT_FIT. For example,
            // TOP or LEFT put it first.
            val imageFirst = folderConfig.imagePosition != ImagePositionType.BOTTOM &&
                folderConfig.imagePosition != ImagePositionType.RIGHT &&
                folderConfig.imagePosition != ImagePositionType.RIGHT_FIT
            if (imageFirst) {
                addView(image)
                addView(title)
            } else {
                addView(title)
                addView(image)
            }
        }
    }

    /**
     * Данные - папка [ChipsMenuFolderItem]; иначе ClassCastException.
     */
    override fun bind(dataModel: Any) {
        super.bind(dataModel)
        val folder = dataModel as ChipsMenuFolderItem
        title.text = folder.name
        image.setImageURI(folder.image)
        // Replaced on each bind, so a recycled card reports the folder it now shows.
        itemView.setOnClickListener { clickSubject.onNext(folder) }
    }

    private companion object {
        const val VERTICAL_IMAGE_WIDTH_DP = 104
        const val SIDE_IMAGE_SIZE_DP = 48
    }
}
