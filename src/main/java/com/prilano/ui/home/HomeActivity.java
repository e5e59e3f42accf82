/*
 * Builds the library app's home screen: drawer and bottom navigation, a banner pager with a dot
 * indicator, and horizontal lists of news, e-books and videos, each filled from its own JSON
 * request. onCreate wires the app bar, pull-to-refresh and "view all" links, then setupHome
 * immediately opens MainhomeActivity and finishes this one. As a result the content sections are
 * loaded only when a refresh gesture calls requestDataFromApi. Each request method sends one call
 * and, on a good answer, hands the output list to a matching setup method that binds an adapter.
 * Every section starts its own request, and it hides its own layout when that request fails.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.semamuang.R;
import com.ilovelibrary.v3.patch1.semamuang.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implementing both navigation listener interfaces lets the single onNavigationItemSelected below
 * serve the drawer and the bottom bar. Implementing Constant makes BASE_URL and the KEY_BUNDLE_*
 * names usable here without a prefix.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    /**
     * getName gives the fully qualified class name, so log lines carry the whole package path as
     * their tag.
     */
    private final String TAG = HomeActivity.class.getName();

    private ActivityHomeBinding binding;

    private View rootView;
    private Menu menu;

    /**
     * This value is sent as the orderby query parameter for both the popular e-book and the
     * popular video requests, so changing it changes both lists.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    /**
     * This is the orderby value for the recommended e-book list only. The "new" lists send no
     * orderby at all and take whatever order the server returns by default.
     */
    private String orderbyRecommend = "recommend";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the binding is inflated and set as the content view.
        // Every setup method below reaches its views through binding, so none of them may be
        // called before that point.
        super.onCreate(savedInstanceState);

        // ใช้ View Binding => ประกาศ
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        setupAppbar();
        setupOnRefresh();
        setupViewMore();

        // This call comes last so that all the listeners are already attached. Once it runs,
        // finish() is pending and no further setup in this activity takes effect for the user.
        setupHome();
    }

    // เข้าหน้าหลัก
    public void setupHome() {
        // Opens the main home screen with the mobile start URL and a login flag set to true. Both
        // extras are read by the target activity through the shared key constants.
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra(KEY_BUNDLE_URL, "http://library.example/mobile/")
                .putExtra(KEY_BUNDLE_LOGIN, true));
        // Calling finish() removes this activity from the back stack, so pressing Back in
        // MainhomeActivity does not return here.
        finish();
        // Passing 0 for both the enter and the exit animation makes the switch to MainhomeActivity
        // happen with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem selectedItem) {
        // The drawer and the bottom bar both route here by item id. Only the display-settings item
        // has an action, and any other id falls through to the drawer close.
        switch (selectedItem.getItemId()) {

            case R.id.menu_setting_display:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }

        // The drawer is closed after every selection, including those from the bottom bar.
        // Returning true tells the navigation view to mark the item as selected.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    // SwipeRefreshLayout => setOn Refresh : layout ที่ถูกปัดใหม่เพื่อ load ใหม่เลย
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The requests are enqueued and return at once. Because of that, the spinner below is
            // stopped right after the calls are sent rather than when their data arrives, and
            // sections update later as each response comes in.
            requestDataFromApi();

            // หยุดแสดงตัวโหลด
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Seven independent asynchronous calls are started here. Their responses can arrive in any
     * order, and each one shows or hides only its own section, so one failure leaves the other
     * sections untouched.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner() {
        // The full URL, including the uid query taken from Utils.getUid(), is built here and
        // passed to the service method. The Retrofit baseUrl below is still required by the
        // builder.
        String url = BASE_URL + "/get_banners.json?uid=" + Utils.getUid();

        // A new Retrofit instance with a Gson converter is built on every request. The other six
        // request methods repeat this same pattern.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        // Nothing is sent at this point. enqueue below runs the call in the background and
        // delivers the callbacks on the main thread, which lets them touch views directly.
        Call<Banners> call = myServices.getBanners(url);

        call.enqueue(new Callback<Banners>() {

            // success
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A section is shown only when the HTTP status is successful and the body's result
                // flag is true. A non-2xx status or a false flag both hide the banner area, and
                // setupBanner is never reached.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
                else if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
                else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                // onFailure covers network or conversion errors that produce no HTTP response. The
                // section is hidden, and any exception thrown while doing so is caught and
                // ignored.
                Log.d(TAG, "Request banner data fail : " + t);

                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                }
                catch (Exception ex) {

                }
            }
        });
    }

    private void requestNews() {
        String url = BASE_URL + "/get_news.json?uid=" + Utils.getUid();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<ArrayNews> call = myServices.getArrayNews(url);

        call.enqueue(new Callback<ArrayNews>() {

            // success
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                }
                else if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                }
                else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try {
                    binding.layoutNews.setVisibility(View.GONE);
                }
                catch (Exception ex) {

                }
            }
        });
    }

    private void requestPopularEbook() {
        // This asks the e-book endpoint for the popular ordering. It shares the Contents model and
        // the show/hide handling with the other e-book and video requests.
        String url = BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {

            // success
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
                else if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
                else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                }
                catch (Exception ex) {

                }
            }
        });
    }

    private void requestNewEbook() {
        // This is the same e-book endpoint with no orderby parameter, and its result fills the
        // "new" e-book row.
        String url = BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> call = myServices.getContents(url);

        call.enqueue(new Callback<Contents>() {

            // success
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
                else if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
                else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                }
                catch (Exception ex) {

                }
            }
        });
    }

    private void requestRecEbook() {
        // This is the e-book endpoint with the recommended ordering, and its result fills the
        // recommended e-book row.
        String url = BASE_URL + "/get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> call = myServices.getContents(url);
        call.enqueue(new Callback<Contents>() {

            // success
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful())
                {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
                else if (!response.body().isResult())
                {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
                else
                {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try
                {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                }
                catch (Exception ex)
                {

                }
            }
        });
    }

    private void requestPopularVideo() {
        // Videos come from their own endpoint but reuse the popular orderby value defined for
        // e-books.
        String url = BASE_URL + "/get_videos.json?uid=" + Utils.getUid()  + "&orderby=" + orderbyPopular;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> call = myServices.getContents(url);
        call.enqueue(new Callback<Contents>() {

            // success
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful())
                {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
                else if (!response.body().isResult())
                {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
                else
                {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try
                {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                }
                catch (Exception ex)
                {

                }
            }
        });
    }

    private void requestNewVideo() {
        // This is the video endpoint with no orderby parameter, and its result fills the "new"
        // video row.
        String url = BASE_URL + "/get_videos.json?uid=" + Utils.getUid();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices myServices = retrofit.create(MyServices.class);
        Call<Contents> call = myServices.getContents(url);
        call.enqueue(new Callback<Contents>() {

            // success
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful())
                {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
                else if (!response.body().isResult())
                {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
                else
                {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            // fail
            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);

                try
                {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                }
                catch (Exception ex)
                {

                }
            }
        });
    }

    /**
     * The drawer and the bottom navigation are wired first. After that, a click listener is
     * attached to the notification area of the app bar.
     */
    private void setupAppbar() {
        setupSideNav();

        binding.appbar.layoutNotificationMenu.setOnClickListener(view -> {
        });
    }

    private void setupSideNav() {
        // The hamburger button opens the drawer from the start edge, which is the left side in
        // left-to-right layouts.
        binding.appbar.layoutHamburgerMenu.setOnClickListener(view -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });

        // Side Nav
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // The bottom bar uses this activity as its listener too, so its item clicks also go
        // through onNavigationItemSelected and also close the drawer.
        binding.bottomNavView.setOnNavigationItemSelectedListener(this);
        // bringToFront raises the side navigation above its siblings, so it draws over the content
        // and receives touches when open.
        binding.sideNavView.bringToFront();

        // The username and email views live in the drawer's first header view. If that header has
        // no such ids, findViewById returns null and the setText calls below fail.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txt_username_from_side_nav = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txt_email_from_side_nav = headerView.findViewById(R.id.txt_email_from_side_nav);

        txt_username_from_side_nav.setText(Utils.getUserName());
        txt_email_from_side_nav.setText(Utils.getUserEmail());
    }

    private void setupBanner(ArrayList<Banner> banners) {
        // The pager adapter receives the whole banner list. BEHAVIOR_SET_USER_VISIBLE_HINT keeps
        // the older visibility-hint lifecycle for its fragments.
        PagerBannerAdapter adapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        binding.viewPagerBanner.setAdapter(adapter);

        // position gets from event listener
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);


            }

            @Override
            public void onPageSelected(int pageIndex) {
                Log.d(TAG, "onPageSelected position : " + pageIndex);

                // page indicator
                LinearLayoutManager pageManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(pageManager);

                // On every page change a new indicator adapter is built with the selected index,
                // so the highlighted dot moves to match. A new layout manager is set each time as
                // well.
                BannerIndicatorAdapter pageIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, pageIndex);
                binding.recyclerViewIndicatorBanner.setAdapter(pageIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // page indicator
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(manager);

        // Before any page has been selected, the indicator is built with index 0, so the first dot
        // starts highlighted.
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        // Size for get screen
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The display width in pixels is read here because the banner height is derived from it,
        // not from the layout file.
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;

        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        // The height is 0.3 of the screen width. For example, a 1080 px wide screen gives 1080 *
        // 1.5 = 1620, and 1620 / 5 = 324 px, so the banner keeps a fixed ratio of about 10:3.
        params.height = (int)((width * 1.5) / 5);
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The params object returned by getLayoutParams is changed in place. requestLayout makes
        // the view measure again with the new height.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> news) {
        RecyclerView recyclerViewNews = binding.recyclerViewNews;
        recyclerViewNews.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Each tap opens the news page in a Custom Tab. The page URL is built from the tapped
        // item's nid, not from a link field.
        NewsAdapter adapter = new NewsAdapter(this, news, 0);
        recyclerViewNews.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            String newsUrl = "http://library.example/tm/news/" + item.getNid();

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The Custom Tab toolbar is tinted with the app's main color resource so the browser
            // matches the app.
            builder.setToolbarColor(getColor(R.color.colorMain));

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(newsUrl));

        });
    }

    private void setupPopularEbook(ArrayList<Content> etextbooks) {
        RecyclerView recyclerViewPopularEbook = binding.recyclerViewPopularEbook;
        recyclerViewPopularEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        EbookAdapter adapter = new EbookAdapter(this, etextbooks, 0);
        recyclerViewPopularEbook.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            // The same detail screen is used for all three e-book rows. Only the item's nid is
            // passed, and the detail activity must load everything else from it.
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra(KEY_BUNDLE_NID, item.getNid()));
        });
    }

    private void setupNewEbook(ArrayList<Content> etextbooks) {
        RecyclerView recyclerViewNewEbook = binding.recyclerViewNewEbook;
        recyclerViewNewEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        EbookAdapter adapter = new EbookAdapter(this, etextbooks, 0);
        recyclerViewNewEbook.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra(KEY_BUNDLE_NID, item.getNid()));
        });
    }

    private void setupRecEbook(ArrayList<Content> etextbooks) {
        RecyclerView recyclerViewRecEbook = binding.recyclerViewRecEbook;
        recyclerViewRecEbook.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        EbookAdapter adapter = new EbookAdapter(this, etextbooks, 0);
        recyclerViewRecEbook.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class)
                    .putExtra(KEY_BUNDLE_NID, item.getNid()));
        });
    }

    private void setupPopularVideo(ArrayList<Content> videos) {
        RecyclerView recyclerViewPopularVideo = binding.recyclerViewPopularVideo;
        recyclerViewPopularVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        VideoAdapter adapter = new VideoAdapter(this, videos, 0);
        recyclerViewPopularVideo.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            // Both video rows open VideoDetailActivity with only the item's nid, in the same way
            // the e-book rows open the book detail.
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra(KEY_BUNDLE_NID, item.getNid()));
        });
    }

    private void setupNewVideo(ArrayList<Content> videos) {
        RecyclerView recyclerViewNewVideo = binding.recyclerViewNewVideo;
        recyclerViewNewVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        VideoAdapter adapter = new VideoAdapter(this, videos, 0);
        recyclerViewNewVideo.setAdapter(adapter);

        adapter.setItemClickListener((position, item) -> {
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class)
                    .putExtra(KEY_BUNDLE_NID, item.getNid()));
        });
    }

    private void setupViewMore() {
        // ดูทั้งหมด => END ประกาศข่าวสัมพันธ์
        binding.layoutViewMoreNews.setOnClickListener(view -> {
            // The news "view all" link passes only a title. Unlike the e-book and video links
            // below, it sends no action tag.
            startActivity(new Intent(HomeActivity.this, ListNewsActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE, "ข่าวประชาสัมพันธ์"));
        });

        // ดูทั้งหมด => END หนังสืออีบุ๊ก
        binding.layoutViewMorePopularEbook.setOnClickListener(view -> {
            // Each e-book "view all" link opens the same list activity. The KEY_BUNDLE_TYPE_ACTION
            // string (popularEbook, newEbook or recEbook) is what tells that screen which list to
            // show, and the title is only the heading.
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                            .putExtra(KEY_BUNDLE_TITLE, "หนังสือยอดนิยม")
                            .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularEbook"));
        });

        // ดูทั้งหมด => END หนังสืออีบุ๊ก
        binding.layoutViewMoreNewEbook.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE, "หนังสือมาใหม่")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION, "newEbook"));
        });

        // ดูทั้งหมด => END หนังสืออีบุ๊ก
        binding.layoutViewMoreRecEbook.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE, "หนังสือแนะนำ")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION, "recEbook"));
        });

        // ดูทั้งหมด => END วีดิโอ
        binding.layoutViewMorePopularVideo.setOnClickListener(view -> {
            // The video links follow the e-book pattern, passing popularVideo or newVideo as the
            // action tag to the shared video list screen.
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE, "วีดิโอยอดนิยม")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION, "popularVideo"));
        });

        // ดูทั้งหมด => END วีดิโอ
        binding.layoutViewMoreNewVideo.setOnClickListener(view -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class)
                    .putExtra(KEY_BUNDLE_TITLE, "วีดิโอมาใหม่")
                    .putExtra(KEY_BUNDLE_TYPE_ACTION, "newVideo"));
        });
    }

}
