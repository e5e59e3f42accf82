/*
 * Drives the home screen, and the screens it opens, under Robolectric. Before each test a local
 * ApiServer starts from a JSON data file and a user is signed in through Utils. The tests click
 * views or call listeners, then poll the main looper with await, because the API answers arrive
 * asynchronously. answered and shown turn the seven section lists and containers into bracketed
 * boolean strings, which are compared with fixed patterns such as ALL_BUT_BANNER. Started
 * activities are taken from the shadow's queue of started intents and launched with start.
 */
package com.prilano.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.semamuang.R;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntFunction;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Parallel to LISTS: index i of both arrays is the same section, banner first, which is why
     * both patterns begin with the banner's entry.
     */
    private static final int[] SECTIONS = {R.id.layout_banner, R.id.layout_news, R.id.layout_popular_ebook,
            R.id.layout_new_ebook, R.id.layout_rec_ebook, R.id.layout_popular_video, R.id.layout_new_video};
    private static final int[] LISTS = {R.id.recycler_view_indicator_banner, R.id.recycler_view_news, R.id.recycler_view_popular_ebook,
            R.id.recycler_view_new_ebook, R.id.recycler_view_rec_ebook, R.id.recycler_view_popular_video, R.id.recycler_view_new_video};
    /**
     * Written the way each formats a List of booleans, one entry per index of SECTIONS or LISTS.
     */
    private static final String ALL_BUT_BANNER = "[false, true, true, true, true, true, true]";
    private static final String NONE = "[false, false, false, false, false, false, false]";

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        serve(ApiServer.DEFAULT_DATA);
        // Every test starts with this user, whose name and email the drawer test reads back; tests
        // that need no user call signIn with empty strings.
        Utils.signIn("7", "Malee", "malee@library.example");
    }

    @After
    public void tearDown() {
        // Runs even for the tests that already stopped the server themselves.
        server.stop();
    }

    @Test
    public void launcherOpensMainScreenAndFinishes() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves to HomeActivity. The test expects it to finish at once
        // after starting the main screen with the login flag set.
        Activity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent main = shadowOf(home).getNextStartedActivity();

        assertTrue(home instanceof HomeActivity && home.isFinishing() && main.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        WebView page = (WebView) content(start(main));
        assertEquals("http://library.example/mobile/", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void hamburgerOpensDrawerWithSignedInUser() throws Exception {
        HomeActivity home = open();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.layout_hamburger_menu).performClick();

        // The click starts an animated open, so the test polls, and drawerOpen moves the drawer
        // along in each round.
        assertTrue(await(() -> drawerOpen(drawer)));
        assertEquals("Malee", text(home.findViewById(R.id.txt_username_from_side_nav)));
        assertEquals("malee@library.example", text(home.findViewById(R.id.txt_email_from_side_nav)));
    }

    @Test
    public void settingsItemOpensSettingsAndOtherItemOnlyClosesDrawer() throws Exception {
        HomeActivity home = open();
        NavigationView sideNav = home.findViewById(R.id.side_nav_view);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);

        // Both the side menu item and the bottom bar item with the same id must open the settings
        // screen.
        sideNav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertTrue(start(shadowOf(home).getNextStartedActivity()) instanceof SettingActivity);
        home.findViewById(R.id.bottom_nav_view).findViewById(R.id.menu_setting_display).performClick();
        assertEquals("ตั้งค่าการแสดงผล", text(content(start(shadowOf(home).getNextStartedActivity()))));

        // Opened without animation so that the later close can be awaited from a known open state.
        drawer.openDrawer(GravityCompat.START, false);
        sideNav.getMenu().performIdentifierAction(R.id.menu_home, 0);
        assertTrue(await(() -> !drawerOpen(drawer)));
        // A home item must start nothing; null means the queue of started intents is empty.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void refreshShowsEachSectionByItsOwnAnswer() throws Exception {
        Path noBanners = Files.createTempFile("data", ".json");
        // Renaming the banners key in a copy of the data removes that answer, so only the banner
        // section should stay unanswered and hidden.
        Files.writeString(noBanners, Files.readString(ApiServer.DEFAULT_DATA).replace("\"banners\"", "\"gone\""));
        // The server from setUp is stopped before a new one serves the copy; tearDown then stops
        // the new one.
        server.stop();
        serve(noBanners);

        HomeActivity home = refresh();
        assertTrue(await(() -> answered(home).equals(ALL_BUT_BANNER) && shown(home).equals(ALL_BUT_BANNER)));
    }

    @Test
    public void refreshHidesSectionsWithNoUserAndWithNoServer() throws Exception {
        Utils.signIn("", "", "");
        HomeActivity withoutUser = refresh();
        // With an empty uid, every section must stay hidden even though the server is up.
        assertTrue(await(() -> shown(withoutUser).equals(NONE)));

        Utils.signIn("7", "Malee", "malee@library.example");
        server.stop();
        HomeActivity withoutServer = refresh();
        // With no server every call fails. The sections must stay hidden, and the failure must not
        // destroy the activity.
        assertTrue(await(() -> shown(withoutServer).equals(NONE)) && !withoutServer.isDestroyed());
    }

    @Test
    public void bannerHasOnePageAndOneDotPerBanner() throws Exception {
        HomeActivity home = refreshed();
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        // With two banners and the pager's default offscreen limit, both pages exist as children,
        // in banner order.
        assertEquals("[Reading Week, Book Fair]", each(pager.getChildCount(), i -> text(pager.getChildAt(i))));
        assertEquals(96, home.findViewById(R.id.layout_banner).getLayoutParams().height);
        // Dot 0 is selected on first show. After the move to page 1, only dot 1 may be selected,
        // so the indicator must follow the pager's page change.
        assertEquals("[true, false]", each(2, i -> row(home, R.id.recycler_view_indicator_banner, i).isSelected()));

        pager.setCurrentItem(1);
        assertEquals("[false, true]", each(2, i -> row(home, R.id.recycler_view_indicator_banner, i).isSelected()));
    }

    @Test
    public void newsTapOpensItsPage() throws Exception {
        HomeActivity home = refreshed();
        assertEquals("[New opening hours, Closed on Monday]", titles(home, R.id.recycler_view_news));
        // Position 1 is the second news item; the test expects a view intent to that item's page,
        // not another screen of the app.
        row(home, R.id.recycler_view_news, 1).performClick();

        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://library.example/tm/news/31", page.getDataString());
    }

    @Test
    public void ebookAndVideoListsKeepServerOrderAndTapOpensDetail() throws Exception {
        HomeActivity home = refreshed();
        assertEquals("[River Stories, Temple Art, Rice Farming]", titles(home, R.id.recycler_view_popular_ebook));
        assertEquals("[Temple Art, River Stories, Rice Farming]", titles(home, R.id.recycler_view_new_ebook));
        assertEquals("[Weaving, Cooking Curry]", titles(home, R.id.recycler_view_popular_video));
        assertEquals("[Cooking Curry, Weaving]", titles(home, R.id.recycler_view_new_video));

        // The tapped rows are the third popular e-book and the first new video; each detail screen
        // must then fetch that item by nid and show its title.
        row(home, R.id.recycler_view_popular_ebook, 2).performClick();
        Activity book = start(shadowOf(home).getNextStartedActivity());
        row(home, R.id.recycler_view_new_video, 0).performClick();
        Activity video = start(shadowOf(home).getNextStartedActivity());
        assertTrue(book instanceof BookDetailActivity && video instanceof VideoDetailActivity);
        // Each detail screen fetches its own title, so both are polled until their answers land.
        assertTrue(await(() -> text(content(book)).equals("Rice Farming") && text(content(video)).equals("Cooking Curry")));
    }

    @Test
    public void viewAllLinksOpenListScreensOfTheirAction() throws Exception {
        HomeActivity home = open();
        // Each view-more link is paired with the titles its list screen must show, in server
        // order.
        Object[][] links = {
                {R.id.layout_view_more_news, "[New opening hours, Closed on Monday]"},
                {R.id.layout_view_more_popular_ebook, "[River Stories, Temple Art, Rice Farming]"},
                {R.id.layout_view_more_new_ebook, "[Temple Art, River Stories, Rice Farming]"},
                {R.id.layout_view_more_rec_ebook, "[Temple Art, River Stories]"},
                {R.id.layout_view_more_popular_video, "[Weaving, Cooking Curry]"},
                {R.id.layout_view_more_new_video, "[Cooking Curry, Weaving]"}};
        for (Object[] link : links) {
            home.findViewById((int) link[0]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            Activity screen = start(started);
            // The result of await is not checked here; a missing adapter fails the titles
            // assertion instead, through list returning null.
            await(() -> list(screen, R.id.recycler_view_list) != null);
            assertEquals(started.getStringExtra("KEY_BUNDLE_TITLE"), text(screen.findViewById(R.id.txt_title)));
            assertEquals(link[1], titles(screen, R.id.recycler_view_list));
        }

        // With no user, the list screen must never get an adapter, so await returns false only
        // after its full 5 s.
        Utils.signIn("", "", "");
        Activity screen = Robolectric.buildActivity(ListEbookActivity.class).setup().get();
        assertFalse(await(() -> list(screen, R.id.recycler_view_list) != null));
    }

    private void serve(Path data) throws Exception {
        // Kept in the field so that tearDown stops whichever server is current.
        server = new ApiServer(data).asHttpProxy();
    }

    private static Activity start(Intent intent) throws Exception {
        // The started intent names its target class, so the class is loaded by that name and
        // launched with the same intent, extras included.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** HomeActivity, with its start of MainhomeActivity taken off the started list. */
    private static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /** Pulls to refresh through HomeActivity's own listener. */
    private static HomeActivity refresh() throws Exception {
        HomeActivity home = open();
        // SwipeRefreshLayout has no public getter for its listener, so the private field mListener
        // is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        return home;
    }

    private static HomeActivity refreshed() throws Exception {
        HomeActivity home = refresh();
        // Waits until every list has an adapter. The result is ignored, so a missing answer makes
        // a later assertion fail.
        await(() -> !answered(home).contains("false"));
        return home;
    }

    private static String answered(Activity home) {
        return each(LISTS.length, i -> list(home, LISTS[i]) != null);
    }

    private static String shown(Activity home) {
        return each(SECTIONS.length, i -> home.findViewById(SECTIONS[i]).getVisibility() == View.VISIBLE);
    }

    /** Moves the drawer on as a drawn frame would, then tells whether it is open. */
    private static boolean drawerOpen(DrawerLayout drawer) {
        drawer.computeScroll();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    /** Runs the main looper, where the answers arrive, until done or 5 s have passed. */
    private static boolean await(BooleanSupplier done) throws Exception {
        // 250 rounds of 20 ms give the 5 s limit. The real sleep gives the server's thread time to
        // answer, and idleFor then runs the callbacks posted to the main looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more so that a condition met in the last round still counts.
        return done.getAsBoolean();
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the view passed to setContentView, which fills
        // the whole screen on the detail and settings screens.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static RecyclerView.Adapter<?> list(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static View row(Activity activity, int id, int position) {
        RecyclerView list = activity.findViewById(id);
        // Creates and binds a new holder instead of reading the RecyclerView's children, so any
        // position can be read and clicked even when it has not been laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String titles(Activity activity, int id) {
        return each(list(activity, id).getItemCount(), i -> text(row(activity, id, i)));
    }

    private static String each(int count, IntFunction<Object> item) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(item.apply(i));
        }
        // List.toString gives the bracketed, comma-separated form the patterns use, for example
        // [true, false].
        return items.toString();
    }
}
