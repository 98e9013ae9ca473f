/*
 * Retrofit GET of the latest slider images, returned as a Response wrapping SliderImages.
 */
package com.selveren.labiblia_nuevaapp.retrofit

import com.selveren.labiblia_nuevaapp.model.SliderImages

import retrofit2.Response
import retrofit2.http.GET

interface BibiliaApi {
    @GET("api.php?latest")
    suspend fun getHomePageImages(): Response<SliderImages>

}
