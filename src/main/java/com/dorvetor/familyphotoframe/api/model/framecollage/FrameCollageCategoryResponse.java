package com.dorvetor.familyphotoframe.api.model.framecollage;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of collage categories: the total count, the next and previous page URLs (null at the
 * ends) and this page's results.
 */
public final class FrameCollageCategoryResponse {
    private int count;
    private String next;
    private String previous;
    private List<FrameCollageCategory> results = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<FrameCollageCategory> getResults() {
        return this.results;
    }
}
