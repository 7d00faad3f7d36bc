/*
 * Pairs an int vipRes with a non-null title, and equals and hashCode use both values, so equal
 * pairs act as the same key in sets and maps.
 */
package com.dorvetor.familyphotoframe.api.model.vip;

import kotlin.jvm.internal.Intrinsics;

public final class VipModel {
    private int vipRes;
    private String title;

    public VipModel(int vipRes, String title) {
        // A null title is rejected at construction, which is what lets hashCode call
        // title.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.vipRes = vipRes;
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getVipRes() {
        return this.vipRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VipModel)) {
            return false;
        } else {
            VipModel model = (VipModel)other;
            if (this.vipRes != model.vipRes) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, model.title);
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, vipRes 1 with title "a" (hash 97) gives 1*31+97 = 128.
        return this.vipRes * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        int vipRes = this.vipRes;
        String title = this.title;
        return "VipModel(vipRes=" + vipRes + ", title=" + title + ")";
    }
}
