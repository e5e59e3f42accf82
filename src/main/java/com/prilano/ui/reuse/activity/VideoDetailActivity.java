package com.prilano.ui.reuse.activity;

/** Shows the title of the video whose nid is in KEY_BUNDLE_NID. */
public class VideoDetailActivity extends BookDetailActivity {

    @Override
    protected String kind() {
        return "videos";
    }
}
