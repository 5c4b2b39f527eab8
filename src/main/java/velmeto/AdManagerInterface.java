/*
 * Declares the remote interface of an ad manager object. It has calls that register listeners,
 * callbacks and options, lifecycle calls that load, show, pause, resume, dismiss and destroy the
 * ad, and queries for loading and showing state, ad size, refresh interval and response
 * identifiers. Every method can throw RemoteException, so each call can fail across the process
 * boundary and callers must handle that on every invocation. Setters marked @Nullable accept null
 * as a valid argument.
 */
package velmeto;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzeh;
import com.google.android.gms.ads.internal.client.zzga;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.dj0;
import com.google.android.gms.internal.ads.mt;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.yg0;

import velmeto.d1_2;
import velmeto.d3_2;
import velmeto.g3_2;
import velmeto.j0_2;
import velmeto.m0_2;
import velmeto.p0_2;
import velmeto.q1_2;
import velmeto.u1_2;
import velmeto.w2_2;
import velmeto.x1_2;

public interface AdManagerInterface extends IInterface {
  void initialize(bh0 callback, String str) throws RemoteException;

  void setAdMetadataListener(@Nullable d1_2 listener) throws RemoteException;

  /**
   * The request type zzm here is the same one canLoadAd takes.
   */
  void loadAd(zzm request, p0_2 callback) throws RemoteException;

  /**
   * Accepts the same l7.a_2 wrapper type that getWrappedContext returns.
   */
  void bindRemoteContext(l7.a_2 wrapper) throws RemoteException;

  void setAppEventCallback(x1_2 callback) throws RemoteException;

  void setAppEventListener(@Nullable q1_2 listener) throws RemoteException;

  /**
   * zzr is also the type getAdSize returns.
   */
  void setAdSize(zzr adSize) throws RemoteException;

  void setAdEventCallback(u1_2 callback) throws RemoteException;

  void setVideoListener(@Nullable m0_2 listener) throws RemoteException;

  void setAdClickListener(@Nullable zzeh listener) throws RemoteException;

  void setFullScreenListener(w2_2 listener) throws RemoteException;

  void show() throws RemoteException;

  void pause() throws RemoteException;

  d3_2 getResponseInfo() throws RemoteException;

  l7.a_2 getWrappedContext() throws RemoteException;

  void setAdRequestConfig(zzx config) throws RemoteException;

  String getMediationAdapterClassName() throws RemoteException;

  Bundle getAdInfo() throws RemoteException;

  void setUserId(String str) throws RemoteException;

  void setCustomData(String str) throws RemoteException;

  void destroy() throws RemoteException;

  void resume() throws RemoteException;

  void setImmersive(boolean enabled) throws RemoteException;

  q1_2 getAppEventListenerInstance() throws RemoteException;

  m0_2 getVideoListenerInstance() throws RemoteException;

  /**
   * isInitialized, isLoading and isShowing return primitive booleans, so a successful call never
   * yields null.
   */
  boolean isInitialized() throws RemoteException;

  void setMuted(boolean muted) throws RemoteException;

  g3_2 getVideoController() throws RemoteException;

  void setVideoOptions(@Nullable zzga options) throws RemoteException;

  void setOnPaidEventListener(@Nullable dj0 listener) throws RemoteException;

  void setFullScreenContentCallbackInstance(@Nullable j0_2 callback) throws RemoteException;

  void setRewardedAdCallback(@Nullable u00 callback) throws RemoteException;

  void setNativeAdOptions(mt options) throws RemoteException;

  void setNativeAdListener(yg0 listener) throws RemoteException;

  String getAdUnitId() throws RemoteException;

  boolean isLoading() throws RemoteException;

  void dismiss() throws RemoteException;

  String getResponseId() throws RemoteException;

  boolean isShowing() throws RemoteException;

  boolean canLoadAd(zzm request) throws RemoteException;

  /**
   * The interval is a long whose unit this interface does not state.
   */
  void setRefreshInterval(long interval) throws RemoteException;

  long getRefreshInterval() throws RemoteException;

  zzr getAdSize() throws RemoteException;
}
