package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

/**
 * ARCB коллбек для MenuFrameCommitResult.
 */
@Keep
interface ARCBMenuFrameCommitResult : AsyncResultCallBack<MenuFrameCommitResult>
