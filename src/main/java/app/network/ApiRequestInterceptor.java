/*
 * Adds a shared set of X- headers plus a signature to every outgoing request whose encoded path
 * starts with /api/, and passes all other requests through untouched. intercept reads the clock
 * once, builds the headers, then calls buildSignString with the same request and timestamp and
 * passes its result through StatsTracker into X-Sign. buildSignString works out each header value
 * again on its own. Any change to how intercept derives a header must therefore be mirrored there,
 * or the signed string will no longer describe the headers sent.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.zenvovia.framework.mvvm.config.DeviceTypeEnum;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.zenvovia.framework.mvvm.util.ListSorter;
import com.lanneto.focoShort.bean.setting.ParamBean;

import app.common.util.AppUtils;
import player.StatsTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * API 请求拦截器
 * 用于添加统一的请求头和参数
 */
public class ApiRequestInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The encoded path is tested, so percent-escapes stay as sent. A request to /api with no
        // trailing slash, or to /v1/api/..., is left unmodified.
        String path = originalRequest.url().encodedPath();

        // 只有/api/ 的路径才处理header
        if (path.startsWith("/api/")) {
            // The builder copies the original request. The User-Agent set below replaces any
            // existing one, while every addHeader call appends and keeps earlier values of the
            // same name.
            Request.Builder requestBuilder = originalRequest.newBuilder();

            // 获取许多header公用字段
            String lang = AppUtils.getLanguage();
            // 添加通用请求头
            requestBuilder.header("User-Agent", "okhttp/4.9.3");

            // An empty or null language falls back to es, the same default that buildSignString
            // signs.
            if (!TextUtils.isEmpty(lang)) {
                requestBuilder.addHeader("X-Lang", lang);
            } else {
                requestBuilder.addHeader("X-Lang", "es");
            }

            requestBuilder.addHeader("X-Pkg", "com.focoshort.app");
            requestBuilder.addHeader("X-PkgType", DeviceTypeEnum.MOBILE.getDes());
            // 仅在/api/ 且不是公共接口时添加token
            final String token = DeviceUtil.getToken();
            // The token is sent only when one exists and filterNoTokenPaths is false for this
            // path. Otherwise X-Tkn is still present but empty, matching the empty X-Tkn= entry in
            // the signed string.
            if (!TextUtils.isEmpty(token) && !AppUtils.filterNoTokenPaths(path)) {
                requestBuilder.addHeader("X-Tkn", token);
            } else {
                requestBuilder.addHeader("X-Tkn", "");
            }

            // Read once and passed to buildSignString, so X-Ts and the signed X-Ts= value are
            // identical. Reading the clock twice could make them differ.
            long ts = System.currentTimeMillis();
            requestBuilder.addHeader("X-Ts", ts + "");
            String timezoneId = TimeZone.getDefault().getID();
            requestBuilder.addHeader("X-Tz", timezoneId);
            String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
            requestBuilder.addHeader("X-Dev", uniqueDeviceId);
            String userName = DeviceUtil.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                requestBuilder.addHeader("X-Name", userName.trim());
            } else {
                requestBuilder.addHeader("X-Name", "");
            }

            requestBuilder.addHeader("X-Version", app.common.util.AppUtils.getAppVersionCode() + "");
            requestBuilder.addHeader("X-Referrer", AppUtils.getChannelByMeta());
            requestBuilder.addHeader("X-Brand", Build.BRAND);
            String model = DeviceUtils.getModel();
            requestBuilder.addHeader("X-model", model);
            requestBuilder.addHeader("X-OsVersion", Build.VERSION.RELEASE);
            try {
                // Only ts is shared with the headers above. buildSignString reads the language,
                // token, device id and the rest again itself.
                requestBuilder.addHeader("X-Sign", StatsTracker.get().mkSumStrings(buildSignString(originalRequest, ts)));
                requestBuilder.header("X-Version", app.common.util.AppUtils.getAppVersionCode() + "");
                requestBuilder.addHeader("X-EXT", "2");
                requestBuilder.addHeader("X-Platform", "android");
                String source = DeviceUtil.getSource();
                if (!TextUtils.isEmpty(source)) {
                    requestBuilder.addHeader("X-Source", source.trim());
                } else {
                    requestBuilder.addHeader("X-Source", "");
                }

            } catch (Exception e) {
                // Any failure while signing or reading the source surfaces as an unchecked
                // exception, not as the IOException this method declares.
                throw new RuntimeException(e);
            }

            Request newRequest = requestBuilder.build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(originalRequest);
        }
    }

    /**
     * 构建签名字符串
     */
    public final String buildSignString(Request originalRequest, long ts) {
        // Produces path|METHOD|query|headers. Example: GET /api/list?b=2&a=1 at ts 1000 gives
        // /api/list|GET|a=1&b=2|X-Lang=...&X-Ts=1000&...&X-OsVersion=<release>. A POST to the same
        // path gives /api/list|POST||X-Lang=..., since only GET query parameters are signed.
        String path = originalRequest.url().encodedPath();
        if (path.startsWith("/api/")) {
            StringBuilder sb = new StringBuilder();
            sb.append(path).append("|").append(originalRequest.method()).append("|");

            // This is an exact, case-sensitive match. For any other method the query section stays
            // empty.
            if ("GET".equals(originalRequest.method())) {
                HttpUrl.Builder baseUrl = originalRequest.url().newBuilder();
                // 获取当前url存储的参数
                HttpUrl requestUrl = baseUrl.build();
                // 获取所有参数名-不包含已编码
                Set<String> set1 = requestUrl.queryParameterNames();
                if (!set1.isEmpty()) {
                    List<ParamBean> list1 = new ArrayList<>();
                    // queryParameterNames is a set, so a repeated name is signed once, with the
                    // first decoded value that queryParameter returns.
                    for (String name : set1) {
                        String value = requestUrl.queryParameter(name);
                        ParamBean paramBean = new ParamBean();
                        paramBean.setKey(name);
                        paramBean.setValue(value);
                        list1.add(paramBean);
                    }

                    //docs:一、对参数key按A-Z排序
                    ListSorter.sortList(list1, "key", "ASC");

                    //docs:二、生成sb
                    for (ParamBean map : list1) {
                        sb.append(map.getKey()).append("=").append(encode(map.getValue())).append("&");
                    }
                    // Drops the & left after the last pair. This runs only when at least one
                    // parameter was appended.
                    sb.delete(sb.length() - 1, sb.length());
                }
            }

            sb.append("|");
            // 保持与拦截器中一致的头部准备策略：语言、包名、包类型、token、时间戳、时区、设备、版本、渠道、品牌、型号、系统版本
            String lang = AppUtils.getLanguage();
            if (!TextUtils.isEmpty(lang)) {
                sb.append("X-Lang=").append(encode(lang)).append("&");
            } else {
                sb.append("X-Lang=").append(encode("es")).append("&");
            }
            sb.append("X-Pkg=").append(encode("com.focoshort.app")).append("&");
            sb.append("X-PkgType=").append(DeviceTypeEnum.MOBILE.getDes()).append("&");

            final String token = DeviceUtil.getToken();
            if (!TextUtils.isEmpty(token) && !AppUtils.filterNoTokenPaths(path)) {
                sb.append("X-Tkn=").append(encode(token)).append("&");
            } else {
                sb.append("X-Tkn=").append("").append("&");
            }

            sb.append("X-Ts=").append(ts).append("&");
            String timezoneId = TimeZone.getDefault().getID();
            sb.append("X-Tz=").append(encode(timezoneId)).append("&");
            String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
            sb.append("X-Dev=").append(encode(uniqueDeviceId)).append("&");
            String userName = DeviceUtil.getUserName();
            if (!TextUtils.isEmpty(userName)) {
                sb.append("X-Name=").append(encode(userName.trim())).append("&");
            } else {
                sb.append("X-Name=").append("").append("&");
            }
            sb.append("X-Version=").append(app.common.util.AppUtils.getAppVersionCode()).append("&");
            sb.append("X-Referrer=").append(AppUtils.getChannelByMeta()).append("&");
            sb.append("X-Brand=").append(Build.BRAND).append("&");
            String model = DeviceUtils.getModel();
            sb.append("X-model=").append(model).append("&");
            // The last pair has no trailing &, so the string ends with the OS release.
            sb.append("X-OsVersion=").append(Build.VERSION.RELEASE);

            return sb.toString();
        }
        // Not reached from intercept, which only signs /api/ paths.
        return "";
    }

    public final String encode(String value) {
        return value;
    }

}
