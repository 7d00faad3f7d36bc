package com.dorvetor.familyphotoframe.api.model.frame;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of frame categories: the total count, the next and previous page URLs (null at the
 * ends) and this page's results.
 */
public final class FrameCategoryResponse {
    private int count;
    private String next;
    private String previous;
    private List<FrameCategory> results = new ArrayList<>();

    public final int getCount() {
        return this.count;
    }

    public final List<FrameCategory> getResults() {
        return this.results;
    }
}
