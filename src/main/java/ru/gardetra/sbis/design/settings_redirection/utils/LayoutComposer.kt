/*
 * Supplies ConstraintLayout parameters and root paddings for a stub view and two buttons, picked
 * by screen orientation. create asks DeviceConfigurationUtils whether the context is landscape,
 * builds a SettingsRedirectionStyleHolder from that context, and returns the Landscape or Portrait
 * variant. Each variant reads its pixel sizes from that holder once, when it is constructed. In
 * both variants the stub view is pinned to the parent's top and centred horizontally, and the
 * cancel and accept buttons sit below it, linked to each other as a packed horizontal chain.
 */
package ru.gardetra.sbis.design.settings_redirection.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.settings_redirection.R
import ru.gardetra.sbis.design.theme.res.SbisOffsets.Paddings

/**
 * Класс для определения расположения всех вью
 *
 */
@SuppressLint("RtlHardcoded")
internal sealed interface LayoutComposer {

    /**
     * Paddings for the root view, taken straight from the holder for the chosen orientation.
     */
    val rootViewDefaultPaddings: Paddings
    val stubViewLayoutParams: ConstraintLayout.LayoutParams
    val acceptButtonLayoutParams: ConstraintLayout.LayoutParams
    val cancelButtonLayoutParams: ConstraintLayout.LayoutParams

    /**
     * Класс для расположения компонентов для портретной ориентации
     *
     */
    class Portrait(styleHolder: SettingsRedirectionStyleHolder) : LayoutComposer {

        override val rootViewDefaultPaddings = styleHolder.rootViewDefaultPortraitPaddings
        override val stubViewLayoutParams = ConstraintLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ).apply {
            topToTop = PARENT_ID
            endToEnd = PARENT_ID
            startToStart = PARENT_ID
            topMargin = styleHolder.stubViewImageTopPortraitPadding
            matchConstraintMaxWidth = styleHolder.stubViewPortraitMaxWidth
        }
        /**
         * Width 0 means match constraints, so the button stretches between the cancel button and
         * the parent end but stops at buttonMaxWidth.
         */
        override val acceptButtonLayoutParams = ConstraintLayout.LayoutParams(
            0, WRAP_CONTENT
        ).apply {
            topToBottom = R.id.design_redirection_stub_view
            // This start-to-end link and the cancel button's end-to-start link together make the
            // two buttons a chain.
            startToEnd = R.id.design_redirection_cancel_button
            endToEnd = PARENT_ID
            bottomToBottom = PARENT_ID
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topMargin = styleHolder.stubButtonVerticalPortraitOffset
            rightMargin = styleHolder.horizontalButtonOffset
        }
        override val cancelButtonLayoutParams = ConstraintLayout.LayoutParams(
            0, WRAP_CONTENT
        ).apply {
            topToBottom = R.id.design_redirection_stub_view
            endToStart = R.id.design_redirection_accept_button
            startToStart = PARENT_ID
            // The chain style is read from the chain's head, the start-most cancel button, so it
            // is set only here.
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topMargin = styleHolder.stubButtonVerticalPortraitOffset
            rightMargin = styleHolder.horizontalButtonOffset
            // Portrait gaps come out equal: with M = 12px there is 12px at the left edge, 12px
            // between the buttons from this right margin, and 12px at the right edge from the
            // accept button's right margin. Left and right are absolute here, which is why the
            // interface suppresses RtlHardcoded.
            leftMargin = styleHolder.horizontalButtonOffset
        }
    }


    /**
     * Класс для расположения компонентов для ландшафтной ориентации
     *
     */
    class Landscape(styleHolder: SettingsRedirectionStyleHolder) : LayoutComposer {

        override val rootViewDefaultPaddings = styleHolder.rootViewDefaultLandscapePaddings

        /**
         * Unlike portrait, the landscape stub view gets no top margin and no max width.
         */
        override val stubViewLayoutParams = ConstraintLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        ).apply {
            topToTop = PARENT_ID
            endToEnd = PARENT_ID
            startToStart = PARENT_ID
        }

        override val acceptButtonLayoutParams = ConstraintLayout.LayoutParams(
            0, WRAP_CONTENT
        ).apply {
            endToEnd = PARENT_ID
            topToBottom = R.id.design_redirection_stub_view
            startToEnd = R.id.design_redirection_cancel_button
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topMargin = styleHolder.stubButtonVerticalLandscapeOffset
            // In landscape only this left margin separates the buttons, so there is no outer
            // margin at either side.
            leftMargin = styleHolder.horizontalButtonOffset
        }
        override val cancelButtonLayoutParams = ConstraintLayout.LayoutParams(
            0, WRAP_CONTENT
        ).apply {
            topToBottom = R.id.design_redirection_stub_view
            // Landscape ties the cancel button to the parent bottom, while portrait does this with
            // the accept button.
            bottomToBottom = PARENT_ID
            endToStart = R.id.design_redirection_accept_button
            startToStart = PARENT_ID
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topMargin = styleHolder.stubButtonVerticalLandscapeOffset
        }
    }

    /**
     * Orientation is checked only when create runs, so after rotation a new composer has to be
     * created.
     */
    companion object {
        /**
         * Создать layoutComposer для нужной ориентации
         */
        fun create(context: Context): LayoutComposer =
            if (DeviceConfigurationUtils.isLandscape(context)) Landscape(SettingsRedirectionStyleHolder(context))
            else Portrait(SettingsRedirectionStyleHolder(context))
    }
}
