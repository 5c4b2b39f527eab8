/*
 * What a page base declares to its subclasses: whether it binds its layout, the layout id, the
 * data setup and the ViewModel it creates.
 */
package mvvmframe;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

public interface BaseView<VM> {

    boolean isBinding();

    @LayoutRes
    int getLayoutId();

    void initData(@Nullable Bundle savedInstanceState);

    VM createViewModel();
}
