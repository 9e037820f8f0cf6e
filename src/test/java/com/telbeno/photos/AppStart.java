/*
 * Runs the whole app once under Robolectric with native graphics and no assertions. start serves
 * images on loopback, fills the sample database's {host} placeholders, and launches MainActivity.
 * It then prints every tab title and waits until each cell of the shown tab that has a URL holds a
 * drawable. Finally it prints each cell's state and saves a PNG of the window. The image helper
 * gives null both for a cell not laid out and for one whose drawable has not arrived.
 */
package com.telbeno.photos;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.sun.net.httpserver.HttpServer;
import com.telbeno.photos.activities.MainActivity;
import com.telbeno.photos.model.ImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as its host does, on the sample database in stubs/ with its images served from
 * this machine, prints what the screen shows and writes target/screenshot.png. README says how to
 * run it; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server must be up first, because its port only exists once it is bound and the URLs
        // need it.
        HttpServer server = Loopback.serveImages();
        String sample = new String(Files.readAllBytes(Paths.get("stubs/sample-database.json")),
                StandardCharsets.UTF_8);
        // Every {host} in the sample becomes the server's "address:port". This must happen before
        // the activity is built so its pages read this database.
        Loopback.useDatabase(sample.replace("{host}", Loopback.host(server)));

        // setup() drives create, start, resume and visible, so the pager and its adapter exist
        // when this returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        for (int tab = 0; tab < tabs.getCount(); tab++) {
            System.out.println("tab " + tab + ": " + tabs.getPageTitle(tab));
        }
        // Running pending main-thread work, such as the pager's fragment transactions, gives the
        // current page its view before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's root view is cast straight to RecyclerView and its adapter to
        // FirebaseRecyclerAdapter. This relies on the fragment's layout and adapter being exactly
        // those.
        RecyclerView grid = (RecyclerView) tabs.getItem(pager.getCurrentItem()).getView();
        @SuppressWarnings("unchecked")
        FirebaseRecyclerAdapter<ImageModel, ?> cells =
                (FirebaseRecyclerAdapter<ImageModel, ?>) grid.getAdapter();
        // Cells whose child has no imageUrl are skipped, since Picasso gives them nothing to show.
        // await's result is not checked, so after ten seconds any late cell is simply printed as
        // "no image".
        Loopback.await(() -> {
            for (int cell = 0; cell < cells.getItemCount(); cell++) {
                if (cells.getItem(cell).getImageUrl() != null && image(grid, cell) == null) {
                    return false;
                }
            }
            return true;
        });
        System.out.println("shown: " + tabs.getPageTitle(pager.getCurrentItem()));
        for (int cell = 0; cell < cells.getItemCount(); cell++) {
            System.out.println("cell " + cell + ": " + cells.getItem(cell).getImageUrl() + ", "
                    + (image(grid, cell) != null ? "image shown" : "no image"));
        }

        // The decor view has its size from setup(); the bitmap copies that size and the draw call
        // renders the whole window into it.
        View window = activity.getWindow().getDecorView();
        Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // FileOutputStream does not create folders, so target must already exist. The quality of
        // 100 is ignored for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
        // A delay of 0 closes the server without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * Assumes the holder's item view is the ImageView itself. Returns null when the position has
     * no laid-out holder or when the image has not been set yet.
     */
    private static Object image(RecyclerView grid, int cell) {
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(cell);
        return holder == null ? null : ((ImageView) holder.itemView).getDrawable();
    }
}
