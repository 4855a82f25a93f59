/*
 * Offers the review screen as dialog content. getAddReviewContentCreator wraps the params in an
 * AddReviewContentCreator, and that creator builds AddReviewFragment from the same params when
 * createFragment is called. Because the creator is @Parcelize and holds only the params, it can be
 * written to a Parcel.
 */
package ru.gardetra.sbis.showcase.review_creator.contract

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewParams
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.review_creator.presentation.view.AddReviewFragment

/**
 * Реализация фичи экрана написания отзыва и чаевых.
 */
internal class AddReviewFeature : AddReviewContentCreatorProvider {

    override fun getAddReviewContentCreator(params: AddReviewParams): ContentCreatorParcelable =
        AddReviewContentCreator(params)
}

/**
 * Создаёт фрагмент отзыва, когда панель показывает содержимое.
 */
@Parcelize
internal class AddReviewContentCreator(
    private val params: AddReviewParams
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = AddReviewFragment.newInstance(params)
}
