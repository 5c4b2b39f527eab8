/*
 * A click on one item of a list, given the item.
 */
package app.common.listener;

public interface OnEventItemClickListener<T> {

    void OnEventItemClick(T data);
}
