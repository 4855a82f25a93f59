/*
 * Builds the add-review component from the four objects given to the constructor, passing each to
 * its matching builder setter.
 */
package ru.gardetra.sbis.showcase.review_creator.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

internal class AddReviewComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val loginInterface: LoginInterface,
    private val dependency: AddReviewDependency
) {
    /**
     * Each call returns a new component, and all four setters must run before build(), which
     * rejects a missing input.
     */
    fun init(): AddReviewComponent =
        DaggerAddReviewComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .build()
}
