/*
 * Builds an elevated, clickable button that shows a read-only star rating and rounds one left
 * corner depending on how its parent places it. The constructor inflates the binding, configures
 * the rating view and sets a first outline. onLayout then recomputes the outline, because gravity
 * can only be read once layout params from a FrameLayout, LinearLayout or CoordinatorLayout parent
 * are attached.
 */
package ru.obnera.design.view.tips_review

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import ru.obnera.design.databinding.SabyClientsDesignReviewButtonBinding
import ru.obnera.design.view.SabyClientsViewUtils
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.view_ext.round_corner.setRoundedOutlineProvider

class ReviewButton : FrameLayout {

    /**
     * Inflated into this view before any constructor body runs, so the rating view already exists
     * when the constructor configures it.
     */
    val binding: SabyClientsDesignReviewButtonBinding = SabyClientsDesignReviewButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isClickable = true
        isFocusable = true

        updateRoundedOutline()
        // Lifts the button by 6 dp on the Z axis.
        translationZ = SabyClientsViewUtils.getDp(6.0f)
        binding.apply {
            // A five-star display in half steps that users can neither change nor reset.
            purchaseDetailsReviewButtonRatingStar.apply {
                setEmptyIconFilledMode(SbisRatingFilledMode.BORDERED)
                setColorsMode(SbisRatingColorsMode.STATIC)
                setPrecision(SbisRatingPrecision.HALF)
                setMaxValue(5)
                iconType = SbisRatingIconType.STARS
                iconSize = IconSize.X3L
                setAllowUserToResetRating(false)
                isReadOnly = true
            }
        }
    }

    // Picks the rounded corner by the button's horizontal gravity
    fun updateRoundedOutline() {
        // Other parent types, or no params yet as during construction, yield 0 and so take the
        // bottom-left branch.
        val gravity = when (val layoutParams = layoutParams) {
            is FrameLayout.LayoutParams -> layoutParams.gravity
            is LinearLayout.LayoutParams -> layoutParams.gravity
            is CoordinatorLayout.LayoutParams -> layoutParams.gravity
            else -> 0
        }

        // END is the relative flag plus RIGHT's bits, so a plain RIGHT gravity fails the first
        // test and needs the second.
        // An unspecified gravity (-1) has every bit set and is treated like no gravity.
        if (gravity != -1 && ((gravity and Gravity.END) == Gravity.END || (gravity and Gravity.RIGHT) == Gravity.RIGHT)) {
            // Example: gravity BOTTOM|END ends up here, with the 10 dp rounding on the top-left
            // corner.
            setRoundedOutlineProvider(
                cornerRadius = SabyClientsViewUtils.getDp(10),
                topLeft = true
            )
        } else {
            // START, CENTER or 0 land here, with the bottom-left corner rounded instead.
            setRoundedOutlineProvider(
                cornerRadius = SabyClientsViewUtils.getDp(10),
                bottomLeft = true
            )
        }
    }

    /**
     * Runs after every layout pass so the outline follows a gravity that was set or changed after
     * construction.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateRoundedOutline()
    }

}
