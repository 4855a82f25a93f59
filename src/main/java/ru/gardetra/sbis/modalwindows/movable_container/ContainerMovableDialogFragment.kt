/*
 * Shows content in a full-screen transparent dialog whose view is the movable panel built by
 * ContainerMovableDelegateImpl. The ContainerMovableDelegate and Lockable calls are forwarded to
 * that delegate. Panel settings travel in the fragment arguments under PARAMS_ARG and fall back to
 * defaults when they are missing. When the panel reaches the hidden state, whether by back press,
 * closeContainer or a drag, the delegate calls forceClose, which dismisses the dialog.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.core.os.BundleCompat
import ru.gardetra.sbis.design_dialogs.dialogs.container.base.BaseContainerDialogFragment

private const val PARAMS_ARG = "ContainerMovableDialogFragment:PARAMS"

/**
 * Диалог с выдвижной панелью, в которой показан фрагмент содержимого.
 */
class ContainerMovableDialogFragment : BaseContainerDialogFragment(), ContainerMovableDelegate, ForceCloseable, Lockable {

    /**
     * Lazy, so the arguments are read once, on first use; a later change to the arguments is not
     * seen.
     */
    private val params: MovablePanelParams by lazy {
        arguments?.let { BundleCompat.getParcelable(it, PARAMS_ARG, MovablePanelParams::class.java) } ?: MovablePanelParams()
    }

    /**
     * Built on first use from the params above, with forceClose as the hidden-state handler.
     */
    private val delegate by lazy { ContainerMovableDelegateImpl(params, ::forceClose) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ComponentDialog(requireContext(), params.themeRes ?: android.R.style.Theme_Translucent_NoTitleBar).apply {
            // The window is transparent and fills the screen, so only the panel's views are drawn
            // and its root can take taps anywhere.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.softInputMode?.let { window?.setSoftInputMode(it) }
        }

    override fun createContainerView(content: View): View = delegate.createPanel(requireContext(), content)

    override fun closeContainer() {
        delegate.hide()
    }

    override fun onBackPressedNotHandled() = delegate.onBackPressed()

    override fun setPopBackStack(action: () -> Unit) = delegate.setPopBackStack(action)

    override fun forceClose() {
        // Allowing state loss lets the dialog close even when the hide animation ends after its
        // state was saved.
        dismissAllowingStateLoss()
    }

    override fun setSlideCallback(callback: (Float) -> Unit) = delegate.setSlideCallback(callback)

    override fun setStateCallback(callback: (expanded: Boolean) -> Unit) = delegate.setStateCallback(callback)

    override fun setCurrentScrollViewProvider(provider: () -> View?) = delegate.setCurrentScrollViewProvider(provider)

    override fun setPeekHeight(type: ContainerMovableDelegateImpl.PeekHeightType) = delegate.setPeekHeight(type)

    override fun lockPanel(lock: Boolean) = delegate.lockPanel(lock)

    override fun changeDrawableBackground(drawable: Drawable) = delegate.changeDrawableBackground(drawable)

    /**
     * Построитель [ContainerMovableDialogFragment].
     */
    class Builder : ContainerMovableBuilder<Builder>() {

        /** Создать диалог. */
        fun build(): ContainerMovableDialogFragment = ContainerMovableDialogFragment().apply {
            // The content creator and the instant flag go to the base class setters, while the
            // panel settings go into the arguments.
            contentCreator?.let(::setContentCreator)
            instant(this@Builder.params.isInstant)
            arguments?.putParcelable(PARAMS_ARG, this@Builder.params)
        }
    }
}
