package ru.gardetra.sbis.business.business_decl.receipt

import ru.gardetra.sbis.business.business_decl.receipt.provider.ReceiptFragmentProvider
import ru.gardetra.sbis.business.business_decl.receipt.provider.ReceiptProductEventProvider

/**
 * Фича чека: экран чека и события нажатия на номенклатуру в нём.
 */
interface ReceiptFeature : ReceiptFragmentProvider, ReceiptProductEventProvider
