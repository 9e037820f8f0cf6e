/*
 * Provides the data-binding glue for wallpaper items: an image-resource setter and a click action
 * that opens ImagePreviewActivity for one image URL.
 */
package com.telbeno.photos.handler;

import android.content.Context;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.telbeno.photos.activities.ImagePreviewActivity;

public class WallpaperHandler {

    /**
     * Lets layouts bind an int resource id to app:srcCompat on AppCompatImageView.
     */
    @BindingAdapter("app:srcCompat")
    public static void setImageResource(AppCompatImageView imageView, int drawable) {
        imageView.setImageResource(drawable);
    }

    public void onWallpaperClick(View view,String imageUrl) {
        Context cntx = view.getContext();
        Intent intent = new Intent(cntx, ImagePreviewActivity.class);
        // The extra is the image's URL under "image_url", so it must be read with getStringExtra.
        intent.putExtra("image_url", imageUrl);
        // Starting an activity from a Context that is not an Activity throws unless this flag is
        // set.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cntx.startActivity(intent);
    }
}
