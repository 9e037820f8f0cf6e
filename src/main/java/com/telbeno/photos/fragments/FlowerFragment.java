/*
 * Shows the images under the "Attitude" node of the Firebase Realtime Database as a three-column
 * grid. onCreateView connects a FirebaseUI adapter for that node to the RecyclerView, adds a value
 * listener on the same node, and stores the adapter, reference and listener in fields.
 * onDestroyView reads those fields to detach everything, so it always acts on the objects from the
 * latest onCreateView.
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
import com.telbeno.photos.databinding.FragmentFlowerBinding;
import com.telbeno.photos.model.ImageModel;

/**
 * A simple {@link Fragment} subclass.
 */
public class FlowerFragment extends Fragment {

    FragmentFlowerBinding flowerBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public FlowerFragment() {
        // Required empty public constructor
    }

    /**
     * Set in onCreateView and read by the adapter's bind callback to load images.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        flowerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_flower, container, false);

        mContext = getActivity();

        // The node read here is "Attitude", capitalized; database paths are case-sensitive.
        databaseReference = FirebaseDatabase.getInstance().getReference("Attitude");
        // Each child of the node becomes one ImageModel and one grid cell. The adapter keeps the
        // cells current as the database changes.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                viewHolder.bindImage(mContext, imageModel.getImageUrl());
            }
        };

        flowerBinding.fragmentFlowerRecyclerView.setHasFixedSize(true);
        flowerBinding.fragmentFlowerRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        flowerBinding.fragmentFlowerRecyclerView.setAdapter(mFirebaseAdapter);

        // Any change under the node rebinds every cell. The returned instance is saved so
        // onDestroyView can remove this exact listener.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mFirebaseAdapter.notifyDataSetChanged();
            }

            // When the read is cancelled, nothing is done and the grid keeps its current rows.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        return flowerBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        databaseReference.removeEventListener(valueListener);
        // Stops the adapter listening to the node, so it gets no more updates after the view is
        // gone.
        mFirebaseAdapter.cleanup();
    }



}
