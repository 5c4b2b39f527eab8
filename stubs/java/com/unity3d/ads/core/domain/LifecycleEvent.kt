/*
 * Stand-in for Unity Ads' LifecycleEvent (Unity Ads is not served): the activity lifecycle events
 * that AndroidGetLifecycleFlow sends, each with a weak reference to its activity.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference

sealed class LifecycleEvent {
    class Created(val activity: WeakReference<Activity>, val bundle: Bundle?) : LifecycleEvent()
    class Started(val activity: WeakReference<Activity>) : LifecycleEvent()
    class Resumed(val activity: WeakReference<Activity>) : LifecycleEvent()
    class Paused(val activity: WeakReference<Activity>) : LifecycleEvent()
    class Stopped(val activity: WeakReference<Activity>) : LifecycleEvent()
    class SaveInstanceState(val activity: WeakReference<Activity>, val bundle: Bundle) : LifecycleEvent()
    class Destroyed(val activity: WeakReference<Activity>) : LifecycleEvent()
}
