/*
 * Lists one section's items full screen. onCreate sets the title from the intent, builds a query
 * from the signed-in uid and the section's action, and hands it to request. Subclasses override
 * request to pick the endpoint and the adapter. The adapter is set only when a successful answer
 * arrives, so until then, or after a failure, the list has none.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.semamuang.R;
import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** KEY_BUNDLE_TITLE over the whole list of the section KEY_BUNDLE_TYPE_ACTION names, in its order. */
public class ListEbookActivity extends AppCompatActivity implements Constant {

    protected RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        ((TextView) findViewById(R.id.txt_title)).setText(getIntent().getStringExtra(KEY_BUNDLE_TITLE));
        recyclerView = findViewById(R.id.recycler_view_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // String.valueOf turns a missing extra into the text null, so startsWith never receives a
        // null reference; such an action adds no ordering.
        String action = String.valueOf(getIntent().getStringExtra(KEY_BUNDLE_TYPE_ACTION));
        String query = "?uid=" + Utils.getUid();
        // For uid 7, an action such as popularVideo gives
        // ?uid=7&orderby=ib.field_bestsellers_value, while newVideo starts with neither prefix and
        // keeps only the uid.
        if (action.startsWith("popular")) {
            query += "&orderby=ib.field_bestsellers_value";
        }
        if (action.startsWith("rec")) {
            query += "&orderby=recommend";
        }
        request(query);
    }

    protected void request(String query) {
        MyServices.enqueue(MyServices.create().getContents(BASE_URL + "/get_ebooks.json" + query),
                items -> recyclerView.setAdapter(new EbookAdapter(this, items, 0)));
    }
}
