/*
 * Stores a user profile as JSON in the disk cache, asks UserCacheManager to refresh after that
 * write, then copies individual fields into DeviceUtil storage. One shared instance is reached
 * through getInstance.
 */
package app.common.util;

import android.text.TextUtils;

import cache.AppDataStore;
import com.zenvovia.framework.mvvm.util.DeviceUtil;
import com.lanneto.focoShort.bean.setting.UserInfoBean;

/**
 * Persists user information to the disk cache and saved settings
 */
public class UserInfoManager {

    public static UserInfoManager getInstance(){
        return InstanceHolder.INSTANCE;
    }
    public UserInfoManager(){ }

    /**
     * Skey, token, name and website are passed on only when non-empty, so an empty value leaves
     * what was saved for that field before untouched. The vod link and Cust_type value are always
     * passed, even when null or empty.
     */
    public void saveUserInfo(UserInfoBean userInfoBean){
        AppDataStore.getDiskCache().putString("USER_INFO_CACHE", GsonUtil.GsonString(userInfoBean));
        UserCacheManager.getInstance().updateUserCache();
        if(!TextUtils.isEmpty(userInfoBean.getSkey())){
            DeviceUtil.savePlayKey(userInfoBean.getSkey());
        }
        if(!TextUtils.isEmpty(userInfoBean.getToken())){
            DeviceUtil.saveToken(userInfoBean.getToken());
        }
        if(!TextUtils.isEmpty(userInfoBean.getName())){
            DeviceUtil.saveUserName(userInfoBean.getName());
        }
        if(!TextUtils.isEmpty(userInfoBean.getWebsite())){
            DeviceUtil.saveWebSite(userInfoBean.getWebsite());
        }
        DeviceUtil.saveVodUrl(userInfoBean.getVod_link());
        DeviceUtil.saveTrial(userInfoBean.getCust_type());
    }

    public static abstract class InstanceHolder {
        public static final UserInfoManager INSTANCE = new UserInfoManager();
    }

}
