package com.quavetro.camera.view.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page of the photo preview: shows the image file at the path it was created with.
 */
public class PhotoFragment extends Fragment {
    private static final String KEY_PATH = "path";

    public static PhotoFragment newInstance(String path) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A file that is missing or not an image leaves the page empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString(KEY_PATH)));
        return imageView;
    }
}
