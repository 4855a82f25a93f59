/*
 * Reads rating data for news shown in the card straight from the Feed fields, with no conversion.
 */
package ru.gardetra.sbis.news.data.mapper.rating

import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.socnet.generated.Rating
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider

/**
 * Данные рейтинга новости в карточке.
 */
class NewsCardRatingDataProvider : RatingDataProvider<Feed> {

    override fun getRatePermission(item: Feed): Permission = item.ratePermission

    /**
     * Null when the feed carries no rating.
     */
    override fun getRating(item: Feed): Rating? = item.rating
}
