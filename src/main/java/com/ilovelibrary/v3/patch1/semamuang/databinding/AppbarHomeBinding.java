/*
 * Gives typed access to the two menu views inside the home screen's top bar. bind casts the given
 * view to LinearLayout, and the constructor looks up both views once.
 */
package com.ilovelibrary.v3.patch1.semamuang.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ilovelibrary.v3.patch1.semamuang.R;

/** View binding for layout/appbar_home.xml, written by hand in the form view binding generates. */
public final class AppbarHomeBinding {

    private final LinearLayout rootView;
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private AppbarHomeBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppbarHomeBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the view is not a LinearLayout; ActivityHomeBinding calls
        // this with the view it found by id appbar.
        return new AppbarHomeBinding((LinearLayout) rootView);
    }
}
