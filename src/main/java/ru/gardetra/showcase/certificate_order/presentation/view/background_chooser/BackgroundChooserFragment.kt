/*
 * Lists certificate backgrounds handed in through fragment arguments and returns the tapped one to
 * the screen that opened it. The Parcelable Creator puts the list into the arguments under
 * BACKGROUNDS, and backgrounds reads it back on first access. onCreateView inflates one row per
 * entry, loads its image or colour, and shows the selection mark on selected entries. A tap posts
 * the Background as a fragment result on the parent's fragment manager and pops that manager's
 * back stack.
 */
package ru.gardetra.showcase.certificate_order.presentation.view.background_chooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.view_ext.Failure
import ru.gardetra.sbis.design.view_ext.Source
import ru.gardetra.sbis.design.view_ext.setImage
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.showcase.appcommon.helper.getFragmentManagerFromParent
import ru.gardetra.showcase.certificate_order.R

/**
 * Панель выбора фона сертификата: выбранный фон возвращается результатом
 * [BACKGROUND_CHOOSER_REQUEST_KEY] с фоном под ключом [BACKGROUND_CHOOSER_RESULT_BACKGROUND].
 */
class BackgroundChooserFragment : BaseFragment(), Content {

    /**
     * Lazy, so the arguments are read only on first use. A bundle without the key gives an empty
     * list and no rows, while missing arguments throw from requireArguments.
     */
    private val backgrounds: List<Background> by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelableArrayList<Background>(BACKGROUNDS).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.certificate_order_background_chooser, container, false)
        val list = root.requireViewById<LinearLayout>(R.id.certificate_order_background_chooser_list)
        backgrounds.forEach { background ->
            val item = inflater.inflate(R.layout.certificate_order_background_chooser_item, list, false)
            // The when needs no else branch because Background is sealed with exactly these two
            // subclasses. If loading fails, the discount card stub drawable is shown instead.
            item.requireViewById<SimpleDraweeView>(R.id.certificate_order_background_chooser_item_image).setImage(
                when (background) {
                    is ImageBackground -> Source.Image(background.image)
                    is ColorBackground -> Source.Color(background.color)
                },
                Failure.DrawableRes(ru.obnera.design.R.drawable.obnera_design_discount_card_main_image_stub)
            )
            // Every entry with isSelected true shows the mark; nothing here limits it to one
            // entry.
            item.requireViewById<View>(R.id.certificate_order_background_chooser_item_selected).visibility =
                if (background.isSelected) View.VISIBLE else View.GONE
            item.setOnClickListener { onBackgroundClick(background) }
            list.addView(item)
        }
        return root
    }

    /** Вернуть выбранный фон экрану заказа и закрыть панель. */
    private fun onBackgroundClick(background: Background) {
        val fragmentManager = getFragmentManagerFromParent()
        fragmentManager.setFragmentResult(
            BACKGROUND_CHOOSER_REQUEST_KEY,
            bundleOf(BACKGROUND_CHOOSER_RESULT_BACKGROUND to background)
        )
        // The result is set before the pop. A FragmentManager keeps a result for a key until a
        // listener for that key receives it.
        fragmentManager.popBackStack()
    }

    /**
     * Создатель панели выбора фона из [backgrounds].
     */
    @Parcelize
    class Creator(private val backgrounds: ArrayList<Background>) : ContentCreatorParcelable {

        /**
         * The list goes into the bundle as a Parcelable ArrayList, which is why Creator holds an
         * ArrayList rather than a List.
         */
        override fun createFragment(): Fragment =
            BackgroundChooserFragment().apply { arguments = bundleOf(BACKGROUNDS to backgrounds) }
    }

    companion object {
        /** Ключ результата выбора фона. */
        const val BACKGROUND_CHOOSER_REQUEST_KEY = "BACKGROUND_CHOOSER_REQUEST_KEY"

        /** Ключ выбранного фона в результате. */
        const val BACKGROUND_CHOOSER_RESULT_BACKGROUND = "BACKGROUND_CHOOSER_RESULT_BACKGROUND"

        private const val BACKGROUNDS = "BACKGROUNDS"
    }
}
