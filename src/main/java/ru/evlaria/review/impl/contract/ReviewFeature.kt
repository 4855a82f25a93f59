/*
 * Builds a review card view for a fragment. It takes the command wrapper and the attachment mapper
 * factory from the plugin's singleton component, creates a hidden ReviewView and ties a
 * review-update subscription to the view's window attachment. Updates are read on the io scheduler
 * and applied on the main thread. A deleted review hides the view; any other review fills it with
 * card-style data, and vote clicks on it send a reaction through the same wrapper.
 */
package ru.evlaria.review.impl.contract

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.evlaria.review.design.review_view.models.ReviewType
import ru.evlaria.review.design.review_view.models.ReviewViewData
import ru.evlaria.review.design.review_view.review.view.ReviewView
import ru.evlaria.review.design.review_vote_view.mapToUserReaction
import ru.evlaria.review.impl.ReviewImplPlugin
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.rx.plusAssign
import timber.log.Timber

/**
 * Строит вью отзыва: показывает отзыв и его обновления, голос отправляет в команды отзывов.
 * Подписки живут, пока вью в окне.
 */
class ReviewFeature : ReviewProvider {

    override fun getReviewLayout(fragment: Fragment, config: ReviewConfiguration): View {
        val component = ReviewImplPlugin.singletonComponent
        val wrapper = component.reviewCommandProvider().wrapper
        val attachmentMapper = component.dependency.attachmentModelMapperFactory
            .createAttachmentRegisterModelMapper(AttachmentsViewMode.REGISTRY)
        val view = ReviewView(fragment.requireContext()).apply {
            // The view stays hidden until the first update, so an empty card never shows.
            isVisible = false
            config.backgroundColor?.let { setCustomBackground(it) }
        }
        val disposer = CompositeDisposable()
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The view subscribes on every attach and clears on detach, so a view that is
                // reattached later subscribes again and gets current data.
                // CompositeDisposable.clear leaves the container usable, which dispose would not.
                disposer += wrapper.getReviewValueEventListener(config.reviewUuid, config.responseIdo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (review, isDeleted) ->
                        view.isVisible = !isDeleted
                        if (!isDeleted) {
                            // Votes show only when review.isMy is false, and the header only when
                            // config.hideHeader is false; for example, isMy true with hideHeader
                            // true gives a card with neither.
                            view.setData(
                                ReviewViewData(
                                    data = review,
                                    style = ReviewType.CARD,
                                    attachmentMapper = attachmentMapper,
                                    votesVisible = !review.isMy,
                                    onVoteClickListener = { _, vote ->
                                        disposer += wrapper.setLike(review.uuid, vote.mapToUserReaction())
                                            .subscribe({}, Timber::e)
                                    },
                                    headerVisible = !config.hideHeader
                                )
                            )
                        }
                    }, Timber::e)
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Clearing also cancels any vote request still pending, because those were added
                // to the same disposer.
                disposer.clear()
            }
        })
        return view
    }
}
