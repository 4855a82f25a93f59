/*
 * Shorthand for ListResult over AlcoMinPriceRuleModel, with HashMap<String, String> as second type
 * argument.
 */
package ru.gardetra.sbis.catalog.generated

import ru.gardetra.sbis.service.generated.ListResult

typealias ListResultOfAlcoMinPriceRuleModelMapOfStringString = ListResult<AlcoMinPriceRuleModel, HashMap<String, String>>
