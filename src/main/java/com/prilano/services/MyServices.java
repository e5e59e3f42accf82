package com.prilano.services;

import com.prilano.services.model.ApiResult;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;

import java.util.ArrayList;
import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** The library's API. Each call takes the full request URL, query included. */
public interface MyServices {

    @GET
    Call<Banners> getBanners(@Url String url);

    @GET
    Call<ArrayNews> getArrayNews(@Url String url);

    @GET
    Call<Contents> getContents(@Url String url);

    /** Built as HomeActivity builds it for each request. */
    static MyServices create() {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MyServices.class);
    }

    /** Sends the call and hands on the items of an HTTP success with result true; other answers are dropped. */
    static <A extends ApiResult<T>, T> void enqueue(Call<A> call, Consumer<ArrayList<T>> items) {
        call.enqueue(new Callback<A>() {
            @Override
            public void onResponse(Call<A> call, Response<A> response) {
                if (response.isSuccessful() && response.body().isResult()) {
                    items.accept(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<A> call, Throwable t) {
            }
        });
    }
}
