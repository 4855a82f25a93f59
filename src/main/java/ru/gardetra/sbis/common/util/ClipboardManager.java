package ru.gardetra.sbis.common.util;

import android.content.ClipData;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.gardetra.sbis.design.SbisMobileIcon;
import ru.gardetra.sbis.design_notification.SbisPopupNotification;
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle;

/**
 * Работа с буфером обмена.
 */
public class ClipboardManager {

    @NonNull
    private final Context mContext;

    /**
     * Конструктор.
     *
     * @param pContext контекст.
     */
    public ClipboardManager(@NonNull Context pContext) {
        mContext = pContext;
    }

    /**
     * Помещает текст в буфер обмена.
     *
     * @param pText текст
     */
    public void copyToClipboard(final @NonNull String pText) {
        copyToClipboard(mContext, pText);
    }

    /**
     * Помещает текст в буфер обмена и выводит нотификацию об этом.
     *
     * @param pText    текст.
     * @param pMessage ресурс строки для отображения нотификации.
     */
    public void copyToClipboard(final @NonNull String pText, @StringRes final int pMessage) {
        copyToClipboard(mContext, pText);
        // The notification is shown only after the copy. pMessage must be an existing string
        // resource, or getString throws Resources.NotFoundException.
        SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, mContext.getString(pMessage), String.valueOf(SbisMobileIcon.Icon.smi_Yes.getCharacter()));
    }

    /**
     * Помещает текст в буфер обмена.
     *
     * @param pContext контекст
     * @param pText    текст
     */
    public static void copyToClipboard(final @NonNull Context pContext, final @NonNull String pText) {
        // The fixed label only describes the clip; it is not part of the copied text.
        copyToClipboard(pContext, pText, "Copied Text");
    }

    /**
     * Помещает текст в буфер обмена.
     *
     * @param pContext   контекст
     * @param pText      текст
     * @param pClipLabel Название буфера обмена
     */
    public static void copyToClipboard(final @NonNull Context pContext, final @NonNull String pText, final @NonNull String pClipLabel) {
        // The cast relies on CLIPBOARD_SERVICE returning the framework clipboard. The name is
        // fully qualified because this class has the same simple name. setPrimaryClip replaces
        // whatever the clipboard held before.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) pContext.getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText(pClipLabel, pText);
        clipboard.setPrimaryClip(clip);
    }
}
