/*
 * Same screen and query as the e-book list, but request reads the news endpoint and shows the
 * answer through NewsAdapter.
 */
package com.prilano.ui.reuse.activity;

import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;

/** The news list screen. */
public class ListNewsActivity extends ListEbookActivity {

    @Override
    protected void request(String query) {
        MyServices.enqueue(MyServices.create().getArrayNews(BASE_URL + "/get_news.json" + query),
                items -> recyclerView.setAdapter(new NewsAdapter(this, items, 0)));
    }
}
