/*
 * Displays the images stored under the "all" node of the Firebase Realtime Database as a
 * three-column grid. onCreateView inflates the layout and builds a FirebaseUI adapter and a value
 * listener, both bound to that node, and keeps them in fields. onDestroyView later detaches those
 * same instances, so the two methods work as a pair for each created view.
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
import com.telbeno.photos.databinding.FragmentLoveBinding;
import com.telbeno.photos.model.ImageModel;

public class AllDpFragment extends Fragment {

    FragmentLoveBinding loveBinding;
    FirebaseRecyclerAdapter<ImageModel, ImageViewHolder> mFirebaseAdapter;
    DatabaseReference databaseReference;
    ValueEventListener valueListener;
    Context mContext;

    public AllDpFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        loveBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_love, container, false);

        // Stored in a field because the adapter callback below passes this context to the image
        // loader.
        mContext = getActivity();

        databaseReference = FirebaseDatabase.getInstance().getReference("all");
        // FirebaseUI turns each child of the node into an ImageModel and inflates one wallpaper
        // cell for it. It also tracks added, changed and removed children by itself.
        mFirebaseAdapter = new FirebaseRecyclerAdapter<ImageModel, ImageViewHolder>(ImageModel.class, R.layout.layout_wallpaper_image, ImageViewHolder.class, databaseReference) {
            @Override
            protected void populateViewHolder(ImageViewHolder viewHolder, ImageModel imageModel, int position) {
                viewHolder.bindImage(mContext, imageModel.getImageUrl());
            }
        };

        // Lets the RecyclerView skip a full relayout when items change, on the premise that its
        // own size does not follow the adapter contents.
        loveBinding.fragmentLoveRecyclerView.setHasFixedSize(true);
        loveBinding.fragmentLoveRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        loveBinding.fragmentLoveRecyclerView.setAdapter(mFirebaseAdapter);

        // Fires on any change below the node and rebinds the whole grid. The returned instance is
        // kept so it can be removed later.
        valueListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                mFirebaseAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


        return loveBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this view's listener so no refresh reaches an adapter whose grid is gone. The
        // next onCreateView adds a new one.
        databaseReference.removeEventListener(valueListener);
        mFirebaseAdapter.cleanup();
    }


}
