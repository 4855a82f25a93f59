package ru.gardetra.sbis.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

/**
 * Общие утилиты: проверки на пустоту и открытие ссылок во внешних приложениях.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Пуста ли строка (null - пуста). */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Пуста ли коллекция (null - пуста). */
    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Пуст ли словарь (null - пуст). */
    public static boolean isEmpty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Пуст ли Uri (null или пустая строка - пуст). */
    public static boolean isEmpty(@Nullable Uri uri) {
        return uri == null || isEmpty(uri.toString());
    }

    /** Равны ли объекты (оба null - равны). */
    public static boolean equals(@Nullable Object first, @Nullable Object second) {
        return Objects.equals(first, second);
    }

    /** Записать исключение в лог, не прерывая работу. */
    public static void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
    }

    /** Открыть ссылку [url] приложением, которое её обрабатывает. */
    public static void openLink(@NonNull Context context, @NonNull String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Открыть ссылку [url] в браузере. */
    public static void openLinkInBrowser(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(context, intent);
    }

    /** Открыть ссылку [url] во внешнем приложении (не в нашем). */
    public static void openLinkInExternalApp(@NonNull Context context, @NonNull String url) {
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(context, Intent.createChooser(viewIntent, null));
    }

    /** Открыть чат Telegram по ссылке [url]. */
    public static void openTelegramChat(@NonNull Context context, @NonNull String url) {
        openLink(context, url);
    }

    /** Позвонить в Skype по ссылке [url]. */
    public static void callSkype(@NonNull Context context, @NonNull String url) {
        openLink(context, url);
    }

    /** Открыть набор номера из ссылки tel: [uri]. */
    public static void callPhone(@NonNull Context context, @NonNull Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, uri));
    }

    /** Написать письмо по ссылке mailto: [uri]. */
    public static void sendEmail(@NonNull Context context, @NonNull Uri uri) {
        startActivity(context, new Intent(Intent.ACTION_SENDTO, uri));
    }

    /** Написать письмо по ссылке mailto: [url]. */
    public static void sendEmail(@NonNull Context context, @NonNull String url) {
        sendEmail(context, Uri.parse(url));
    }

    /** Интент выбора приложения, чтобы поделиться ссылкой [url]. */
    @NonNull
    public static Intent getShareLinkDialogIntent(@NonNull String url) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);
        return Intent.createChooser(sendIntent, null);
    }

    private static void startActivity(@NonNull Context context, @NonNull Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No activity for %s", intent);
        }
    }
}
