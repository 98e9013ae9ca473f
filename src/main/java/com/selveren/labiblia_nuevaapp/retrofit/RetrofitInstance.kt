package com.selveren.labiblia_nuevaapp.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInstance {

    /**
     * Retrofit.Builder.baseUrl rejects a value that is not an http or https URL ending in a slash,
     * so this is the host of BibiliaApi's "api.php?latest", with its trailing slash.
     */
    val baseUrl = "https://media.example/"

    /**
     * Builds a new Retrofit instance on every call rather than reusing one.
     */
    fun getInstance(): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
