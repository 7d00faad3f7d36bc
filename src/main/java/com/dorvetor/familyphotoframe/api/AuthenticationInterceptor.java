/*
 * An OkHttp interceptor that copies each outgoing request and sets three headers before passing it
 * down the chain: Authorization from the token given at construction, and X-APP-VERSION and
 * X-APP-ID read from ServiceGenerator at request time. Using header() replaces any existing value
 * rather than appending one.
 */
package com.dorvetor.familyphotoframe.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthenticationInterceptor implements Interceptor {

    private String authToken;

    public AuthenticationInterceptor(String token) {
        this.authToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder builder = original.newBuilder()
                .header("Authorization", authToken);
        builder.header("X-APP-VERSION", ServiceGenerator.INSTANCE.getAppVersion());
        builder.header("X-APP-ID", ServiceGenerator.INSTANCE.getApplicationId());

        Request request = builder.build();
        return chain.proceed(request);
    }
}
