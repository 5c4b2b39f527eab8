/*
 * Declares an injection entry point that takes a RecommendFragment instance.
 */
package app.fragment;

public interface RecommendFragmentComponent {

    void injectRecommendFragment(RecommendFragment recommendFragment);

}
