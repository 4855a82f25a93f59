/*
 * Hosts content as a child fragment inside a movable panel that is this fragment's own view, built
 * by ContainerMovableDelegateImpl. The builder puts the panel settings, and the content creator
 * when it is Parcelable, into the arguments. A non-parcelable creator is kept only in
 * transientCreator, which is not saved with the state. onCreateView builds the panel around an
 * empty FrameLayout with a generated id. onViewCreated then adds the content fragment to it under
 * CONTENT_TAG and registers the back-button handler. When the panel is hidden, forceClose pops or
 * removes this fragment.
 */
package ru.gardetra.sbis.modalwindows.movable_container

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

private const val PARAMS_ARG = "ContainerMovableFragment:PARAMS"
private const val CREATOR_ARG = "ContainerMovableFragment:CREATOR"
private const val CONTENT_TAG = "ContainerMovableFragment:CONTENT"

/**
 * Контейнер-фрагмент с выдвижной панелью, в которой показан фрагмент содержимого.
 * Закрытие панели снимает контейнер со стека возврата.
 */
class ContainerMovableFragment : Fragment(), Container, Container.Closeable, Container.Showable,
    ContainerMovableDelegate, ForceCloseable, Lockable {

    private var transientCreator: ContentCreator? = null

    private val params: MovablePanelParams by lazy {
        arguments?.let { BundleCompat.getParcelable(it, PARAMS_ARG, MovablePanelParams::class.java) } ?: MovablePanelParams()
    }

    private val delegate by lazy { ContainerMovableDelegateImpl(params, ::forceClose) }

    /**
     * Prefers the in-memory creator. Otherwise it reads a Parcelable from the arguments and uses
     * it only if it is a ContentCreator, and it is null when neither exists.
     */
    private val contentCreator: ContentCreator?
        get() = transientCreator
            ?: arguments?.let { BundleCompat.getParcelable(it, CREATOR_ARG, Parcelable::class.java) } as? ContentCreator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = FrameLayout(requireContext()).apply {
            id = View.generateViewId()
            // Content that is not instant is laid out but stays invisible until showContent is
            // called.
            visibility = if (params.isInstant) View.VISIBLE else View.INVISIBLE
        }
        contentId = content.id
        return delegate.createPanel(requireContext(), content)
    }

    /**
     * Set in onCreateView; the id is newly generated each time the view is created.
     */
    private var contentId: Int = View.NO_ID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val existing = childFragmentManager.findFragmentByTag(CONTENT_TAG)
        // A child fragment restored under CONTENT_TAG is reused; otherwise the creator makes a new
        // one. With neither, the container closes itself and skips the rest of the setup.
        val fragment = existing ?: contentCreator?.createFragment() ?: run {
            forceClose()
            return
        }
        // The restored fragment is removed and added again so it lands in the new content view's
        // id. commitNow makes it findable by tag before any back press arrives.
        childFragmentManager.beginTransaction()
            .apply { if (existing != null) remove(existing) }
            .add(contentId, fragment, CONTENT_TAG)
            .commitNow()
        // Bound to the view lifecycle. If the content handles the press, the panel stays open;
        // otherwise the content is told it is closing, and then the delegate runs the
        // setPopBackStack action and hides the panel.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val content = childFragmentManager.findFragmentByTag(CONTENT_TAG) as? Content
            if (content?.onBackPressed() != true) {
                content?.onCloseContent()
                delegate.onBackPressed()
            }
        }
    }

    override fun closeContainer() {
        (childFragmentManager.findFragmentByTag(CONTENT_TAG) as? Content)?.onCloseContent()
        delegate.hide()
    }

    override fun showContent() {
        // Does nothing before the view exists.
        view?.findViewById<View>(contentId)?.visibility = View.VISIBLE
    }

    override fun forceClose() {
        // Leaves the fragment in place once it is detached or its manager's state is saved, since
        // popBackStack would throw then.
        if (!isAdded || parentFragmentManager.isStateSaved) return
        // A panel added after this one (while it slid away) keeps its place: only the top panel pops the stack.
        if (parentFragmentManager.backStackEntryCount > 0 && parentFragmentManager.fragments.lastOrNull() === this) {
            parentFragmentManager.popBackStack()
        } else {
            // Direct removal leaves the back stack untouched, for example when the container was
            // never put on it or when another fragment is now on top.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun setSlideCallback(callback: (Float) -> Unit) = delegate.setSlideCallback(callback)

    override fun setStateCallback(callback: (expanded: Boolean) -> Unit) = delegate.setStateCallback(callback)

    override fun setCurrentScrollViewProvider(provider: () -> View?) = delegate.setCurrentScrollViewProvider(provider)

    override fun setPeekHeight(type: ContainerMovableDelegateImpl.PeekHeightType) = delegate.setPeekHeight(type)

    override fun lockPanel(lock: Boolean) = delegate.lockPanel(lock)

    override fun changeDrawableBackground(drawable: Drawable) = delegate.changeDrawableBackground(drawable)

    override fun setPopBackStack(action: () -> Unit) = delegate.setPopBackStack(action)

    /**
     * Построитель [ContainerMovableFragment].
     */
    class Builder : ContainerMovableBuilder<Builder>() {

        /** Создать контейнер. */
        fun build(): ContainerMovableFragment = ContainerMovableFragment().apply {
            // A Parcelable creator goes into the arguments and so survives recreation; any other
            // creator is kept only in memory.
            val creator = this@Builder.contentCreator
            arguments = Bundle().apply {
                putParcelable(PARAMS_ARG, this@Builder.params)
                if (creator is Parcelable) putParcelable(CREATOR_ARG, creator)
            }
            if (creator !is Parcelable) transientCreator = creator
        }
    }
}
