/*
 * A model that releases its resources when its owner is destroyed.
 */
package mvvmframe;

public interface ModelLifecycle {

    void onDestroy();
}
