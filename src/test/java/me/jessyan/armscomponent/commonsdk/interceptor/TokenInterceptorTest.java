/*
 * Checks the headers TokenInterceptor adds. A token is stored in the share_data preferences, one
 * call goes through OkHttp to a MockWebServer, and the recorded request is then inspected, with
 * Robolectric backing the Android preferences.
 */
package me.jessyan.armscomponent.commonsdk.interceptor;

import static org.junit.Assert.*;

import com.blankj.utilcode.util.SPUtils;
import okhttp3.*;
import okhttp3.mockwebserver.*;

@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class TokenInterceptorTest {
    @org.junit.Test
    public void headersComeFromStoredToken() throws Exception {
        SPUtils.getInstance("share_data").put("token", "t");
        MockWebServer server = new MockWebServer();
        // The one queued empty response lets execute() return.
        server.enqueue(new MockResponse());
        new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build()
                .newCall(new Request.Builder().url(server.url("/")).build()).execute();
        Headers sent = server.takeRequest().getHeaders();
        assertEquals("t", sent.get("token"));
        // 88 Base64 characters encode 64 bytes, so only the length of the session value is
        // checked, not its content.
        assertEquals(88, sent.get("session").length());
        assertEquals("2", sent.get("gameid"));
    }
}
