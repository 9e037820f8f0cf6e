/*
 * Lists the images stored under the "family" node of the Firebase Realtime Database in a
 * three-column grid. Each onCreateView creates a new database reference, FirebaseUI adapter and
 * value listener and keeps them in fields. onDestroyView detaches exactly those objects, so it
 * relies on onCreateView having run first.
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
import com.telbeno.photos.databinding.FragmentFamilyBinding;
import com.telbeno.photos.model.ImageModel;

public class FamilyFragment extends Fragment {

    FragmentFamilyBinding familyBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;

    public FamilyFragment() {
        // Required empty public constructor
    }

    /**
     * The activity captured in onCreateView. The adapter uses it when it loads each image.
     */
    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        familyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_family, container, false);

        mContext = getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference("family");

        // The adapter reads each child of "family" as an ImageModel and shows it in one
        // layout_wallpaper_image cell. It updates itself as children are added, changed or
        // removed.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                // Only the model's image URL reaches the cell; the position argument is not used.
                viewHolder.bindImage(mContext, imageModel.getImageUrl());


            }
        };

        familyBinding.fragmentFamilyRecyclerView.setHasFixedSize(true);
        familyBinding.fragmentFamilyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        familyBinding.fragmentFamilyRecyclerView.setAdapter(mFirebaseAdapter);

        // Asks for a full rebind of the grid on any change below "family", on top of the adapter's
        // own per-item updates.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {


                mFirebaseAdapter.notifyDataSetChanged();

            }

            // When the read is cancelled, nothing happens and the grid keeps the rows it already
            // shows.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return familyBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        databaseReference.removeEventListener(valueListener);
        // Ends the adapter's own database listening, which is separate from the value listener
        // removed just above.
        mFirebaseAdapter.cleanup();
    }


}
