/*
 * Same screen and query as the e-book list, but request reads the video endpoint, so any ordering
 * chosen from the action is sent with the video request.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;

/** The video sections' list screen: popularVideo and newVideo. */
public class ListVideoActivity extends ListEbookActivity {

    @Override
    protected void request(String query) {
        MyServices.enqueue(MyServices.create().getContents(BASE_URL + "/get_videos.json" + query),
                items -> recyclerView.setAdapter(new VideoAdapter(this, items, 0)));
    }
}
