/*
 * Configures Glide for the app. Images are cached on disk in a "glide" cache directory capped at
 * 200 MB. Every GlideUrl fetch goes through one OkHttp client with set timeouts and dispatcher
 * limits. That client is routed through an HTTP proxy when StatsTracker supplies a valid port.
 */
package com.lanneto.focoShort.utlis

import android.content.Context
import app.common.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import proxy.ProxySelectorAdapter
import player.StatsTracker
import network.NetworkConstants
import okhttp3.OkHttpClient
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.util.concurrent.TimeUnit

class GlobalGlideModule : AppGlideModule() {
    /**
     * Returning false makes Glide skip manifest-declared modules, so only this module configures
     * it.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        val diskCacheDirectory = AppUtils.createCacheDir("glide")
        // 1024 * 1024 * 200 gives 209,715,200 bytes, computed as a Long.
        builder.setDiskCache(DiskLruCacheFactory(diskCacheDirectory, 1024 * 1024 * 200.toLong()))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        val httpClient = OkHttpClient.Builder()
        // The value is used as the proxy port, and anything outside 1..65535 (such as 0) leaves
        // the client unproxied.
        val encProxyPort = StatsTracker.get().res.toInt()
        // Route image requests through the local proxy when a valid port is set
        if (encProxyPort in 1..65535) {
            val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(NetworkConstants.InetSocketAddress, encProxyPort))
            val superSelector = ProxySelector.getDefault()
            httpClient.proxySelector(ProxySelectorAdapter(superSelector, proxy))
        }
        httpClient.connectTimeout(NetworkConstants.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
        httpClient.writeTimeout(NetworkConstants.WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        httpClient.readTimeout(NetworkConstants.READ_TIME_OUT, TimeUnit.MILLISECONDS)
        val builder = httpClient.build()
        // Setting these on the built client's dispatcher still applies, raising OkHttp's defaults
        // of 64 and 5.
        builder.dispatcher.maxRequests = 45
        builder.dispatcher.maxRequestsPerHost = 15
        // This replaces Glide's default URL loader, so all GlideUrl loads use this client.
        registry.replace(
            GlideUrl::class.java,
            java.io.InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(builder)
        )
    }
}
