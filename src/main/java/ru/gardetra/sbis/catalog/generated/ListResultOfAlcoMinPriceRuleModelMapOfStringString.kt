package ru.gardetra.sbis.catalog.generated

/**
 * Results pair a list of AlcoMinPriceRuleModel with a plain string-to-string map instead of a
 * metadata model.
 */
typealias ListResultOfAlcoMinPriceRuleModelMapOfStringString = ResultModel<ListModel<AlcoMinPriceRuleModel>, MapModel<String, String>>
