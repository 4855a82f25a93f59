/*
 * A full-screen DialogFragment that hosts content made by a ContentCreator. The content is either
 * a child fragment or a view, and it is placed by horizontal and vertical locators over an
 * optional dim layer. newInstance stores the creator, show writes the locators into the arguments,
 * and onCreateDialog builds a transparent full-window dialog. onCreateView then assembles the view
 * tree, attaches the content and starts keyboard handling. Settings live in the arguments bundle,
 * so they survive recreation. Controllers made in onCreateView are released in onDestroyView, and
 * a true value from viewModel.isClosed dismisses the container.
 */
package ru.gardetra.sbis.design.container

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.design.container.databinding.SbisContainerBinding
import ru.gardetra.sbis.design.container.databinding.SbisHeaderContainerBinding
import ru.gardetra.sbis.design.container.keyboard.ContainerKeyboardController
import ru.gardetra.sbis.design.container.locator.HorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalLocator
import ru.gardetra.sbis.design.container.view.ContainerRootView
import ru.gardetra.sbis.design.container.view.overlay.OverlayController

/**
 * Each configurable property is read from and written to the arguments bundle under one of these
 * keys instead of being kept in a field.
 */
private const val DIM_TYPE_ARG = "SbisContainerImpl:DIM_TYPE_ARG"

private const val IS_ANIMATED_ARG = "SbisContainerImpl:IS_ANIMATED_ARG"

private const val IS_CLOSE_ON_TOUCH_OUTSIDE_ARG = "SbisContainerImpl:IS_CLOSE_ON_TOUCH_OUTSIDE_ARG"

private const val IS_DIALOG_CANCELABLE_ARG = "SbisContainerImpl:IS_DIALOG_CANCELABLE_ARG"

private const val IS_TRANSLATE_TOUCH_TO_PARENT = "SbisContainerImpl:IS_TRANSLATE_TOUCH_TO_PARENT"

private const val LISTENER_TRANSFERRED_ARG = "SbisContainerImpl:LISTENER_TRANSFERRED"

private const val LOCATOR_V_ARG = "SbisContainerImpl:LOCATOR_V"

private const val LOCATOR_H_ARG = "SbisContainerImpl:LOCATOR_H"

private const val USE_DEFAULT_BACKGROUND = "SbisContainerImpl:IS_TRANSPARENT_BACKGROUND"

private const val CONTENT_CREATOR_ARG = "SbisContainerImpl:CONTENT_CREATOR_ARG"

/**
 * Тэг для [ContainerFragment]
 *
 */
const val CONTAINER_DEFAULT_TAG = "ContainerFragment"

/**
 * The content fragment is committed under this tag in childFragmentManager, and onCreateView looks
 * it up to tell a first open from a restored one.
 */
const val CONTAINER_CONTENT_TAG = "ContainerFragmentContent"

/**
 * Специальное значение для ширины контейнера - "заполнить родительское измернение"
 */
const val MATCH_PARENT_CONTAINER = Int.MAX_VALUE

/**
 * Специальное значение для ширины контейнера - "растянуть по размеру контента"
 */
const val WRAP_CONTENT_CONTAINER = 0

/**
 * Контейнер [SbisContainer] в виде диалога во весь экран: содержимое ([FragmentContent] или [ViewContent])
 * размещается локаторами, под ним рисуется затемнение [DimType].
 */
class SbisContainerImpl : DialogFragment(), SbisContainer {

    /** Создатель содержимого, не переживающий пересоздание (см. [createFragmentContainer]). */
    private var transientContentCreator: ContentCreator<out Content>? = null
    /**
     * Only newInstance sets this, and it is a plain field, so a recreated instance falls back to
     * the default tag.
     */
    private var containerTag: String = CONTAINER_DEFAULT_TAG
    /**
     * Created in onCreateView, then detached and cleared in onDestroyView.
     */
    private var keyboardController: ContainerKeyboardController? = null
    /**
     * Assigned only when dimType is not NONE.
     */
    private var overlayController: OverlayController? = null

    /** Модель контейнера: [ContainerViewModel.closeContainer] закрывает его. */
    override val viewModel: ContainerViewModel by lazy { ViewModelProvider(this)[ContainerViewModel::class.java] }

