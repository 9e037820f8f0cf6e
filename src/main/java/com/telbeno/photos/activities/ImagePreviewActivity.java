/*
 * Full-screen preview of one image: onCreate inflates activity_image_preview through data binding,
 * then Picasso loads the starting intent's "image_url" extra into the preview view.
 */
package com.telbeno.photos.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.telbeno.photos.R;
import com.telbeno.photos.databinding.ActivityImagePreviewBinding;

/**
 * Shows the image whose URL WallpaperHandler puts under "image_url".
 */
public class ImagePreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImagePreviewBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        // Picasso fetches off the main thread, so the view stays empty until the image is
        // delivered.
        Picasso.with(this).load(getIntent().getStringExtra("image_url")).into(binding.previewImage);
    }
}
