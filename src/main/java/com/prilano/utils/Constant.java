package com.prilano.utils;

/** Names shared by the screens: intent extra keys and the API's base URL. */
public interface Constant {
    String KEY_BUNDLE_URL = "KEY_BUNDLE_URL";
    String KEY_BUNDLE_LOGIN = "KEY_BUNDLE_LOGIN";
    String KEY_BUNDLE_NID = "KEY_BUNDLE_NID";
    String KEY_BUNDLE_TITLE = "KEY_BUNDLE_TITLE";
    String KEY_BUNDLE_TYPE_ACTION = "KEY_BUNDLE_TYPE_ACTION";

    String BASE_URL = "http://library.example/api/";
}