    /**
     * If arguments are still null, an empty Bundle is created and attached, so the setters below
     * never write into a bundle that is thrown away.
     */
    private val args: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    /**
     * The ordinal is stored, so reordering the DimType constants would change what a saved value
     * means; an unset value reads as NONE.
     */
    override var dimType: DimType
        get() = DimType.values()[args.getInt(DIM_TYPE_ARG, DimType.NONE.ordinal)]
        set(value) = args.putInt(DIM_TYPE_ARG, value.ordinal)

    override var animated: Boolean
        get() = args.getBoolean(IS_ANIMATED_ARG, false)
        set(value) = args.putBoolean(IS_ANIMATED_ARG, value)

    /**
     * Defaults to true. The root click listener reads it on every click, so a change made after
     * the view exists still takes effect.
     */
    override var isCloseOnTouchOutside: Boolean
        get() = args.getBoolean(IS_CLOSE_ON_TOUCH_OUTSIDE_ARG, true)
        set(value) = args.putBoolean(IS_CLOSE_ON_TOUCH_OUTSIDE_ARG, value)

    override var useDefaultBackground: Boolean
        get() = args.getBoolean(USE_DEFAULT_BACKGROUND, true)
        set(value) = args.putBoolean(USE_DEFAULT_BACKGROUND, value)

    /** Можно ли закрыть контейнер кнопкой "назад". */
    var isDialogCancelable: Boolean
        get() = args.getBoolean(IS_DIALOG_CANCELABLE_ARG, true)
        set(value) = args.putBoolean(IS_DIALOG_CANCELABLE_ARG, value)

    /**
     * Falls back to a screen locator when no locator was stored, for example when the inherited
     * show(manager, tag) is used.
     */
    private val horizontalLocator: HorizontalLocator
        get() = BundleCompat.getParcelable(args, LOCATOR_H_ARG, HorizontalLocator::class.java) ?: ScreenHorizontalLocator()

    private val verticalLocator: VerticalLocator
        get() = BundleCompat.getParcelable(args, LOCATOR_V_ARG, VerticalLocator::class.java) ?: ScreenVerticalLocator()

    /**
     * The in-memory creator wins. After recreation it is null, so only a Parcelable creator saved
     * in the arguments remains, and anything stored that is not a ContentCreator reads as null.
     */
    private val contentCreator: ContentCreator<out Content>?
        @Suppress("UNCHECKED_CAST")
        get() = transientContentCreator
            ?: BundleCompat.getParcelable(args, CONTENT_CREATOR_ARG, Parcelable::class.java) as? ContentCreator<out Content>

    override fun show(
        fragmentManager: FragmentManager,
        horizontalLocator: HorizontalLocator,
        verticalLocator: VerticalLocator
    ) {
        // The locators are written before show so that onCreateView can read them back from the
        // arguments.
        args.putParcelable(LOCATOR_H_ARG, horizontalLocator)
        args.putParcelable(LOCATOR_V_ARG, verticalLocator)
        show(fragmentManager, containerTag)
    }

