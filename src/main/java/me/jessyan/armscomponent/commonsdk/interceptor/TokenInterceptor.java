/*
 * An OkHttp interceptor that stamps each outgoing request with token, session and gameid headers
 * before passing it down the chain. The token comes from the share_data preferences, and the
 * session value is built from it and the current time, so it changes from one request to the next.
 */
package me.jessyan.armscomponent.commonsdk.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.goodl.aes.FooTools;

import java.io.IOException;

import me.jessyan.armscomponent.commonsdk.utils.RsaEncryptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public  class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SPUtils.getInstance("share_data").getString("token");
        // session is built from the token plus the current time
        String sessionSource = token+"&"+System.currentTimeMillis();

        String session = "";
        try {
           // The source string goes through RsaEncryptor.encrypt with the embedded key string, and
           // the result then goes through FooTools.method01.
           session = FooTools.method01(RsaEncryptor.encrypt(sessionSource, "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAIm6iqxL+advzQgTZtIv/0CZKy8nYBffHMHACaXf3YpfPdK2SzXYBSl7nZ/8SNoozlyXFow/BXtkzHT+8kAkBEECAwEAAQ=="));
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption fails, the request is still sent, with an empty session header.
            session = "";
            Log.e("Log","encrypt error");
        }

        // addHeader appends rather than replaces, so any header the caller already set under these
        // names is kept alongside the new one.
        Request request = chain.request()
                .newBuilder()
                .addHeader("token",  TextUtils.isEmpty(token) ? "" : token)
                .addHeader("session",session)
                .addHeader("gameid","2")
                .build();
        return chain.proceed(request);
    }
}
