package com.prilano.ui.mainhome;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.prilano.utils.Constant;

/** The main screen: the page at KEY_BUNDLE_URL in a WebView that fills the screen. */
public class MainhomeActivity extends AppCompatActivity implements Constant {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(KEY_BUNDLE_URL));
    }
}
