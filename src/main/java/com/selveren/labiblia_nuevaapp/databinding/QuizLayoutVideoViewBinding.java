/*
 * Wraps the quiz_layout_video_view layout: it inflates or accepts the layout's root, finds the
 * single FrameLayout child with ID videoView, and keeps both views as final fields so callers can
 * reach them without findViewById. Both inflate overloads end in bind, which is the only place
 * that builds an instance.
 */
package com.selveren.labiblia_nuevaapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selveren.labiblia_nuevaapp.R;

public final class QuizLayoutVideoViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout videoView;

    private QuizLayoutVideoViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout) {
        this.rootView = relativeLayout;
        this.videoView = frameLayout;
    }

    @NonNull
    public static QuizLayoutVideoViewBinding bind(@NonNull View view) {
        int i = R.id.videoView;
        // Returns null when no view under the root carries this ID; the lookup searches the root's
        // descendants, not the root itself.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.videoView);
        if (frameLayout != null) {
            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new QuizLayoutVideoViewBinding((RelativeLayout) view, frameLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static QuizLayoutVideoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching
        // happens explicitly below, which needs a non-null viewGroup whenever z is true.
        View inflate = layoutInflater.inflate(R.layout.quiz_layout_video_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static QuizLayoutVideoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
