// Stand-in for ADTextView's AdEntity: one rotating text entry.
package com.brioal.adtextviewlib.entity;

public class AdEntity {
    private String mFront;
    private String mBack;
    private String mUrl;

    public AdEntity(String mFront, String mBack, String mUrl) {
        this.mFront = mFront;
        this.mBack = mBack;
        this.mUrl = mUrl;
    }

    public String getFront() {
        return mFront;
    }

    public String getUrl() {
        return mUrl;
    }
}
