/*
 * Keeps the signed-in user in a process-wide singleton, created when the holder class is first
 * used, and fills it lazily from the JSON stored under USER_INFO_CACHE in the disk cache.
 */
package app.common.util;

import android.text.TextUtils;

import com.lanneto.focoShort.bean.setting.UserInfoBean;

import cache.AppDataStore;

public class UserCacheManager {
    public UserInfoBean cachedUser;

    public abstract static class SingletonHolder {
        public static final UserCacheManager instance = new UserCacheManager();

        public static UserCacheManager get() {
            return instance;
        }
    }

    public static UserCacheManager getInstance() {
        return SingletonHolder.get();
    }

    public UserInfoBean getCacheUser() {
        // Disk is read only while nothing is cached; an empty string or unparsable JSON leaves the
        // field null, so the next call tries again.
        if (cachedUser==null){
            String s = AppDataStore.getDiskCache().getString("USER_INFO_CACHE");
            if (!TextUtils.isEmpty(s)) {
                UserInfoBean userInfoBean = GsonUtil.GsonToBean(s, UserInfoBean.class);
                if (null != userInfoBean) {
                    cachedUser=userInfoBean;
                }
            }
        }
        return cachedUser;
    }

    /**
     * Re-reads disk even when a user is cached, but keeps the old object if the stored value is
     * empty or cannot be parsed.
     */
    public void updateUserCache(){
        String s = AppDataStore.getDiskCache().getString("USER_INFO_CACHE");
        if (!TextUtils.isEmpty(s)) {
            UserInfoBean userInfoBean = GsonUtil.GsonToBean(s, UserInfoBean.class);
            if (null != userInfoBean) {
                cachedUser=userInfoBean;
            }
        }
    }

    public void updateLeve() {
        // Changes only the in-memory copy; the next updateUserCache replaces it with what is on
        // disk.
        if (cachedUser!=null) cachedUser.setLevel(0);
    }
}
