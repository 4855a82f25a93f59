/*
 * Keeps the four inputs the review details component needs and builds a component from them
 * whenever init is called.
 */
package ru.gardetra.sbis.showcase.review_details.di

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class ReviewDetailsComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val loginInterface: LoginInterface,
    private val dependency: ReviewDetailsDependency,
) {

    /**
     * Each call returns a new component, so objects under ReviewDetailsScope are shared only
     * within one result; all four setters run before build().
     */
    fun init(): ReviewDetailsComponent = DaggerReviewDetailsComponent.builder()
        .commonSingletonComponent(commonSingletonComponent)
        .domainProvider(provider)
        .loginInterface(loginInterface)
        .dependency(dependency)
        .build()
}
