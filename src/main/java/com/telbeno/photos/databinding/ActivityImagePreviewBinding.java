/*
 * Keeps the preview layout's image view, looked up once by id when the binding is created.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of activity_image_preview, in the form that the data-binding compiler generates.
 */
public class ActivityImagePreviewBinding extends ViewDataBinding {

    public final AppCompatImageView previewImage;

    public ActivityImagePreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Stays null when the root holds no view with id preview_image. findViewById also matches
        // the root itself.
        previewImage = root.findViewById(R.id.preview_image);
    }
}
