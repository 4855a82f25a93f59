/*
 * Navigates inside the attachment details screen: each method passes a lambda to the inherited
 * execute, which receives the host fragment and works on its childFragmentManager. The access
 * rights, Disk link, redaction list and signature list screens are added on top of the child
 * container, each under its own tag, and pushed to the back stack. Before adding, each show method
 * checks that no screen with its tag is present or pending. popBackStack and closeLinkScreen undo
 * these additions, finish closes the whole container that holds the host, and the move screen
 * opens as a separate activity.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkFragment
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionListFragment
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Роутер, выполняющий навигацию внутри экрана деталей вложения.
 *
 * @property childFragmentContainerId идентификатор, под которым находится контейнер для дочерних фрагментов.
 */
internal class AttachmentDetailsRouter(@IdRes private val childFragmentContainerId: Int) : BaseRouter<Fragment>() {

    /**
     * Закрыть экран с информацией о ссылке на Диске.
     *
     */
    fun closeLinkScreen() {
        // Looks the link screen up by its tag rather than by container id; the top entry of the
        // child back stack is popped only if that fragment exists, otherwise the call does
        // nothing.
        execute { fragment ->
            fragment.childFragmentManager.findFragmentByTag(ATTACHMENT_LINK_FRAGMENT_TAG)?.let {
                fragment.childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Закрыть экран с информацией о вложении.
     *
     */
    fun finish() {
        execute { fragment ->
            (fragment as? Content)?.let {
                // The container is closed only when the host implements Content and containerAs
                // finds a Container.Closeable for it; if either check fails, finish does nothing.
                ContentFragmentUtils.containerAs(fragment, Container.Closeable::class.java)?.closeContainer()
            }
        }
    }

    /**
     * Выполнить возврат назад.
     * @return `true` если удалось выполнить возврат назад, в противном случае `false`
     */
    fun popBackStack(): Boolean {
        // Stays false unless the lambda below has run and found a fragment in the child container
        // before execute returns; an empty container leaves it false.
        var isExecute = false
        execute { fragment ->
            fragment.childFragmentManager.findFragmentById(childFragmentContainerId)?.let {
                // A top child that implements FragmentBackPress gets the event first: if its
                // onBackPressed returns true it handled back itself and nothing is popped, and if
                // it returns false the child back stack is popped. In both cases isExecute becomes
                // true.
                if (it is FragmentBackPress) {
                    if (!it.onBackPressed()) {
                        fragment.childFragmentManager.popBackStack()
                    }
                } else {
                    // Children without their own back handling are popped directly.
                    fragment.childFragmentManager.popBackStack()
                }
                isExecute = true
            }
        }
        return isExecute
    }

    /**
     * Открыть экран со списком прав доступа.
     *
     * @param blObjectName   технологическое имя бизнес-логики.
     * @param attachmentId        идентификатор вложения.
     */
    fun showAccessRightsScreen(blObjectName: String, attachmentId: AttachmentId) {
        // Guards against adding the access rights screen twice: when the helper reports this tag
        // as present or pending in a transaction, nothing is added.
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(ACCESS_RIGHTS_FRAGMENT_TAG)) {
                // add, not replace, keeps the current child below the new one;
                // addToBackStack(null) makes the addition an entry that popBackStack can remove,
                // so one back press returns to the previous child.
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(
                        childFragmentContainerId,
                        AccessRightsFragment.newInstance(blObjectName, attachmentId),
                        ACCESS_RIGHTS_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Открыть экран с информацией о ссылке на Диске.
     *
     * @param blObjectName   технологическое имя бизнес-логики.
     * @param attachmentId        идентификатор вложения.
     */
    fun showLinkScreen(blObjectName: String, attachmentId: AttachmentId) {
        // Uses the same guard with the link tag; closeLinkScreen later finds the screen by this
        // tag.
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_LINK_FRAGMENT_TAG)) {
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(
                        childFragmentContainerId,
                        AttachmentLinkFragment.newInstance(blObjectName, attachmentId),
                        ATTACHMENT_LINK_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Открыть экран перемещения файла.
     *
     * @param moveScreenIntentFactory фабрика интента создания экрана перемещения файла.
     * @param attachmentLocalUuid        локальный идентификатор перемещаемого вложения.
     */
    fun showMoveScreen(moveScreenIntentFactory: AttachmentMoveScreenIntentFactory, attachmentLocalUuid: UUID) {
        // Opens a separate activity instead of a child fragment, so nothing goes on the child back
        // stack and no duplicate guard applies; requireContext throws if the host is not attached
        // to a context.
        execute { fragment ->
            fragment.startActivity(moveScreenIntentFactory.createMoveScreenIntent(fragment.requireContext(), attachmentLocalUuid))
        }
    }

    /**
     * Открыть экран с информацией о редакциях файла.
     *
     * @param diskUuid           uuid диска, где расположен файл
     * @param blObjectName   технологическое имя бизнес-логики.
     */
    fun showRedactionListScreen(diskUuid: UUID, blObjectName: String) {
        // Uses the same tag guard and back-stack addition as the access rights screen, keyed by
        // the redaction list tag.
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(REDACTION_LIST_FRAGMENT_TAG)) {
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(
                        childFragmentContainerId,
                        RedactionListFragment.newInstance(diskUuid, blObjectName),
                        REDACTION_LIST_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Открыть экран списка подписей.
     *
     * @param args аргументы фрагмента.
     */
    fun showSignatureListScreen(args: SignatureListArgs) {
        // Follows the same pattern for the signature list, with all arguments passed through as
        // one SignatureListArgs object.
        execute { fragment ->
            if (!fragment.childFragmentManager.hasFragmentOrPendingTransaction(SIGNATURE_LIST_FRAGMENT_TAG)) {
                fragment.childFragmentManager
                    .beginTransaction()
                    .add(
                        childFragmentContainerId,
                        SignatureListFragment.newInstance(args),
                        SIGNATURE_LIST_FRAGMENT_TAG
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    /**
     * Each tag is a distinct string prefixed with the router name, so findFragmentByTag and the
     * duplicate guard match only the screen that its own show method added.
     */
    companion object {
        private const val ACCESS_RIGHTS_FRAGMENT_TAG = "AttachmentDetailsRouter.ACCESS_RIGHTS_FRAGMENT_TAG"
        private const val REDACTION_LIST_FRAGMENT_TAG = "AttachmentDetailsRouter.REDACTION_LIST_FRAGMENT_TAG"
        private const val ATTACHMENT_LINK_FRAGMENT_TAG = "AttachmentDetailsRouter.ATTACHMENT_LINK_FRAGMENT_TAG"
        private const val SIGNATURE_LIST_FRAGMENT_TAG = "AttachmentDetailsRouter.SIGNATURE_LIST_FRAGMENT_TAG"
    }
}
