/*
 * Accepts item drag and swipe listeners, either of which may be null.
 */
package listener;

import androidx.annotation.Nullable;

public interface ItemDragSwipeSetter {

    void setOnItemDragListener(@Nullable OnItemDragListener listener);

    void setOnItemSwipeListener(@Nullable OnItemSwipeListener listener);
}
