/*
 * Navigates the reaction authors screen by running each operation inside execute against the
 * hosting fragment. It puts a hierarchy list built for objectUuid into the containerId slot, steps
 * that list back one folder, and shows or closes the enclosing dialog container. Each call does
 * nothing when the found container or fragment has the wrong type.
 */
package ru.gardetra.sbis.design.reactions.authors.host.ui

import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.design.reactions.authors.content.ReactionAuthorsContentComponentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import timber.log.Timber
import java.util.UUID

/**
 * Реализация роутера экрана просмотра авторов реакций.
 *
 * @param containerId Идентификатор контейнера, используемый для вставки фрагментов
 *  просмотра папок с авторами реакций на действия и самими реакциями.
 * @param objectUuid UUID объекта, по которому осуществляется запрос списка авторов.
 */
internal class ReactionAuthorsRouterImpl(
    private val containerId: Int,
    private val objectUuid: UUID,
) : FragmentRouter(), ReactionAuthorsRouter {

    /**
     * The parent fragment must implement Container.Closeable. Otherwise the safe cast yields null
     * and nothing is closed.
     */
    override fun close() {
        execute {
            (parentFragment as? Container.Closeable)?.closeContainer()
        }
    }

    /**
     * This only acts after placeHierarchyFragment has put a HierarchyListFragment into
     * containerId. Any other fragment, or none, makes the call a no-op.
     */
    override fun closeReactionFolder() {
        execute {
            (try {
                childFragmentManager.findFragmentById(containerId)
            } catch (e: IllegalStateException) {
                // An IllegalStateException from the fragment manager is logged and treated as an
                // empty slot.
                Timber.e(e)
                null
            } as? HierarchyListFragment<*, *, *, *, *>)?.goBackFolder()
        }
    }

    /**
     * This replaces whatever occupies containerId, so repeated calls leave one list whose content
     * provider is keyed by objectUuid.
     */
    override fun placeHierarchyFragment() {
        execute {
            replaceChildFragment(
                HierarchyListFragment.newInstance(
                    ReactionAuthorsContentComponentProvider(objectUuid),
                    null
                ),
                containerId
            )
        }
    }

    /**
     * The call is skipped when containerAs finds no Container.Showable for this fragment.
     */
    override fun showContent() {
        execute {
            ContentFragmentUtils
                .containerAs(this, Container.Showable::class.java)
                ?.showContent()
        }
    }
}
