package com.branorix.listatrivia.iniciarespanol.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selveren.labiblia_nuevaapp.databinding.QuizActivitySplashBinding;

/**
 * The trivia entry: shows the trivia splash. The build holds no trivia game beyond this screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the trivia splash through view binding; the binding's root becomes the whole
        // content view.
        QuizActivitySplashBinding binding = QuizActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
