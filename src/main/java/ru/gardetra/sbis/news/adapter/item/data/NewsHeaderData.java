/*
 * Mutable holder for a news header that is compared by value, so two instances with equal logo,
 * header text and subheader are equal.
 */
package ru.gardetra.sbis.news.adapter.item.data;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.common.util.CommonUtils;

/**
 * Заголовок новости: логотип, заголовок и подзаголовок.
 */
public class NewsHeaderData {

    @Nullable
    private String logoUrl;
    @Nullable
    private CharSequence header;
    @Nullable
    private String subHeader;

    @Nullable
    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Nullable
    public CharSequence getHeader() {
        return header;
    }

    public void setHeader(@Nullable CharSequence header) {
        this.header = header;
    }

    @Nullable
    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(@Nullable String subHeader) {
        this.subHeader = subHeader;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NewsHeaderData)) {
            return false;
        }
        NewsHeaderData other = (NewsHeaderData) obj;
        // The header is compared by its toString text, so a spanned CharSequence and a String with
        // the same characters match, and any span markup is ignored.
        return CommonUtils.equals(logoUrl, other.logoUrl)
                && CommonUtils.equals(header == null ? null : header.toString(), other.header == null ? null : other.header.toString())
                && CommonUtils.equals(subHeader, other.subHeader);
    }

    @Override
    public int hashCode() {
        // Hashes the header by its text as well, to stay consistent with equals. Null fields
        // contribute 0 and are combined with multiplier 31, so an instance with all fields null
        // hashes to 0.
        int result = logoUrl != null ? logoUrl.hashCode() : 0;
        result = 31 * result + (header != null ? header.toString().hashCode() : 0);
        result = 31 * result + (subHeader != null ? subHeader.hashCode() : 0);
        return result;
    }
}
