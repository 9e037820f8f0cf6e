/*
 * Keeps the image view of one grid cell, looked up once by id when the binding is built.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of layout_wallpaper_image, in the form that the data-binding compiler generates.
 */
public class LayoutWallpaperImageBinding extends ViewDataBinding {

    public final AppCompatImageView wallpaperImage;

    public LayoutWallpaperImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById also matches the root itself; ImageViewHolder dereferences this field
        // without a null check.
        wallpaperImage = root.findViewById(R.id.wallpaper_image);
    }
}
