/*
 * The messages a view model posts for its screen to show (a toast by default).
 */
package message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class MessageEvents extends MutableLiveData<String> {

    public interface MessageListener extends Observer<String> {

        @Override
        default void onChanged(String message) {
            onMessageChanged(message);
        }

        void onMessageChanged(@NonNull String message);
    }
}
