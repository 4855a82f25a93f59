/*
 * Hosts the rating details screens inside a dialog container. On first creation only, it adds
 * either the top-authors container or a single-action container into R.id.container through the
 * child fragment manager. The choice depends on the arguments set in newInstance: uuid, rating
 * type, style factory, optional title and a views-reaction flag. Child screens call back into it
 * as router and as data and configuration provider, so the argument keys written here must match
 * the ones read back. Back and close events go to the fragment currently in the container, and
 * close and show requests go up to the enclosing container.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingDetailsContainerFragment
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container.RatingFragmentConfigurationProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.container.TopAuthorsRatingDetailsContainerFragment
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Фрагмент-хост экранов деталей рейтинга, который переключает экраны и передает им данные.
 */
class RatingDetailsHostFragment : BaseFragment(), Content, Container.Closeable, Container.Showable,
    RatingDetailsRouter, RatingDetailsDataProvider, RatingFragmentConfigurationProvider {
    /**
     * Type set by the last showConcreteActionScreen call. While it is non-null, provideRatingType
     * returns it instead of the type stored in the arguments.
     */
    private var crumbRatingType: RatingType? = null

    companion object {
        /**
         * Puts all creation data into the arguments Bundle so that it survives recreation. The
         * type is stored as its int value and turned back through RatingType.fromValue in
         * provideRatingType.
         */
        fun newInstance(
            ratingType: RatingType,
            ratingUuid: String,
            styleFactory: RatingStyleFactory,
            headerTitle: String?
        ): Fragment {
            val fragment: Fragment = RatingDetailsHostFragment()
            val args = Bundle()
            args.putString("RatingDetailsModule.RATING_UUID", ratingUuid)
            args.putInt("RatingDetailsModule.RATING_TYPE_KEY", ratingType.value)
            // putSerializable takes a Serializable, so the style factory must be one.
            // provideStyleFactory casts it back to RatingStyleFactory.
            args.putSerializable(STYLE_FACTORY_KEY, styleFactory)
            // A null title is stored as well. provideRatingTitle then returns null, which makes
            // isNeedToShowRatingCounter return true.
            args.putString(HEADER_TITLE_KEY, headerTitle)
            fragment.arguments = args
            return fragment
        }

        const val RATING_HOST_TAG = "RatingDetailsHostFragment" + ".RATING_HOST_TAG"

        private const val STYLE_FACTORY_KEY =
            "RatingDetailsContentFragment" + ".STYLE_FACTORY_KEY"
        private const val HEADER_TITLE_KEY =
            "RatingDetailsContentFragment" + ".HEADER_TITLE_KEY"
        private const val VIEWS_REACTION_MODE_KEY =
            "RatingDetailsContentFragment" + ".VIEWS_REACTION_MODE_KEY"

        /**
         * Создает экземпляр фрагмента в режиме реакции просмотров.
         *
         * @param ratingUuid идентификатор рейтинга.
         */
        private fun newInstanceViewsReaction(ratingUuid: String): Fragment {
            // Reuses newInstance with type VIEW and a default style factory, then adds the
            // views-reaction flag to the same bundle. The elvis fallback cannot apply, because
            // newInstance always sets arguments.
            val fragment: Fragment = newInstance(
                RatingType.VIEW,
                ratingUuid,
                DefaultRatingStyleFactory(),
                null
            )
            val args = fragment.arguments ?: Bundle()
            args.putBoolean(VIEWS_REACTION_MODE_KEY, true)
            fragment.arguments = args
            return fragment
        }
    }

    private val containerViewId = R.id.container

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.socnet_rating_fragment_rating_details_host,
            container,
            false
        )

        // В режиме реакции просмотров оконные отступы поглощаются.
        if (isViewsReactionMode) {
            // The listener ignores the incoming insets and returns CONSUMED, so they are not
            // passed on to this view's children.
            ViewCompat.setOnApplyWindowInsetsListener(
                view
            ) { _, _ ->
                WindowInsetsCompat.CONSUMED
            }
        }

        // Первая инициализация
        if (savedInstanceState == null) {
            // After recreation the child fragment manager restores the child it already had, so
            // adding a screen again would stack a duplicate in the container.
            val ratingType = provideRatingType()
            // Views-reaction mode is checked first because its type is also VIEW and would
            // otherwise open the top-authors screen. A type that matches no branch leaves the
            // container empty.
            when {
                isViewsReactionMode -> {
                    // Экран реакции просмотров
                    showConcreteActionScreen(
                        RatingType.VIEW,
                        provideRatingUuid(),
                        instant = true
                    )
                }
                ratingType == RatingType.VIEW -> {
                    // Экран топа авторов
                    showTopAuthorsScreen(provideRatingUuid())
                }
                ratingType.isEmotion || ratingType == RatingType.VOTE -> {
                    // Экран отдельной эмоции или голоса
                    showConcreteActionScreen(
                        ratingType,
                        provideRatingUuid(),
                        instant = true
                    )
                }
            }
        }
        return view
    }

    override fun provideStyleFactory(): RatingStyleFactory {
        return requireArguments().getSerializable(STYLE_FACTORY_KEY) as RatingStyleFactory
    }

    override fun provideRatingUuid(): String {
        // Throws if the uuid argument is absent, for example when the fragment was not built
        // through newInstance.
        return requireArguments().getString("RatingDetailsModule.RATING_UUID")!!
    }

    override fun provideRatingType(): RatingType {
        // Example: with argument type VOTE, after showConcreteActionScreen(VIEW, ...) this returns
        // VIEW until onBackPressed clears the crumb.
        if (crumbRatingType == null) {
            // getInt returns 0 for a missing key, so checkNotNull fails only when arguments is
            // null. A missing type reaches fromValue as 0.
            val ratingValue = checkNotNull(
                arguments?.getInt("RatingDetailsModule.RATING_TYPE_KEY"),
                { "No estimation was passed to arguments!" })
            return RatingType.fromValue(ratingValue)
        }
        return crumbRatingType!!
    }

    override fun provideRatingTitle(): String? {
        return arguments?.getString(HEADER_TITLE_KEY)
    }

    private val isViewsReactionMode: Boolean
        get() = requireArguments().getBoolean(VIEWS_REACTION_MODE_KEY, false)

    override fun isNeedToShowCloseButton(): Boolean {
        return !isViewsReactionMode
    }

    override fun isNeedToShowRatingCounter(): Boolean {
        // The rating counter is shown only when no header title was passed.
        return provideRatingTitle() == null
    }

    override fun showTopAuthorsScreen(ratingUuid: String) {
        val topAuthorsContainerFragment = TopAuthorsRatingDetailsContainerFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(containerViewId, topAuthorsContainerFragment)
        // No back-stack entry is added, so this screen is not removed by popping back.
        transaction.commit()
    }

    override fun showConcreteActionScreen(
        type: RatingType,
        ratingUuid: String,
        instant: Boolean
    ) {
        // Set before the transaction so that provideRatingType already returns this type when the
        // child container asks for it.
        crumbRatingType = type
        val ratingContainerFragment = RatingDetailsContainerFragment.newInstance()
        val transaction = childFragmentManager.beginTransaction()
        // add, not replace: a screen shown over an existing one is stacked above it, and
        // findFragmentById then returns the newest one.
        transaction.add(
            containerViewId,
            ratingContainerFragment,
            "RatingDetailsContainerFragment.TAG"
        )
        // The initial screen is instant and cannot be undone. Any later screen goes on the back
        // stack so that back returns to the previous one.
        if (!instant) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun onCloseContent() {
        val contentFragment = currentFragment as? Content?
        contentFragment?.onCloseContent()
    }

    override fun onBackPressed(): Boolean {
        // Cleared before delegating, so provideRatingType falls back to the argument type even
        // when the child does not handle back.
        crumbRatingType = null
        val contentFragment = currentFragment as? Content?
        return contentFragment != null && contentFragment.onBackPressed()
    }

    override fun closeContainer() {
        // containerAs gives the enclosing container as Closeable, or null, in which case closing
        // does nothing.
        val containerCloseable = ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)
        containerCloseable?.closeContainer()
    }

    override fun showContent() {
        val containerShowable = ContentFragmentUtils.containerAs(this, Container.Showable::class.java)
        containerShowable?.showContent()
    }

    /**
     * Создатель [RatingDetailsHostFragment] на основании
     * типа состояния рейтинга, ID записи и определенного типа фабрики компонентов.
     */
    class Creator(
        private val ratingType: RatingType,
        private val uuid: String,
        private val styleFactory: RatingStyleFactory,
        private val headerTitle: String? = null
    ) : ContentCreator {
        /**
         * Each call goes through newInstance, so every fragment gets fresh arguments from the
         * stored fields.
         */
        override fun createFragment(): Fragment {
            return newInstance(ratingType, uuid, styleFactory, headerTitle)
        }
    }

    @Parcelize
    class ViewsReactionCreator(private val uuid: String) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return newInstanceViewsReaction(uuid)
        }
    }

    /**
     * The fragment most recently added to the container, which the close and back handlers forward
     * to.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(containerViewId)
}
