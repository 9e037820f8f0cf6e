/*
 * Keeps the main layout's ViewPager, found by id once when the binding is created.
 */
package com.telbeno.photos.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.telbeno.photos.R;

/**
 * Binding of activity_main, in the form that the data-binding compiler generates.
 */
public class ActivityMainBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Null when the inflated root has no view_pager id anywhere in its tree.
        viewPager = root.findViewById(R.id.view_pager);
    }
}
