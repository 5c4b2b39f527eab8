/*
 * Runs ApiRequestInterceptor inside a real OkHttp chain. The last interceptor records the request
 * and answers 200 itself, so no network call is made. A second test checks ListSorter ordering by
 * a field name. Robolectric with a plain Application supplies the Android context that DeviceUtil
 * needs for storing the token.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.lanneto.focoShort.bean.setting.ParamBean;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.ListSorter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** /api/ requests carry the token and package headers; other paths go out unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestInterceptorTest {
    @Test
    public void addsHeadersOnlyToApiPaths() throws Exception {
        DeviceUtil.saveToken("tok-1");
        // A one-element array lets the lambda record the request; each call overwrites it, so each
        // assertion sees only the latest request.
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiRequestInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("{}", null)).build();
                }).build();
        client.newCall(new Request.Builder().url("http://localhost/api/hub/my-lists").build()).execute();
        assertEquals("tok-1", sent[0].header("X-Tkn"));
        assertEquals("com.focoshort.app", sent[0].header("X-Pkg"));
        client.newCall(new Request.Builder().url("http://localhost/hub/theme").build()).execute();
        // The slot now holds the request for the path without /api/, which must carry no token
        // header.
        assertNull(sent[0].header("X-Tkn"));
    }

    /** The signature's parameter sort, on a field that a subclass inherits and that may be null. */
    @Test
    public void sortsByAnInheritedFieldWithNullsFirst() {
        List<ParamBean> params = new ArrayList<>();
        for (String value : new String[]{"b", null, "a"}) {
            // An anonymous subclass, so "value" is a field inherited from ParamBean rather than
            // one declared on the runtime class.
            ParamBean param = new ParamBean() { };
            param.setValue(value);
            params.add(param);
        }
        ListSorter.sortList(params, "value", "ASC");
        // With "ASC" the null value is expected ahead of "a" and "b".
        assertEquals(Arrays.asList(null, "a", "b"), params.stream().map(ParamBean::getValue).collect(Collectors.toList()));
    }
}
