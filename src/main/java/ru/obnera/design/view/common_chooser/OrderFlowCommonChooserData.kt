package ru.obnera.design.view.common_chooser

import java.math.BigDecimal

/**
 * Only mainIcon and titleText are required; other fields default to empty, null, zero or a no-op.
 */
data class OrderFlowCommonChooserData(val mainIcon: String,
                                      val titleText: String,
                                      val subtitleText: String = "",
                                      val extraIcon: String = "",
                                      val mainImage: Int? = null,
                                      val deliveryPrice: BigDecimal = BigDecimal.ZERO,
                                      val onDeliveryPriceClick: () -> Unit = {}
)
