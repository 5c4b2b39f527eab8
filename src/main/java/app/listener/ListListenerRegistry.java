package app.listener;

import androidx.annotation.NonNull;

/**
 *  列表监听事件注册
 */
public interface ListListenerRegistry {
    /**
     * Register a list listener
     */
     void addListListener(@NonNull ListListener listener);
}
