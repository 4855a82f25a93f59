/*
 * Hosts a content fragment inside a dialog. A ContentCreator given to setContentCreator builds the
 * fragment. onCreateView wraps a FrameLayout holder in whatever createContainerView returns, and
 * onViewCreated adds the fragment into that holder under a fixed tag unless one is already there.
 * A back press goes to the content first and otherwise reaches onBackPressedNotHandled, which by
 * default closes the container; closing calls the content's onCloseContent before dismissing.
 * After instant(false) the holder stays invisible until showContent is called. The setters write
 * into arguments, so they only affect views created after the call.
 */
package ru.gardetra.sbis.design_dialogs.dialogs.container.base

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Key for a creator that is Parcelable; any other creator is kept only in transientCreator.
 */
private const val CONTENT_CREATOR_ARG = "BaseContainerDialogFragment:CONTENT_CREATOR"
private const val INSTANT_ARG = "BaseContainerDialogFragment:INSTANT"
/**
 * Tag of the content fragment in childFragmentManager; contentFragment looks it up by this tag, so
 * a fragment restored after recreation is found and not added a second time.
 */
private const val CONTENT_TAG = "BaseContainerDialogFragment:CONTENT"

/**
 * Диалог-контейнер фрагмента-содержимого, созданного [ContentCreator]. Содержимое закрывает его через
 * [Container.Closeable], а без [instant] - показывает себя через [Container.Showable], когда готово.
 */
abstract class BaseContainerDialogFragment : DialogFragment(), Container, Container.Closeable, Container.Showable {

    /** Создатель содержимого, не переживающий пересоздание (не Parcelable). */
    private var transientCreator: ContentCreator? = null

    /**
     * Creates and attaches an empty arguments bundle on first access, so the setters can be
     * chained on a fresh instance.
     */
    private val args: Bundle
        get() = arguments ?: Bundle().also { arguments = it }

    /** Фрагмент-содержимое, если он уже добавлен. */
    protected val contentFragment: Fragment?
        get() = childFragmentManager.findFragmentByTag(CONTENT_TAG)

    /** Задать создателя содержимого. */
    fun setContentCreator(creator: ContentCreator): BaseContainerDialogFragment = apply {
        // A Parcelable creator lives in arguments and survives recreation; any other is held in a
        // field and is null in the recreated fragment.
        if (creator is Parcelable) args.putParcelable(CONTENT_CREATOR_ARG, creator) else transientCreator = creator
    }

    /** Показать содержимое сразу ([isInstant]) или по вызову [showContent]. */
    fun instant(isInstant: Boolean): BaseContainerDialogFragment = apply {
        args.putBoolean(INSTANT_ARG, isInstant)
    }

    /**
     * The in-memory creator wins; the value read from arguments is cast to ContentCreator, giving
     * null when nothing or something else is stored.
     */
    private val contentCreator: ContentCreator?
        get() = transientCreator ?: BundleCompat.getParcelable(args, CONTENT_CREATOR_ARG, Parcelable::class.java) as? ContentCreator

    /** Корень контейнера вокруг [content]. */
    protected open fun createContainerView(content: View): View = content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = FrameLayout(requireContext()).apply {
            id = R.id.design_dialogs_container_content
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A missing flag reads as true, so content is visible unless instant(false) was
            // called.
            visibility = if (args.getBoolean(INSTANT_ARG, true)) View.VISIBLE else View.INVISIBLE
        }
        return createContainerView(contentView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the content itself, so a new fragment is
        // created only when none is found by tag.
        if (contentFragment == null) {
            val fragment = contentCreator?.createFragment() ?: run {
                // Без создателя (не Parcelable) после пересоздания показать нечего.
                dismissAllowingStateLoss()
                return
            }
            // commitNow adds the fragment synchronously, so contentFragment finds it as soon as
            // this call returns.
            childFragmentManager.beginTransaction()
                .replace(R.id.design_dialogs_container_content, fragment, CONTENT_TAG)
                .commitNow()
        }
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Content that does not implement Content (null here) is treated like content that
            // returned false, and the press falls through.
            if ((contentFragment as? Content)?.onBackPressed() != true) onBackPressedNotHandled()
        }
    }

    /** Кнопка "назад", не обработанная содержимым: закрыть контейнер. */
    protected open fun onBackPressedNotHandled() = closeContainer()

    /**
     * The content hears about closing before the dialog goes; dismissAllowingStateLoss does not
     * throw when the state is already saved.
     */
    override fun closeContainer() {
        (contentFragment as? Content)?.onCloseContent()
        dismissAllowingStateLoss()
    }

    override fun showContent() {
        // Does nothing while the view is not created; this only flips the holder made in
        // onCreateView to visible.
        view?.findViewById<View>(R.id.design_dialogs_container_content)?.visibility = View.VISIBLE
    }
}
