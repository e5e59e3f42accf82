/*
 * Supplies a ViewPager with one fragment page per banner; each page is a centered text view
 * showing the banner's title on the banner color. getItem creates a new fragment and passes the
 * title through its arguments bundle under the key title, and onCreateView reads it back from
 * there. Because arguments are kept when the system recreates a fragment, the title survives that
 * recreation.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ilovelibrary.v3.patch1.semamuang.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** One page per banner. */
public class PagerBannerAdapter extends FragmentPagerAdapter {

    private final ArrayList<Banner> banners;

    /**
     * behavior is passed straight to FragmentPagerAdapter, which uses it to decide the lifecycle
     * state of pages that are not current.
     */
    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> banners) {
        super(fragmentManager, behavior);
        this.banners = banners;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("title", banners.get(position).getTitle());
        Fragment page = new BannerFragment();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /** The banner's title on a placeholder: no image loader is in the code. */
    public static class BannerFragment extends Fragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setText(getArguments().getString("title"));
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.color.colorBanner);
            return view;
        }
    }
}
