/*
 * Shows a dialog asking whether to publish a review and hands the answer back as a fragment
 * result. newInstance stores the rating flag in the arguments, and onCreate applies the dialog
 * style. onCreateView builds a full-size FrameLayout root and tints the window. onViewCreated pads
 * the root, adds the lazily built chooser view, lets the window extend under the system bars, and
 * then passes the rating flag and two click callbacks to the view. Either click posts a boolean to
 * the activity's fragment manager and dismisses the dialog.
 */
package ru.gardetra.sbis.showcase.review_creator.publish_chooser

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.showcase.review_creator.R

class PublishChooserDialogFragment : AppCompatDialogFragment() {

    private lateinit var rootView: FrameLayout

    /**
     * Read lazily because the flag only exists once newInstance has set the arguments;
     * requireArguments throws if the fragment was created without them.
     */
    private val isGoodRating by lazy {
        requireArguments().getBoolean(PUBLISH_CHOOSER_GOOD_RATING)
    }

    /**
     * Built on first access in onViewCreated; it fills the width, wraps its height and is centred
     * inside the root frame.
     */
    private val publishChooserDialogView: PublishChooserDialogView by lazy {
        PublishChooserDialogView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }
    }

    private fun initView() {
        publishChooserDialogView.setData(
            PublishChooserData(
                isGoodRating = isGoodRating,
                onWithPublishClick = {
                    onWithPublishClick()
                },
                onWithoutPublishClick = {
                    onWithoutPublishClick()
                }
            )
        )
    }

    /**
     * The result is posted before dismiss, so requireActivity in sendResult runs while the
     * fragment is still attached.
     */
    private fun onResult(isPublish: Boolean) {
        sendResult(isPublish)
        dismiss()
    }

    internal fun onWithPublishClick() {
        onResult(true)
    }

    internal fun onWithoutPublishClick() {
        onResult(false)
    }

    /**
     * The result goes to the activity's supportFragmentManager rather than a parent fragment's, so
     * a listener must register there under PUBLISH_CHOOSER_RESULT_KEY; the bundle carries one
     * boolean under IS_PUBLISH.
     */
    private fun sendResult(isPublish: Boolean) {
        requireActivity().supportFragmentManager.setFragmentResult(
            PUBLISH_CHOOSER_RESULT_KEY,
            bundleOf(IS_PUBLISH to isPublish)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, which is why it
        // is in onCreate.
        setStyle(STYLE_NORMAL, R.style.ReviewCreatorPublishChooserDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root fills the whole window; the horizontal padding added in onViewCreated keeps the
        // card away from the screen edges.
        rootView = FrameLayout(requireContext()).apply {
            id = R.id.review_creator_publish_chooser_root_view_id
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        }
        // The window background becomes a translucent black palette color; dialog is null when the
        // fragment is not shown as a dialog, so the call is then skipped.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    ru.gardetra.sbis.design.R.color.palette_alpha_color_black7
                )
            )
        )
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView.setHorizontalPadding(Offset.L.getDimenPx(requireContext()))
        rootView.addView(publishChooserDialogView)
        dialog?.window?.let {
            // With decor fitting off, the window content can lay out behind the status and
            // navigation bars.
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        // Data is set last, after the view is attached to the root.
        initView()
    }

    companion object {

        const val PUBLISH_CHOOSER_RESULT_KEY = "PUBLISH_CHOOSER_RESULT_KEY"
        const val IS_PUBLISH = "PUBLISH_CHOOSER_IS_PUBLISH"
        private const val PUBLISH_CHOOSER_GOOD_RATING = "PUBLISH_CHOOSER_GOOD_RATING"

        /**
         * Создает новый экземпляр диалога выбора публикации отзыва.
         */
        fun newInstance(isGoodRating: Boolean): DialogFragment {
            // The arguments carry only the rating flag; the result keys stay constant for callers.
            return PublishChooserDialogFragment().apply {
                arguments = bundleOf(
                    PUBLISH_CHOOSER_GOOD_RATING to isGoodRating
                )
            }
        }
    }
}
