/*
 * Displays the images under the "night" node of the Firebase Realtime Database in a three-column
 * grid. onCreateView inflates the layout, creates a FirebaseUI adapter and a value listener for
 * that node, and keeps both in fields. onDestroyView detaches exactly those objects, so a new view
 * gets fresh ones and the old ones stop receiving updates.
 */
package com.telbeno.photos.fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telbeno.photos.R;
import com.telbeno.photos.adapters.ImageViewHolder;
import com.telbeno.photos.databinding.FragmentNightBinding;
import com.telbeno.photos.model.ImageModel;

public class NightFragment extends Fragment {

    FragmentNightBinding nightBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public NightFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onCreateView so the adapter's bind callback can load images with the activity.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        nightBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_night, container, false);
        mContext = getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference("night");
        // The adapter reads each child of "night" as an ImageModel, shows it in one wallpaper
        // cell, and follows later changes to the children.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                viewHolder.bindImage(mContext, imageModel.getImageUrl());


            }
        };

        // Lets the RecyclerView skip relayout on item changes, since its own dimensions do not
        // change with the data.
        nightBinding.fragmentNightRecyclerView.setHasFixedSize(true);
        nightBinding.fragmentNightRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        nightBinding.fragmentNightRecyclerView.setAdapter(mFirebaseAdapter);

        // Forces a full rebind on any change under "night", beyond the adapter's own item updates.
        // The instance is kept for removal.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                mFirebaseAdapter.notifyDataSetChanged();

            }

            // When the read is cancelled, nothing happens and the current grid stays on screen.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return nightBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onCreateView before the adapter is cleaned up on the next
        // line.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }


}
