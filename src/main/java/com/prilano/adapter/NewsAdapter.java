package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

/** News rows show their titles as e-book rows do. */
public class NewsAdapter extends EbookAdapter {

    public NewsAdapter(Context context, ArrayList<News> news, int type) {
        super(context, news, type);
    }
}
