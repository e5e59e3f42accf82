/*
 * Gives typed access to the views of the home screen's layout: a drawer root holding the top bar,
 * bottom and side navigation, a pull-to-refresh area, a banner pager with its dot list, and six
 * content sections. inflate builds the layout with no parent and hands its root to bind. bind
 * casts that root to DrawerLayout and passes it to the private constructor, which looks up each
 * view by id once and keeps it in a final field. The top bar's two menu views are reached through
 * the appbar binding, not through fields here.
 */
package com.ilovelibrary.v3.patch1.semamuang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.semamuang.R;

/** View binding for layout/activity_home.xml, written by hand in the form view binding generates. */
public final class ActivityHomeBinding {

    /**
     * The layout root that getRoot returns; it is the same object as drawerLayout.
     */
    private final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final AppbarHomeBinding appbar;
    public final BottomNavigationView bottomNavView;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Banner section: its container, the pager that shows the pages, and the list of indicator
     * dots.
     */
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    /**
     * From here on, each content section has three views in the same order: its container, a
     * view-more text and the list of its items.
     */
    public final LinearLayout layoutNews;
    public final TextView layoutViewMoreNews;
    public final RecyclerView recyclerViewNews;
    public final LinearLayout layoutPopularEbook;
    public final TextView layoutViewMorePopularEbook;
    public final RecyclerView recyclerViewPopularEbook;
    public final LinearLayout layoutNewEbook;
    public final TextView layoutViewMoreNewEbook;
    public final RecyclerView recyclerViewNewEbook;
    public final LinearLayout layoutRecEbook;
    public final TextView layoutViewMoreRecEbook;
    public final RecyclerView recyclerViewRecEbook;
    public final LinearLayout layoutPopularVideo;
    public final TextView layoutViewMorePopularVideo;
    public final RecyclerView recyclerViewPopularVideo;
    public final LinearLayout layoutNewVideo;
    public final TextView layoutViewMoreNewVideo;
    public final RecyclerView recyclerViewNewVideo;

    /**
     * Only inflate and bind can create an instance. Every lookup runs once here, and the fields
     * never change afterwards.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
        drawerLayout = rootView;
        // The view with id appbar must exist and be a LinearLayout, because AppbarHomeBinding.bind
        // casts it and then searches inside it.
        appbar = AppbarHomeBinding.bind(rootView.findViewById(R.id.appbar));
        // findViewById returns null for an id the layout lacks, so a missing view leaves its field
        // null instead of failing here.
        bottomNavView = rootView.findViewById(R.id.bottom_nav_view);
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Because there is no parent and attachToRoot is false, the root comes back detached; the
        // caller must place it, for example with setContentView(getRoot()).
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given view is not a DrawerLayout, for example
        // when a child of the layout is passed instead of its root.
        return new ActivityHomeBinding((DrawerLayout) rootView);
    }
}
