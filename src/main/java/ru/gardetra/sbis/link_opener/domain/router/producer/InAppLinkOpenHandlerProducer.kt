/*
 * Builds one link-opening action from the rules that app modules registered in LinkHandlersHolder.
 * The holder is read again on every produce call. Only rules that match the preview are kept, and
 * they are ranked by priority. The returned action runs them in that order and stops at the first
 * one that reports success.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.router.LinkHandlersHolder
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Открывает ссылку обработчиками, зарегистрированными модулями приложения.
 * Правила спрашиваются по приоритету (при равном - в порядке регистрации), ссылку открывает первое принявшее.
 */
internal class InAppLinkOpenHandlerProducer @Inject constructor(
    private val holder: LinkHandlersHolder
) : LinkOpenHandlerProducer {

    override fun produce(preview: LinkPreview): LinkOpenAction? {
        // A rule with no priority counts as LOW. sortedByDescending is a stable sort, so rules of
        // equal priority keep the order of the handlers and of each handler's rules list.
        val rules = holder.handlers
            .flatMap(LinkOpenHandler::rules)
            .filter { it.matches(preview) }
            .sortedByDescending { (it.priority ?: LinkOpenHandlerPriority.LOW).ordinal }
        // Returning null tells the caller this way of opening does not apply, so it can try
        // another producer.
        if (rules.isEmpty()) return null
        // The action is lazy: `any` stops at the first rule that returns true, so the rules after
        // it are not invoked.
        return LinkOpenAction { context ->
            rules.any { rule ->
                val intent = rule.intentFactory?.invoke(preview, context)
                // A rule's intent comes before its action. If the intent cannot be started because
                // no activity accepts it, the rule counts as failed and the next rule is tried;
                // that rule's own action is not used as a fallback.
                when {
                    intent != null -> context.startLinkIntent(intent)
                    // This branch always reports true, so any rule that reaches its action ends
                    // the search, unless the action throws.
                    rule.action != null -> {
                        rule.action.invoke(preview)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
