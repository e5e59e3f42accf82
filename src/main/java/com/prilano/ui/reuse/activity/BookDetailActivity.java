/*
 * Shows a single content title. onCreate makes a bare TextView the whole screen and asks the API
 * for the item whose nid came in the intent. When the answer arrives, it writes the first item's
 * title into that view. Subclasses change only the list name, through kind.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.services.MyServices;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

/** Shows the title of the e-book whose nid is in KEY_BUNDLE_NID. */
public class BookDetailActivity extends AppCompatActivity implements Constant {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView title = new TextView(this);
        setContentView(title);

        // With kind ebooks, uid 7 and nid 12, the request is the base URL followed by
        // /get_ebooks.json?uid=7&nid=12.
        String url = BASE_URL + "/get_" + kind() + ".json?uid=" + Utils.getUid()
                + "&nid=" + getIntent().getStringExtra(KEY_BUNDLE_NID);
        MyServices.enqueue(MyServices.create().getContents(url), items -> {
            // An empty answer leaves the view blank instead of failing on get(0).
            if (!items.isEmpty()) {
                title.setText(items.get(0).getTitle());
            }
        });
    }

    /** The API's list the item is read from. */
    protected String kind() {
        return "ebooks";
    }
}
