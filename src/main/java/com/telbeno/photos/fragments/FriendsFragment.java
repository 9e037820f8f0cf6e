/*
 * Displays the images under the "friend" node of the Firebase Realtime Database in a three-column
 * grid, using the natural layout's binding. onCreateView builds a FirebaseUI adapter and a value
 * listener for that node and stores both. onDestroyView removes that listener and cleans up that
 * adapter, so each view's database listeners end with the view.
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
import com.telbeno.photos.databinding.FragmentNaturalBinding;
import com.telbeno.photos.model.ImageModel;

public class FriendsFragment extends Fragment {


    /**
     * Captured in onCreateView so populateViewHolder can give the image loader a context.
     */
    private Context mContext;
    FragmentNaturalBinding naturalBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;
    public FriendsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        naturalBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_natural, container, false);
        mContext = getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference("friend");
        // Binds to "friend": each child is read as an ImageModel and gets one wallpaper cell, and
        // the adapter follows later additions, edits and removals.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                viewHolder.bindImage(mContext, imageModel.getImageUrl());


            }
        };

        // Lets the RecyclerView skip relayout on item changes, because its own size does not
        // depend on how many images there are.
        naturalBinding.fragmentNaturalRecyclerView.setHasFixedSize(true);
        naturalBinding.fragmentNaturalRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        naturalBinding.fragmentNaturalRecyclerView.setAdapter(mFirebaseAdapter);
        // Rebinds the whole grid whenever anything below "friend" changes. The listener is kept
        // for removal in onDestroyView.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                mFirebaseAdapter.notifyDataSetChanged();
            }

            // A cancelled read is not handled, so the grid keeps whatever it showed before.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return naturalBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view's listener; onCreateView attaches a new one next time.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }

}
