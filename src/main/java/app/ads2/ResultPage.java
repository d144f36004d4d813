/*
 * Immutable page of results with metadata, an int position and a long timestamp; static getters
 * read each field from a given page.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class ResultPage {
    public final List items;
    public final PageMetadata metadata;
    public final int position;
    public final long timestamp;

    public ResultPage(ArrayList items, PageMetadata metadata, int position, long timestamp) {
        // The list is stored as passed, so later changes to the caller's ArrayList show through
        // items.
        this.items = items;
        this.metadata = metadata;
        this.position = position;
        this.timestamp = timestamp;
    }

    public static int getPosition(ResultPage resultPage) {
        return resultPage.position;
    }

    public static long getTimestamp(ResultPage resultPage) {
        return resultPage.timestamp;
    }

    public static List getItems(ResultPage resultPage) {
        return resultPage.items;
    }

    public static PageMetadata getMetadata(ResultPage resultPage) {
        return resultPage.metadata;
    }
}
