/*
 * Checks under Robolectric that the app's resources load. One layout inflates through its
 * generated view binding, and its layout id is the same pinned value both in R and in the runtime
 * resource table. A second layout inflates through DataBindingUtil into a binding that is
 * registered on its own root view.
 */
package com.lanneto.focoShort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

import app.binding.DialogNotificationBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.TitleHeaderBinding;

/** The resource apk that aapt2 links loads, with the first commit's ids, and a layout binds. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutInflatesThroughItsBindingWithPinnedIds() {
        Application app = RuntimeEnvironment.getApplication();
        // The view-binding inflate takes only an inflater, so the layout is inflated with no
        // parent and the binding's root is the layout's own root.
        EmptyLayoutBinding binding = EmptyLayoutBinding.inflate(LayoutInflater.from(app));
        assertNotNull(binding.btnRetry);
        assertEquals(0x7f0c0073, R.layout.empty_layout);
        // Looking the id up by name through the inflated view's Resources checks the table that
        // was actually loaded, not just the constant compiled into R.
        assertEquals(0x7f0c0073, binding.getRoot().getResources().getIdentifier("empty_layout", "layout", app.getPackageName()));
    }

    @Test
    public void dataBindingLayoutInflatesThroughTheMapperChain() {
        Application app = RuntimeEnvironment.getApplication();
        DialogNotificationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(app), R.layout.dialog_notification, null, false);
        // The binding that DataBindingUtil picks for dialog_notification must also be a
        // TitleHeaderBinding.
        assertTrue(binding instanceof TitleHeaderBinding);
        // getBinding on the root returns the same object only if inflate attached the binding to
        // that root.
        assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}
