package ru.obnera.declaration.feature.review_creator.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.SumVariant
import java.util.UUID

/** Оценка, с которой открывается отзыв без выбранной оценки. */
const val NOT_INITIAL_RATING = 0

/**
 * Блок экрана отзыва: чаевые или отзыв.
 */
enum class ScreenBlockType {
    TIPS,
    REVIEW
}

/**
 * С какого блока открыли экран и с чем.
 */
sealed class SelectedBlockData : Parcelable

/**
 * Открыт блок отзыва с оценкой [posGrade].
 */
@Parcelize
data class ReviewSelectedBlockData(val posGrade: Int) : SelectedBlockData()

/**
 * Открыт блок чаевых с выбранной суммой [tipsVariant].
 */
@Parcelize
data class TipsSelectedBlockData(val tipsVariant: SumVariant) : SelectedBlockData()

/**
 * Состав экрана отзыва.
 *
 * @param blocks показываемые блоки.
 * @param selectedBlockData блок, с которого открыт экран.
 * @param resultBundleKey ключ результата экрана.
 */
@Parcelize
data class ScreenConfiguration(
    val blocks: HashSet<ScreenBlockType>,
    val selectedBlockData: SelectedBlockData,
    val resultBundleKey: String = ""
) : Parcelable

/**
 * Что сделано на экране отзыва.
 */
enum class AddReviewResult {
    TIPS,
    REVIEW,
    PREPARE_TO_SAVE_REVIEW
}

/**
 * Результат экрана отзыва: сделанное [screenResult] и отзыв [reviewUuid], если он сохранён.
 */
@Parcelize
data class AddReviewResultData(
    val screenResult: ArrayList<AddReviewResult>,
    val reviewUuid: UUID?
) : Parcelable
