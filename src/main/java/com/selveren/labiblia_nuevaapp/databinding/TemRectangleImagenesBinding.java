/*
 * Binds the tem_rectangle_imagenes layout, a LinearLayout root wrapping one ImageView with ID
 * item; inflate builds the tree, and bind finds the ImageView and stores both views.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class TemRectangleImagenesBinding implements ViewBinding {

    @NonNull
    public final ImageView item;

    @NonNull
    private final LinearLayout rootView;

    private TemRectangleImagenesBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.item = imageView;
    }

    @NonNull
    public static TemRectangleImagenesBinding bind(@NonNull View view) {
        int i = R.id.item;
        // The lookup covers only views beneath the root, so the root LinearLayout itself cannot be
        // the view with ID item.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.item);
        if (imageView != null) {
            return new TemRectangleImagenesBinding((LinearLayout) view, imageView);
        }
        // Thrown when item is absent; getResourceName turns the numeric ID in i into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TemRectangleImagenesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false keeps the new view detached even when a parent is given; the parent
        // then only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.tem_rectangle_imagenes, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TemRectangleImagenesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
