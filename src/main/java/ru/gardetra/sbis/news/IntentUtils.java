package ru.gardetra.sbis.news;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

import ru.gardetra.sbis.common.util.UUIDUtils;
import ru.gardetra.sbis.news.ui.interviewdetails.InterviewDetailsActivity;
import ru.gardetra.sbis.news.ui.newscard.NewsCardTransferModel;
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM;

/**
 * Класс для работы с намерениями.
 */
public class IntentUtils {
    /**
     * Intents built from this action carry no component. They reach a screen only through an
     * intent filter that declares this exact action string.
     */
    private static final String NEWS_ACTION = "ru.evlaria.clients.brand.obuvrossii.NEWS_ACTIVITY";

    public static Intent getCreateNewsIntent(Context context) {
        Intent intent = new Intent(context, NewsEditorActivity.class);
        // Edit intents are built on top of this one, so both carry this flag as true. Only the
        // presence of EDIT_NEWS_ID_KEY tells an edit apart from a new post.
        intent.putExtra("IS_EDIT_NEWS_KEY", true);
        return intent;
    }

    public static Intent getEditNewsIntent(Context context, @NonNull UUID uuid) {
        final Intent intent = getCreateNewsIntent(context);
        intent.putExtra("EDIT_NEWS_ID_KEY", UUIDUtils.toString(uuid));
        return intent;
    }

    /**
     * Позволяет ответить на комментарий к новости
     *
     * @param uuid      uuid новости
     * @param replyUuid uuid сообщения для ответа
     * @param uuidParentComment uuid родительского комментария, на который надо ответить
     * @return Intent для NewsActivity
     */
    @NonNull
    public static Intent getNewsReplyCommentIntent(@NonNull String uuid, @Nullable UUID replyUuid, @Nullable UUID uuidParentComment) {
        Intent intent = getNewsIntent(uuid);
        // When replyUuid is null, none of the three reply extras are added and the intent only
        // opens the news item.
        if (replyUuid != null) {
            intent.putExtra("news_message_uuid", UUIDUtils.toString(replyUuid));
            intent.putExtra("news_comment_uuid", UUIDUtils.toString(uuidParentComment));
            intent.putExtra("news_activity_pending_reply", true);
        }

        return intent;
    }

    /**
     * Позволяет показать нужный комментарий
     *
     * @param uuid      uuid новости
     * @param replyUuid uuid сообщения для ответа
     * @return Intent для NewsActivity
     */
    @NonNull
    public static Intent getNewsShowCommentIntent(@NonNull String uuid, @Nullable UUID replyUuid) {
        Intent intent = getNewsIntent(uuid);
        if (replyUuid != null) {
            // Unlike the reply intent, this one never sets news_activity_pending_reply and never
            // adds a parent comment id.
            intent.putExtra("news_message_uuid", UUIDUtils.toString(replyUuid));
        }

        return intent;
    }

    public static Intent getNewsIntent(@NonNull String uuid, @NonNull NewsCardTransferModel transferModel) {
        final Intent intent = getNewsIntent(uuid);
        // The model must be Parcelable or Serializable, because only those Intent.putExtra
        // overloads accept an object.
        intent.putExtra("NewsActivity.TRANSFER_MODEL_EXTRA", transferModel);
        return intent;
    }

    /**
     * Создать Intent для открытия новости.
     *
     * @param uuid uuid новости.
     * @return Intent для NewsActivity
     */
    public static Intent getNewsIntent(@NonNull String uuid) {
        Intent intent = new Intent(NEWS_ACTION);
        intent.putExtra("news_uuid", uuid);
        return intent;
    }

    /**
     * Создать Intent для открытия карточки новости в {@link NewsActivity}.
     *
     * @param uuid          uuid новости
     * @param transferModel данные для карточки
     */
    public static Intent getNewsCardIntent(@NonNull Context context, @NonNull String uuid, @NonNull NewsCardTransferModel transferModel) {
        return getNewsIntent(uuid, transferModel).setClass(context, NewsActivity.class);
    }

    /**
     * Создать Intent для открытия подробностей опроса {@code model} в {@link InterviewDetailsActivity}.
     */
    public static Intent getInterviewDetailsIntent(@NonNull Context context, @NonNull InterviewVM model) {
        return InterviewDetailsActivity.Companion.getIntent(context, model.getEventUuid(), model.getInterviewUuid(), model.getQuestionUuid());
    }
}
