/*
 * Turns Android activity lifecycle callbacks into a cold Flow of LifecycleEvent values. Each
 * collection registers its own ActivityLifecycleCallbacks on the Application and unregisters it
 * when the flow closes. Each activity is wrapped in a WeakReference, so the events do not keep it
 * alive.
 */
package com.unity3d.ads.core.domain

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Returns a [Flow] of [LifecycleEvent]s if the given [Context] is an [Application].
 */
class AndroidGetLifecycleFlow(private val applicationContext: Context) {
    operator fun invoke(): Flow<LifecycleEvent> {
        // Throws IllegalArgumentException at call time, before any flow is built, when the context
        // is not an Application.
        require(applicationContext is Application) { "Application context is required" }

        // channelFlow is used because the callbacks are plain functions that cannot suspend.
        // Launching into the flow's scope lets the suspending send run from them.
        return channelFlow {
            // Each callback forwards its event to the flow from a new coroutine
            val activityLifecycleListener = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                    launch {
                        // The bundle is passed through as given and may be null when the activity
                        // has no saved state.
                        send(LifecycleEvent.Created(WeakReference(activity), bundle))
                    }
                }

                override fun onActivityStarted(activity: Activity) {
                    launch {
                        send(LifecycleEvent.Started(WeakReference(activity)))
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                    launch {
                        send(LifecycleEvent.Resumed(WeakReference(activity)))
                    }
                }

                override fun onActivityPaused(activity: Activity) {
                    launch {
                        send(LifecycleEvent.Paused(WeakReference(activity)))
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                    launch {
                        send(LifecycleEvent.Stopped(WeakReference(activity)))
                    }
                }

                override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
                    launch {
                        send(LifecycleEvent.SaveInstanceState(WeakReference(activity), bundle))
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                    launch {
                        send(LifecycleEvent.Destroyed(WeakReference(activity)))
                    }
                }
            }
            (applicationContext as Application).registerActivityLifecycleCallbacks(activityLifecycleListener)
            // Suspends until the collector cancels or the channel closes, keeping the listener
            // registered until then. It then unregisters the listener so the Application stops
            // calling into a finished flow.
            awaitClose {
                (applicationContext as Application).unregisterActivityLifecycleCallbacks(activityLifecycleListener)
            }
        }
    }
}
