/*
 * Turns a Kotlin DSL into a LinkOpenHandler. create runs the caller's block on a new
 * HandlerBuilderImpl. Each on { } call runs a nested block on a new RuleBuilderImpl and appends
 * the built rule. The rule list, in call order, becomes the handler's rules. createSingleForRouter
 * goes through create to build a handler with one rule. Builders are made per call, so separate
 * handlers built by one creator share no builder state.
 */
package ru.gardetra.sbis.link_opener.domain

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Собирает [LinkOpenHandler] из правил.
 */
internal class LinkOpenHandlerCreatorImpl @Inject constructor() : LinkOpenHandlerCreator {

    /**
     * Rules keep the order of the on calls in the block; an empty block yields a handler with no
     * rules.
     */
    override fun create(block: LinkOpenHandlerCreator.HandlerBuilder.() -> Unit): LinkOpenHandler =
        LinkOpenHandler(HandlerBuilderImpl().apply(block).rules)

    /**
     * Builds a handler with one rule: the given types, no subtypes, a null priority and
     * intentFactory as its start factory. Passing no types gives a rule with an empty type set.
     */
    override fun createSingleForRouter(
        vararg types: DocType,
        intentFactory: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler = create {
        on {
            types(*types)
            accomplishStart(intentFactory)
        }
    }

    private class HandlerBuilderImpl : LinkOpenHandlerCreator.HandlerBuilder {
        /**
         * Holds rules in the order they were added; create hands this list to LinkOpenHandler as
         * it is.
         */
        val rules = mutableListOf<LinkOpenHandler.Rule>()

        /**
         * Each call adds exactly one rule, built after the block has run, so the setters inside
         * the block may come in any order.
         */
        override fun on(block: LinkOpenHandlerCreator.RuleBuilder.() -> Unit) {
            rules += RuleBuilderImpl().apply(block).build()
        }

        override fun on(action: LinkOpenHandlerCreator.LinkAction) {
            rules += LinkOpenHandler.Rule(setOf(DocType.SABYGET_NEWS), emptySet(), null, null, action::invoke)
        }
    }

    /**
     * setType and types add to the same set, so repeated types collapse into one. priority and
     * accomplishStart keep the last value given.
     */
    private class RuleBuilderImpl : LinkOpenHandlerCreator.RuleBuilder {
        private val types = mutableSetOf<DocType>()
        private val subtypes = mutableSetOf<LinkDocSubtype>()
        private var priority: LinkOpenHandlerPriority? = null
        private var intentFactory: ((LinkPreview, Context) -> Intent?)? = null

        override fun setType(type: DocType) {
            types += type
        }

        override fun types(vararg types: DocType) {
            this.types += types
        }

        override fun subtypes(vararg subtypes: LinkDocSubtype) {
            this.subtypes += subtypes
        }

        override fun priority(priority: LinkOpenHandlerPriority) {
            this.priority = priority
        }

        override fun accomplishStart(intentFactory: (LinkPreview, Context) -> Intent?) {
            this.intentFactory = intentFactory
        }

        /**
         * toSet copies both sets, so the rule does not share the builder's mutable collections.
         * Without accomplishStart the intent factory is null, and without priority the priority is
         * null.
         */
        fun build() = LinkOpenHandler.Rule(types.toSet(), subtypes.toSet(), priority, intentFactory, null)
    }
}
