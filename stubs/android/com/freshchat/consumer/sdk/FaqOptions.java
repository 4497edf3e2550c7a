// Stand-in for the Freshchat SDK's FaqOptions (com.freshchat.consumer.sdk): what the FAQ screen shows.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class FaqOptions {
    /**
     * Only CATEGORY exists in this stub; the SDK's FilterType also has ARTICLE.
     */
    public enum FilterType {
        CATEGORY
    }

    ArrayList<String> tags = new ArrayList<>();
    String filteredViewTitle;
    FilterType filterType;
    ArrayList<String> contactUsTags = new ArrayList<>();
    String contactUsTitle;

    public FaqOptions filterByTags(List<String> tags, String filteredViewTitle, FilterType filterType) {
        this.tags = new ArrayList<>(tags);
        this.filteredViewTitle = filteredViewTitle;
        this.filterType = filterType;
        return this;
    }

    public FaqOptions filterContactUsByTags(List<String> tags, String contactUsTitle) {
        this.contactUsTags = new ArrayList<>(tags);
        this.contactUsTitle = contactUsTitle;
        return this;
    }
}
