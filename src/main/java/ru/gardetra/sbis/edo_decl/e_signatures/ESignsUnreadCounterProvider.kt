package ru.gardetra.sbis.edo_decl.e_signatures

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Провайдер счетчика непрочитанных электронных подписей.
 */
@Deprecated(message = "Будет удалено в 25.4***.", replaceWith = ReplaceWith("ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider.Unread"))
interface ESignsUnreadCounterProvider : CounterProvider<Int>, Feature
