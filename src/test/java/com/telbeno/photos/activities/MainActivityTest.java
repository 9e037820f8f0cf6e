/*
 * Robolectric tests of MainActivity against a generated database and a loopback image server.
 * startApp writes the JSON and starts the server and the activity before each test; stopServer
 * shuts the server afterwards. The tests check tab order and titles, and that each tab's grid
 * counts its own node's children. They also check that a page whose view is destroyed drops its
 * data, and that tapping a cell starts ImagePreviewActivity with that cell's URL. The grid and
 * image helpers idle the main looper and reach a page's RecyclerView by adapter position.
 */
package com.telbeno.photos.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.telbeno.photos.Loopback;
import com.telbeno.photos.R;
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

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The database node of each tab, in the order of Const.cat. */
    private static final String[] NODES = {"all", "friend", "family", "time", "Attitude", "love",
            "zindagi", "parent", "status", "shayari", "morning", "night"};

    private HttpServer server;
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void startApp() throws Exception {
        server = Loopback.serveImages();
        // Tab i's node holds i + 2 children, each with its own URL; the first child of "all" has
        // no imageUrl, and the last node is absent.
        JSONObject database = new JSONObject();
        // The loop stops before the last node, so night is absent and its tab must show an empty
        // grid.
        for (int tab = 0; tab < NODES.length - 1; tab++) {
            JSONObject node = new JSONObject();
            // Tab i gets i + 2 children, e.g. all gets 2 and morning, tab 10, gets 12.
            for (int child = 0; child < tab + 2; child++) {
                JSONObject image = new JSONObject();
                // Only all/-k0 lacks an imageUrl. Friend's children, for instance, get the URLs
                // ending in ?friend0, ?friend1 and ?friend2.
                if (tab > 0 || child > 0) {
                    image.put("imageUrl", url(NODES[tab] + child));
                }
                node.put("-k" + child, image);
            }
            database.put(NODES[tab], node);
        }
        // Must come before the activity is built so that its pages read this test's JSON.
        Loopback.useDatabase(database.toString());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = activity.findViewById(R.id.view_pager);
    }

    @After
    public void stopServer() {
        // Frees the port after each test, since every test starts its own server.
        server.stop(0);
    }

    @Test
    public void tabsAreTheTwelveCategoriesInOrder() {
        Class<?>[] fragments = {AllDpFragment.class, FriendsFragment.class, FamilyFragment.class,
                TimeFragment.class, FlowerFragment.class, RomanticFragment.class,
                ZindagiFragment.class, ParentsFragments.class, GodFragment.class,
                ShayariFragment.class, MorningFragment.class, NightFragment.class};
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Twelve pages, one per category, with page i of the class at index i above.
        assertEquals(fragments.length, adapter.getCount());
        for (int tab = 0; tab < fragments.length; tab++) {
            assertEquals(Const.cat[tab], adapter.getPageTitle(tab));
            assertEquals(fragments[tab], adapter.getItem(tab).getClass());
        }
        // The strip is the pager's first child. Its children are the previous, current and next
        // titles, so index 1 must show the first category at start.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        assertEquals(Const.cat[0], ((TextView) strip.getChildAt(1)).getText().toString());
    }

    @Test
    public void eachTabShowsItsOwnNode() throws Exception {
        for (int tab = 0; tab < NODES.length; tab++) {
            pager.setCurrentItem(tab);
            RecyclerView grid = grid(tab);
            // Tab i expects i + 2 cells, e.g. tab 3, time, has 5. The absent night node gives 0.
            int expected = tab < NODES.length - 1 ? tab + 2 : 0;
            assertEquals(NODES[tab], expected, grid.getAdapter().getItemCount());
        }
        pager.setCurrentItem(0);
        RecyclerView grid = grid(0);
        // Cell 1 of all has a URL and must get its drawable within ten seconds. Cell 0 has none
        // and is checked after the wait, so it must stay empty.
        assertTrue(Loopback.await(() -> image(grid, 1).getDrawable() != null));
        assertNull(image(grid, 0).getDrawable());
    }

    @Test
    public void aTabWhoseViewIsDestroyedStopsListening() {
        for (int tab = 0; tab < NODES.length - 1; tab++) {
            // Tabs in the first half jump to 11, the rest to 0. The tab under test is then always
            // beyond the pager's default offscreen limit of one page, so its view is destroyed.
            int away = tab < NODES.length / 2 ? NODES.length - 1 : 0;
            pager.setCurrentItem(away, false);
            // Lets the pager settle on the far tab, so the tab under test starts out without a
            // view.
            shadowOf(Looper.getMainLooper()).idle();
            // The tab's view is made and then destroyed before its node's data arrives.
            pager.setCurrentItem(tab, false);
            // The adapter is taken while the view exists, with no idle since the jump, so no
            // database callback has reached it yet.
            RecyclerView.Adapter<?> destroyed = ((RecyclerView) ((FragmentPagerAdapter) pager
                    .getAdapter()).getItem(tab).getView()).getAdapter();
            pager.setCurrentItem(away, false);
            shadowOf(Looper.getMainLooper()).idle();
            // A nonzero count would show the adapter went on receiving data after its view was
            // destroyed.
            assertEquals(NODES[tab], 0, destroyed.getItemCount());
        }
    }

    @Test
    public void tappingACellPreviewsItsImage() throws Exception {
        // Tab 1 is friend. It sits next to the selected tab 0, within the offscreen limit, so its
        // cells exist without selecting it.
        RecyclerView grid = grid(1);
        // Runs the listener ImageViewHolder put on the image view; cell 1 of friend carries
        // url("friend1").
        image(grid, 1).performClick();

        // Robolectric records started activities instead of launching them, so the intent is read
        // back and the preview is built from it by hand.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(url("friend1"), started.getStringExtra("image_url"));
        ImageView preview = Robolectric.buildActivity(ImagePreviewActivity.class, started).setup()
                .get().findViewById(R.id.preview_image);
        // Waits for Picasso to deliver the loopback image into the preview's image view.
        assertTrue(Loopback.await(() -> preview.getDrawable() != null));
    }

    /** The green placeholder, under a query that tells the cells apart. */
    private String url(String cell) {
        // Loopback uses only the path, so every cell gets the same image. The query keeps URLs
        // distinct for the intent check.
        return "http://" + Loopback.host(server) + "/green.png?" + cell;
    }

    private RecyclerView grid(int tab) {
        // Idling first runs pending page creation, so getView() is set for a page within reach of
        // the current one.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private static ImageView image(RecyclerView grid, int position) {
        // A position without a laid-out holder throws NullPointerException here, as
        // findViewHolderForAdapterPosition then gives null.
        return (ImageView) grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
