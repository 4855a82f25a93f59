/*
 * Router that puts the configured news list fragment into the host fragment's container as a child
 * fragment.
 */
package ru.gardetra.sbis.showcase.news_host.presentation.router

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostDependency
import ru.gardetra.sbis.showcase.news_host.contract.internal.NewsHostRouter
import ru.gardetra.sbis.viper.arch.router.AbstractRouter

class NewsHostPhoneRouter(
    private val dependency: NewsHostDependency,
    androidComponent: AndroidComponent,
    private val newsContentContainerId: Int
) : AbstractRouter(androidComponent), NewsHostRouter {

    /**
     * Does nothing when the container already holds a fragment, such as one the child fragment
     * manager restored, so a repeated call adds no second copy. androidComponent.fragment must be
     * non-null, or !! throws NullPointerException.
     */
    override fun addNewsFragmentOnce() {
        if (androidComponent.fragment!!
                .childFragmentManager
                .findFragmentById(newsContentContainerId) == null
        ) {
            addFragment(
                androidComponent.fragment!!.childFragmentManager,
                dependency.configNewsListFragment,
                newsContentContainerId
            )
        }
    }
}
