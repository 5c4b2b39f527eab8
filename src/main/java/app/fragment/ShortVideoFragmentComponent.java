/*
 * Declares an injection entry point that takes a ShortVideoFragment instance.
 */
package app.fragment;

public interface ShortVideoFragmentComponent {

    void injectShortVideoFragment(ShortVideoFragment shortVideoFragment);

}