    /** Закрыть контейнер так же, как кнопкой "назад". */
    fun cancel() {
        // When a dialog exists, the call goes through the overridden Dialog.cancel, so
        // isDialogCancelable can block it. Otherwise the container is dismissed directly.
        dialog?.cancel() ?: dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireContext(), theme) {
            // When isDialogCancelable is false, every cancel request is ignored, including the one
            // from the back button.
            override fun cancel() {
                if (isDialogCancelable) super.cancel()
            }
        }.apply {
            // The window fills the screen, is transparent and has no system dim, because dimming
            // comes from OverlayController. ADJUST_RESIZE lets the window shrink when the keyboard
            // shows.
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            // Outside touches can't reach the system check because the window covers everything,
            // so the root click listener handles them instead.
            setCanceledOnTouchOutside(false)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the dialog with no content view while it is being dismissed.
        val content = contentCreator?.createContent() ?: run {
            // Без создателя содержимого (не Parcelable) после пересоздания показать нечего.
            dismissAllowingStateLoss()
            return null
        }
        // A theme of 0 means the content asks for no theme override, so the plain fragment context
        // is used.
        val context = content.theme().takeIf { it != 0 }
            ?.let { ContextThemeWrapper(requireContext(), it) }
            ?: requireContext()
        val anchorRoot = requireActivity().window.decorView as ViewGroup
        val root = ContainerRootView(
            context,
            content.getCustomWidthDimen(),
            content.getCustomHeightDimen(),
            animated,
            anchorRoot
        )
        val inflater = LayoutInflater.from(context)
        // Содержимое с шапкой ставится под неё в разметку с местом для шапки.
        val header = content.getHeaderView(context, this)
        val containerView: View
        val contentView: FrameLayout
        if (header == null) {
            val binding = SbisContainerBinding.inflate(inflater, root, true)
            containerView = binding.sbisContainer
            contentView = binding.sbisContainerContent
        } else {
            val binding = SbisHeaderContainerBinding.inflate(inflater, root, true)
            binding.headerView.addView(header)
            containerView = binding.sbisContainer
            contentView = binding.sbisContainerContent
        }
        // Marking the container clickable consumes its clicks, so they don't fall through to the
        // root listener, which would dismiss the container.
        if (!useDefaultBackground) containerView.background = null
        containerView.isClickable = true
        root.setOnClickListener { if (isCloseOnTouchOutside) dismiss() }
        when (content) {
            is FragmentContent -> {
                // After recreation the child fragment manager has already restored the fragment,
                // and adding a new one would duplicate it. commitNow attaches the fragment
                // synchronously, before the view is returned.
                val restored = childFragmentManager.findFragmentByTag(CONTAINER_CONTENT_TAG)
                if (restored == null) {
                    childFragmentManager.beginTransaction()
                        .replace(contentView.id, content.getFragment(this), CONTAINER_CONTENT_TAG)
                        .commitNow()
                } else {
                    content.onRestoreFragment(this, restored)
                }
            }
            is ViewContent -> {
                contentView.addView(content.getView(this, contentView))
                content.onViewCreated(this)
            }
        }
        // Затемнение ложится под корень контейнера, а не в него: ContainerRootView меряет свой первый дочерний вид как контейнер.
        val dimRoot = FrameLayout(context).apply { addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        if (dimType != DimType.NONE) {
            overlayController = OverlayController.getOrCreate(dimRoot).apply {
                val color = if (dimType == DimType.SOLID) R.color.container_dim_solid else R.color.container_dim_shadow
                setParams(dimColor = ContextCompat.getColor(context, color))
                show(animated, dimRoot)
            }
        }
        // The locators are read once and captured, so hiding the keyboard restores exactly the
        // placement used at creation.
        val horizontal = horizontalLocator
        val vertical = verticalLocator
        root.applyLocators(horizontal, vertical)
        // While the keyboard is open, the controller's vertical locator replaces the stored one. A
        // keyboard change only requests a new layout.
        keyboardController = ContainerKeyboardController(
            R.id.sbis_container,
            onKeyboardOpen = { keyboardController?.let { root.applyLocators(horizontal, it.verticalLocator) } },
            onKeyboardСhange = { root.requestLayout() },
            onKeyboardHide = { root.applyLocators(horizontal, vertical) }
        ).also { it.attach(root) }
        return dimRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissal allows state loss because a close request may arrive after the instance state
        // has been saved.
        viewModel.isClosed.observe(viewLifecycleOwner) { closed ->
            if (closed) dismissAllowingStateLoss()
        }
    }

    /**
     * The controllers refer to the old view tree, so they are dropped here and a later
     * onCreateView creates fresh ones.
     */
    override fun onDestroyView() {
        keyboardController?.detach()
        keyboardController = null
        overlayController = null
        super.onDestroyView()
    }

    companion object {

        /**
         * A creator that is not Parcelable is held only in memory. After recreation contentCreator
         * is then null, and onCreateView dismisses the container.
         */
        internal fun newInstance(contentCreator: ContentCreator<out Content>, tag: String): SbisContainerImpl =
            SbisContainerImpl().apply {
                arguments = Bundle()
                containerTag = tag
                if (contentCreator is Parcelable) {
                    args.putParcelable(CONTENT_CREATOR_ARG, contentCreator)
                } else {
                    transientContentCreator = contentCreator
                }
            }
    }
}
