/*
 * Fixes the generic HierarchyCollectionObserver to EmotionAuthorsViewModel items keyed by a (UUID,
 * String) tuple, adding no members.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep

@Keep
interface HierarchyCollectionObserverOfEmotionAuthorsViewModel : ru.gardetra.sbis.service.generated.HierarchyCollectionObserver<ru.gardetra.sbis.emotion.generated.EmotionAuthorsViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<java.util.UUID, String>>
