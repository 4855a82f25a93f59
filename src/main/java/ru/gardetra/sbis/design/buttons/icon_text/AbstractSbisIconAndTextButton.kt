/*
 * Abstract base view for buttons that show an icon and a title, keeping almost no state of its
 * own. Alignment, model, inline height, icon and title all read from or write to the
 * VIEW_CONTROLLER given to the constructor. Icon and title setters pass through adapters whose
 * lambdas store the results into controller fields. The view itself works out the baseline from
 * the drawers' heights. It also gives accessibility the controller's text and a content
 * description built from the model.
 */
package ru.gardetra.sbis.design.buttons.icon_text

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.api.ButtonIconApiAdapter
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonIconApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApi
import ru.gardetra.sbis.design.buttons.base.api.SbisButtonTitleApiAdapter
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisButtonIconAndTextApi
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel
import kotlin.math.roundToInt

/**
 * Базовая вью кнопок с иконкой и текстом.
 */
abstract class AbstractSbisIconAndTextButton<SIZE : AbstractHeightModel, VIEW_CONTROLLER : SbisIconAndTextButtonController<SIZE>>(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val viewController: VIEW_CONTROLLER
) : AbstractSbisButton<SIZE, VIEW_CONTROLLER>(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
    viewController
), SbisButtonIconAndTextApi<SIZE>, SbisButtonIconApi, SbisButtonTitleApi {

    override var align: HorizontalAlignment
        get() = viewController.align
        set(value) {
            viewController.align = value
        }
    /**
     * These three values are only stored; nothing in this class reads them.
     */
    @Dimension
    var sidePadding: Float = 0f
    @Dimension
    var innerSpacing: Float = 0f
    @Dimension
    var contentWidth: Float = 0f
    override val inlineHeight: SIZE
        get() = viewController.inlineHeight
    override var model: SbisButtonModel
        get() = viewController.model
        set(value) {
            viewController.model = value
        }

    /**
     * Turns icon API calls into writes to either controller.icon or controller.iconDrawable.
     */
    private val iconApiAdapter: ButtonIconApiAdapter = ButtonIconApiAdapter(
        setIconField = { viewController.icon = it },
        setIconDrawableField = { viewController.iconDrawable = it }
    )
    /**
     * Title calls end in either controller.title or controller.setTitleRes.
     */
    private val titleApiAdapter: SbisButtonTitleApiAdapter = SbisButtonTitleApiAdapter(
        setTextField = { viewController.title = it },
        setTextRes = { viewController.setTitleRes(it) },
        context
    )

    override fun setIconChar(value: Char?) { iconApiAdapter.setIconChar(value) }
    override fun setIcon(value: SbisMobileIcon.Icon?) { iconApiAdapter.setIcon(value) }
    override fun setIconDrawable(@DrawableRes value: Int) { iconApiAdapter.setIconDrawable(value) }
    override fun setIconScaleOn(value: Boolean?) { iconApiAdapter.setIconScaleOn(value) }
    override fun setIconSpannable(value: CharSequence?) { iconApiAdapter.setIconSpannable(value) }
    /**
     * Forwarded straight to the controller, without an adapter.
     */
    override fun setInlineHeight(height: AbstractHeight) = viewController.setInlineHeight(height)
    override fun setTitle(value: CharSequence?) { titleApiAdapter.setTitle(value) }
    override fun setTitleRes(@StringRes value: Int) { titleApiAdapter.setTitleRes(value) }
    override fun setTitleScaleOn(value: Boolean?) { titleApiAdapter.setTitleScaleOn(value) }

    override fun getBaseline(): Int {
        val iconHeight: Float = viewController.iconDrawer?.height ?: 0f
        val textHeight: Float = viewController.titleDrawer?.height ?: 0f
        // Each element is centred vertically, so its bottom edge sits at (measuredHeight + its
        // height) / 2.
        val iconPadding: Float = (measuredHeight - iconHeight) / 2
        val textPadding: Float = (measuredHeight - textHeight) / 2
        // The taller element sets the baseline. For example, with height 40, icon 20 and text 16,
        // the icon bottom is 30 and the text bottom is 28, giving 30. If there are no drawers, the
        // result is half the height.
        return (iconHeight + iconPadding).coerceAtLeast(textHeight + textPadding).roundToInt()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Replaces the text that super filled in with the controller's accessibility text.
        info.text = viewController.accessibilityText
    }

    /**
     * Описание для доступности: текст заголовка, иначе описание иконки.
     * @return contentDescription для доступности (a11y).
     */
    override fun provideContentDescription(): String {
        val title = model.title?.text?.toString()
        val iconDescription = model.icon?.contentDescription
        // The title wins whenever it is non-null, even if it is empty. The icon description is
        // used only when there is no title, and an empty string when neither is present.
        return title ?: iconDescription ?: ""
    }
}
