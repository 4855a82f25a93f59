/*
 * Helpers for employee screens. They include a flow that fires on each return to the foreground,
 * contact-type icon and phone checks, and a Linkify mask. Avatar loading requests a screen-sized
 * preview while keeping a cache key taken from the unmodified URL.
 */
package ru.gardetra.sbis.employee_common.utils

import android.text.util.Linkify
import androidx.annotation.StringRes
import com.facebook.drawee.view.SimpleDraweeView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.frescoutils.loadAndSetImageWithLowPreview
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType
import timber.log.Timber
import kotlin.math.min

/** @SelfDocumented */
fun AppLifecycleTracker.createMovedToForegroundFlow(): Flow<Unit> {
    // `previous` is the last accumulated result, not the last raw value. For inputs false, true,
    // false, true the accumulator runs false, true, false, true. Dropping the first value leaves
    // true, false, true, so Unit is emitted twice. Starting already in the foreground emits
    // nothing for that first value. Errors are logged and end the flow.
    return appForegroundStateFlow
        .runningReduce { previous, current -> !previous && current }
        .drop(1)
        .filter { it }
        .map { }
        .catch { Timber.e(it) }
}

/** Маска для линкификации фрагмента с информацией о себе. */
val LINKIFY_ABOUT_ME_MASK = Linkify.EMAIL_ADDRESSES or Linkify.WEB_URLS

/**
 * Возвращает идентификатор иконки для соответствующего типа[ProfileContactType].
 * для телефонных номеров идентификатор иконок по умолчанию
 */
@StringRes
internal fun ProfileContactType.getIconRes(): Int? = when (this) {
    // Work and internal work phones share the call icon, while plain and mobile phones share the
    // mobile icon.
    ProfileContactType.WORK_PHONE,
    ProfileContactType.INTERNAL_WORK_PHONE -> R.string.design_mobile_icon_call_filled
    ProfileContactType.PHONE,
    ProfileContactType.MOBILE_PHONE -> R.string.design_mobile_icon_mobile_phone_filled
    ProfileContactType.HOME_PHONE -> R.string.design_mobile_icon_home_filled
    ProfileContactType.EMAIL -> R.string.design_mobile_icon_mail_filled
    ProfileContactType.SKYPE -> R.string.design_mobile_icon_skype
    ProfileContactType.TELEGRAM -> R.string.design_mobile_icon_telegram
    ProfileContactType.INSTAGRAM -> R.string.design_mobile_icon_instagram
    // `OTHER` has no icon, so callers must handle null.
    ProfileContactType.OTHER -> null
}

/**
 * Проверяет является ли [ProfileContactType] типом номера телефона.
 */
internal fun ProfileContactType.isPhoneType(): Boolean = when (this) {
    // `INTERNAL_WORK_PHONE` falls into `else` here and returns false.
    ProfileContactType.WORK_PHONE,
    ProfileContactType.PHONE,
    ProfileContactType.MOBILE_PHONE,
    ProfileContactType.HOME_PHONE -> true

    else -> false
}

/**
 * Everything after this marker becomes the image key, so every resized preview of one avatar
 * shares a key. If the marker is absent, `substringAfter` returns the whole URL.
 */
private const val PERSON_AVATAR_DELIMITER = "person_avatar_files"

/** @SelfDocumented */
internal fun SimpleDraweeView.loadAndSetPersonView(url: String, deviceUtils: DeviceUtils) {
    // An empty URL clears the view through `setImageUrl` with null and skips loading.
    if (url.isEmpty()) {
        setImageUrl(this, null)
        return
    }
    // The preview is requested at screen width by the shorter screen side; for a 1080x2340 screen
    // that is 1080x1080. If the rewrite returns null, the original URL is loaded.
    loadAndSetImageWithLowPreview(
        imageView = this,
        url = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            url,
            deviceUtils.screenWidthInPx,
            min(deviceUtils.screenWidthInPx, deviceUtils.screenHeightInPx),
            PreviewerUrlUtil.ScaleMode.RESIZE
        ) ?: url,
        imageKey = url.substringAfter(PERSON_AVATAR_DELIMITER)
    )
}
