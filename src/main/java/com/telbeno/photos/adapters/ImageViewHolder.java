/*
 * Grid cell for one image. The constructor binds the item view to LayoutWallpaperImageBinding.
 * bindImage loads a URL into the cell with Picasso and routes a tap to WallpaperHandler.
 */
package com.telbeno.photos.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.telbeno.photos.databinding.LayoutWallpaperImageBinding;
import com.telbeno.photos.handler.WallpaperHandler;

/**
 * One cell of a category grid. FirebaseUI creates it through the public (View) constructor.
 */
public class ImageViewHolder extends RecyclerView.ViewHolder {

    private final LayoutWallpaperImageBinding binding;

    public ImageViewHolder(View itemView) {
        super(itemView);
        // DataBindingUtil.bind finds the layout from the root's tag, so itemView must be the root
        // of layout_wallpaper_image.
        binding = DataBindingUtil.bind(itemView);
    }

    /** Loads the image at imageUrl into the cell; a tap on it opens its preview. */
    public void bindImage(Context context, String imageUrl) {
        Picasso.with(context).load(imageUrl).into(binding.wallpaperImage);
        // The listener is replaced on every bind, so a recycled cell opens the URL it shows now.
        binding.wallpaperImage.setOnClickListener(
                view -> new WallpaperHandler().onWallpaperClick(view, imageUrl));
    }
}
