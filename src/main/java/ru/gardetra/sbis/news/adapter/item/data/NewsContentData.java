/*
 * Holds the content part of a news item: a header object that always exists, formatted text, a
 * widget body, interview data and an attachment list. Every part except the header can be replaced
 * through a setter; callers change the header by mutating the object that getHeader returns.
 * hasContentData reports whether the header, text or widget body carries anything. equals and
 * hashCode compare items by their content rather than by identity.
 */
package ru.gardetra.sbis.news.adapter.item.data;

import android.text.Spannable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.news.adapter.binding.interview.InterviewData;
import ru.gardetra.sbis.news.util.NewsWidgetBody;
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel;

public class NewsContentData {

    @NonNull
    private final NewsHeaderData header = new NewsHeaderData();
    private Spannable text;
    private NewsWidgetBody widgetBody;
    private InterviewData interviewData;
    private List<AttachmentModel> attachments;

    @NonNull
    public NewsHeaderData getHeader() {
        return header;
    }

    public Spannable getText() {
        return text;
    }

    public void setText(Spannable text) {
        this.text = text;
    }

    public NewsWidgetBody getWidgetBody() {
        return widgetBody;
    }

    public void setWidgetBody(NewsWidgetBody widgetBody) {
        this.widgetBody = widgetBody;
    }

    public InterviewData getInterviewData() {
        return interviewData;
    }

    public void setInterviewData(InterviewData interviewData) {
        this.interviewData = interviewData;
    }

    public List<AttachmentModel> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentModel> attachments) {
        this.attachments = attachments;
    }

    /**
     * Получает признак наличия контента.
     * @return {@code true}, если контент присутствует, иначе {@code false}.
     */
    public boolean hasContentData() {
        return !TextUtils.isEmpty(getHeader().getLogoUrl()) ||
                !TextUtils.isEmpty(getHeader().getHeader()) ||
                getText() != null ||
                getWidgetBody() != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof NewsContentData)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        NewsContentData newsContentData = (NewsContentData) obj;

        // The reference check passes when both fields are the same list or both are null.
        // Otherwise both lists must be non-null, the same size and equal element by element in
        // order, so [a, b] and [b, a] are unequal.
        if (attachments != newsContentData.attachments) {
            if ((this.attachments == null) || (newsContentData.attachments == null)) {
                return false;
            }
            if (this.attachments.size() != newsContentData.attachments.size()) {
                return false;
            }
            for (int i = 0; i < this.attachments.size(); i++) {
                if (!CommonUtils.equals(attachments.get(i), newsContentData.attachments.get(i))) {
                    return false;
                }
            }
        }

        if (interviewData != null ? !interviewData.equals(newsContentData.interviewData) : newsContentData.interviewData != null) {
            return false;
        }

        // TextUtils.equals compares the character content of the two Spannables, so text with the
        // same characters but different spans still counts as equal.
        return CommonUtils.equals(header, newsContentData.header)
                && TextUtils.equals(text, newsContentData.getText())
                && CommonUtils.equals(widgetBody, newsContentData.getWidgetBody());
    }

    @Override
    public int hashCode() {
        int result = header.hashCode();
        // The text is hashed through toString so that the hash, like equals, depends only on the
        // characters and not on the spans.
        result = 31 * result + (text != null ? text.toString().hashCode() : 0);
        result = 31 * result + (widgetBody != null ? widgetBody.hashCode() : 0);
        result = 31 * result + (interviewData != null ? interviewData.hashCode() : 0);
        if (attachments != null) {
            for (int i = 0; i < attachments.size(); i++) {
                result = 31 * result + attachments.hashCode();
            }
        }
        return result;
    }
}
