/*
 * Builds the app's main screen as a ViewPager of twelve category fragments. onCreate binds
 * activity_main, creates the fragment array once, and gives the pager an anonymous
 * FragmentPagerAdapter. That adapter serves pages by position from the array and tab titles by the
 * same position from Const.cat.
 */
package com.telbeno.photos.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import com.telbeno.photos.R;
import com.telbeno.photos.databinding.ActivityMainBinding;
import com.telbeno.photos.fragments.AllDpFragment;
import com.telbeno.photos.fragments.FamilyFragment;
import com.telbeno.photos.fragments.FlowerFragment;
import com.telbeno.photos.fragments.FriendsFragment;
import com.telbeno.photos.fragments.GodFragment;
import com.telbeno.photos.fragments.MorningFragment;
import com.telbeno.photos.fragments.NightFragment;
import com.telbeno.photos.fragments.ParentsFragments;
import com.telbeno.photos.fragments.RomanticFragment;
import com.telbeno.photos.fragments.ShayariFragment;
import com.telbeno.photos.fragments.TimeFragment;
import com.telbeno.photos.fragments.ZindagiFragment;
import com.telbeno.photos.util.Const;

/**
 * The start: one tab a category, in the order and with the titles of Const.cat.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The order must match Const.cat, since page i shows fragments[i] under the title
        // Const.cat[i]. The array is final so the adapter's inner methods can capture it.
        final Fragment[] fragments = {new AllDpFragment(), new FriendsFragment(),
                new FamilyFragment(), new TimeFragment(), new FlowerFragment(),
                new RomanticFragment(), new ZindagiFragment(), new ParentsFragments(),
                new GodFragment(), new ShayariFragment(), new MorningFragment(),
                new NightFragment()};
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Always returns the same instance. FragmentPagerAdapter asks for a position only
                // when the fragment manager does not already hold that page's fragment.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Const.cat needs at least getCount() entries, or a title lookup throws
                // ArrayIndexOutOfBoundsException.
                return Const.cat[position];
            }
        });
    }
}
