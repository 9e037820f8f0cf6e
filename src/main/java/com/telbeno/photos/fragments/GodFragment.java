/*
 * Presents the images under the "status" node of the Firebase Realtime Database as a three-column
 * grid. onCreateView creates a FirebaseUI adapter for the node, attaches it to the RecyclerView
 * and registers a value listener on the same node, keeping all three objects in fields.
 * onDestroyView undoes that registration using those fields, so the fields must still hold the
 * objects from the current view.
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
import com.telbeno.photos.databinding.FragmentGodBinding;
import com.telbeno.photos.model.ImageModel;

public class GodFragment extends Fragment {

    FragmentGodBinding godBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public GodFragment() {
        // Required empty public constructor
    }

    /**
     * Holds the activity from onCreateView so the adapter can load images with it.
     */
    private Context mContext;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        godBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_god, container, false);


        mContext = getActivity();


        // Reads the "status" node, not a node named after this fragment.
        databaseReference = FirebaseDatabase.getInstance().getReference("status");
        // FirebaseUI maps each child of "status" to an ImageModel and one cell, and keeps the list
        // synchronized with the database.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                viewHolder.bindImage(mContext, imageModel.getImageUrl());


            }
        };

        // Lets the RecyclerView avoid relayout on item changes, because its size does not depend
        // on the number of images.
        godBinding.fragmentGodRecyclerView.setHasFixedSize(true);
        godBinding.fragmentGodRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        godBinding.fragmentGodRecyclerView.setAdapter(mFirebaseAdapter);
        // Any change under the node triggers a full rebind of the grid. The instance is kept so
        // this exact listener can be removed.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                mFirebaseAdapter.notifyDataSetChanged();

            }

            // When the read is cancelled, nothing is done, so the grid stays as it was.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return godBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        databaseReference.removeEventListener(valueListener);
        // Ends the adapter's own listening, which is separate from the value listener removed
        // above.
        mFirebaseAdapter.cleanup();
    }


}
