/*
 * Message stream from a ViewModel to its page; the page observes it with a MessageListener and
 * shows each message as a toast.
 */
package event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class MessageEvents extends MutableLiveData<String> {

    public interface MessageListener extends Observer<String> {

        void onMessageChanged(@NonNull String message);

        @Override
        default void onChanged(@Nullable String message) {
            if (message != null) {
                onMessageChanged(message);
            }
        }
    }
}
