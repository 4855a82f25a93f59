/*
 * Manages the optional decorations on an attachment preview: the signature badges and the
 * file-type tag icon. The signature views sit behind a ViewStub, and the getters for the badges
 * and their container inflate it on first access. Once inflated, every later bind updates the
 * badges, which also hides them for unsigned attachments in a recycled row. Separate calls set the
 * tag icon's drawable (setTagIcon) and its visibility (showTagIcon, hideTagIcon), so callers
 * choose the order.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.view.ViewStub
import android.widget.ImageView

import androidx.annotation.CallSuper

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.models.isPreviewTypeWithTagIcon
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.AttachmentSignatureBadgeView
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Класс, управляющий состоянием "лишних" декоративных [View] элементов в превью Вложения.
 *
 * @property view корневое представление Вложения Реестра.
 * @property getColor функция, преобразующая id цвета в int.
 */
internal abstract class AttachmentControlsViewBinder(
    private val view: View,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep,
    val getColor: (colorId: Int) -> Int = view::getThemeColorInt
) : AttachmentViewBinder {

    /**
     * Becomes true after the first inflate attempt and is never reset, because stub inflation
     * cannot be undone.
     */
    private var isSignatureInflated = false
    private val mySignature: AttachmentSignatureBadgeView
        get() {
            tryInflateSignature()
            return view.requireViewById(R.id.attachments_ui_mySignatureBadge)
        }
    private val signature: AttachmentSignatureBadgeView
        get() {
            tryInflateSignature()
            return view.requireViewById(R.id.attachments_ui_signatureBadge)
        }
    private val signatureContainer: View
        get() {
            tryInflateSignature()
            return view.requireViewById(R.id.attachments_ui_signatureContainer)
        }

    private fun setSignature(
        hasOtherSignature: Boolean,
        hasMySignature: Boolean,
        signCount: Int
    ) {
        // While the stub is still uninflated, an unsigned attachment skips every lookup and leaves
        // the stub alone. Once inflated, this block must run so that badges left from a previous
        // attachment are hidden.
        if (isSignatureInflated || hasOtherSignature || hasMySignature) {
            signatureContainer.visibility = if (hasOtherSignature || hasMySignature) View.VISIBLE else View.GONE
            signature.apply {
                visibility = if (hasOtherSignature) View.VISIBLE else View.GONE
                setSignatureCount(signCount)
            }
            mySignature.visibility = if (hasMySignature) View.VISIBLE else View.GONE
        }
    }

    private fun tryInflateSignature() {
        if (!isSignatureInflated) {
            // After inflation the stub has replaced itself, so findViewById returns null, which is
            // why the call is nullable.
            view.findViewById<ViewStub?>(R.id.attachments_ui_signatureContainerStub)?.inflate()
            isSignatureInflated = true
        }
    }

    private val tagIcon: ImageView = view.requireViewById(R.id.attachments_ui_tagIcon)

    @CallSuper
    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel
    ) {
        // The two flags are independent. For example, with both set, the container and both badges
        // are shown, and foreignSignsCount goes to the badge for other signers.
        setSignature(
            attachment.hasFlag(AttachmentFlag.SIGNED_BY_OTHERS),
            attachment.hasFlag(AttachmentFlag.SIGNED_BY_ME),
            attachment.foreignSignsCount
        )
    }

    override fun hideTagIcon() {
        if (tagIcon.visibility == View.VISIBLE) {
            tagIcon.visibility = View.GONE
        }
    }

    override fun setTagIcon(attachment: AttachmentRegisterModel) {
        // For types without a tag icon the drawable is cleared to null, so a recycled view does
        // not keep the previous file's icon.
        val icon = if (attachment.type.isPreviewTypeWithTagIcon) {
            documentIconParamsBuilder
                .fromName(attachment.fileName())
                .sizeRes(R.dimen.attachmentsui_info_badge_size)
                .buildIconDrawable()
        } else {
            null
        }
        tagIcon.setImageDrawable(icon)
    }

    override fun showTagIcon(attachment: AttachmentRegisterModel) {
        val isNeedVisible = attachment.type.isPreviewTypeWithTagIcon
        val isVisible = tagIcon.visibility == View.VISIBLE
        // The visibility is written only on a mismatch. For example, a type without a tag icon on
        // a visible icon gives true and sets GONE, while an already hidden icon is left untouched.
        val isVisibilityMismatch = isNeedVisible != isVisible
        if (isVisibilityMismatch) {
            tagIcon.visibility = if (isNeedVisible) View.VISIBLE else View.GONE
        }
    }
}
