package ru.gardetra.sbis.socnet_rating.data.model

import android.util.Pair

import androidx.annotation.ColorInt
import androidx.collection.ArrayMap

/**
 * Класс, хранящий в себе счетчики для оценок.
 *
 * @param itemViewManager класс, определяющий визульное представление для тычек.
 */
class RatingCounter(@JvmField val itemViewManager: RatingItemViewManager) {

    /** Массив количества всех оценок по типам. */
    private val counterArray = ArrayMap<RatingType, Int>()

    /** Закешированный список значков эмоций, отсортированных по убыванию рейтинга их счетчиков.*/
    private var cachedEmotionDescendingRating: List<Pair<RatingType, Int>>? = null

    /** Флаг, показывающий способ отображения списка эмоций с нулевым количеством. */
    private var fullDescendingRating = false

    /** Цвет рейтинга. */
    @ColorInt
    var ratingColor = 0

    /**
     * Добавить счетчик.
     *
     * @param ratingType тип оценки.
     * @param counter значение счетчика.
     */
    fun addCounter(ratingType: RatingType, counter: Int?) {
        // A null counter is stored as 0, so getCounter returns 0 for it, not -1. Only emotion
        // types clear the cache, because the cached list holds emotions alone.
        counterArray[ratingType] = counter ?: 0
        if (ratingType.isEmotion) {
            cachedEmotionDescendingRating = null
        }
    }

    /**
     * Создать новый счетчик на основе текущего.
     *
     * @param ratingType тип нового счетчика.
     * @param counter значение счетчика.
     * @return экземляр класса RatingCounter.
     */
    fun createNewCounter(ratingType: RatingType, counter: Int?): RatingCounter {
        val ratingCounter = RatingCounter(itemViewManager)

        // The copy starts with the same counters, flag, colour and cached list. Sharing the list
        // works because this class only ever replaces the cache and never changes it in place.
        ratingCounter.counterArray.putAll(counterArray as Map<RatingType, Int>)
        ratingCounter.fullDescendingRating = fullDescendingRating
        ratingCounter.ratingColor = ratingColor
        ratingCounter.cachedEmotionDescendingRating = cachedEmotionDescendingRating

        // The added counter clears the copied cache only for an emotion type. The cached list
        // ignores other types, so it stays valid for them.
        ratingCounter.addCounter(ratingType, counter)

        return ratingCounter
    }

    /**
     * Получить счетчик определенного типа.
     *
     * @param ratingType тип счетчика.
     * @return значение счетчика или -1, если счетчик не найден.
     */
    fun getCounter(ratingType: RatingType): Int {
        // -1 means the type was never added.
        return counterArray.getOrDefault(ratingType, -1)
    }

    /**
     * Получить список эмоций-оценок. Первый элемент пары обозначает тип оценки,
     * второй - количество отдельно взятого вида эмоций.
     * Вычисляется при первом обращении и кэшируется для быстрого доступа.
     *
     * @return список отсортированных в порядке убывания оценок.
     */
    val emotionDescendingRating: List<Pair<RatingType, Int>>
        get() {
            if (cachedEmotionDescendingRating == null) {
                calculateEmotionDescendingRating()
            }
            // calculateEmotionDescendingRating always assigns the cache, so the assertion cannot
            // fail here.
            return cachedEmotionDescendingRating!!
        }

    /** Получить количество видов эмоций. */
    val emotionRatingCount: Int
        get() = emotionDescendingRating.size

    /** Изменить флаг, показывающий способ отображения списка эмоций.
     * В режиме true в список попадают и эмоции с нулевым количеством.
     * Иначе не показываются эмоции с нулевым количеством
     * @param fullDescendingRating флаг показывающий способ отображения списка эмоций.
     */
    fun setFullDescendingRating(fullDescendingRating: Boolean) {
        if (this.fullDescendingRating != fullDescendingRating) {
            this.fullDescendingRating = fullDescendingRating
            // With no cache yet, the getter will compute it lazily with the new flag. Only an
            // existing cache must be rebuilt now.
            if (cachedEmotionDescendingRating != null) {
                calculateEmotionDescendingRating()
            }
        }
    }

    fun calculateEmotionDescendingRating() {
        if (counterArray.isEmpty()) {
            cachedEmotionDescendingRating = emptyList()
        } else {
            val emotions = mutableListOf<Pair<RatingType, Int>>()
            for ((key, count) in counterArray) {
                // In full mode every emotion is included whatever its count. Otherwise only
                // positive counts are included.
                if (key.isEmotion && (count > 0 || fullDescendingRating)) {
                    emotions.add(Pair(key, count))
                }
            }
            //сортируем список (количество по убыванию, при равенстве - по типу оценки)
            if (emotions.isNotEmpty()) {
                // Example: counts A=3, B=5, C=3 give B first, then A and C in RatingType's
                // compareTo order.
                emotions.sortWith(
                    Comparator { o1, o2 ->
                        var c = 0
                        c = o2.second.compareTo(o1.second)
                        if (c == 0) {
                            c = o1.first.compareTo(o2.first)
                        }
                        c
                    })
            }

            cachedEmotionDescendingRating = emotions
        }
    }

    override fun hashCode(): Int {
        // Equality and hash use counters, colour and flag only. The cache is derived from these,
        // and itemViewManager is left out.
        var result = counterArray.hashCode()
        result = 31 * result + ratingColor
        result = 31 * result + if (fullDescendingRating) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || RatingCounter::class.java != other.javaClass) return false

        val that = other as RatingCounter

        if (ratingColor != that.ratingColor) return false
        return if (fullDescendingRating != that.fullDescendingRating) false else counterArray == that.counterArray
    }
}
