package com.prilano.services.model;

/** An e-book or a video; banners and news carry the same two fields. */
public class Content {

    private String nid;
    private String title;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }
}
