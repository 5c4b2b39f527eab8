/*
 * Turns on crash, error and ANR reporting according to feature switches held by FeatureManager,
 * once start is called. start does nothing when the auto-log-app-events setting is off. Otherwise
 * it asks FeatureManager about three features and hands each answer, as a boolean, to the matching
 * enable method through a callback. Each enable method does nothing when given false.
 */
package app.analytics;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

import org.jetbrains.annotations.NotNull;

/**
 * FeatureBootstrap 类，负责初始化应用程序的特性。
 * 该类在启动时检查特性开关，并根据结果启用特定的功能。
 * 包括崩溃报告和线程检查等功能。
 */
public final class FeatureBootstrap {
    /** 单例实例 */
    @NotNull
    public static final FeatureBootstrap INSTANCE = new FeatureBootstrap();

    /**
     * 启用崩溃相关的特性。
     * 如果特性被启用，初始化相关的崩溃报告和崩溃防护机制。
     *
     * @param enabled 特性是否启用
     */
    public static final void enableCrashFeatures(boolean enabled) {
        // The CrashReport answer alone turns on CrashReporter. The CrashShield and ThreadCheck
        // parts each also need their own switch, so neither runs while CrashReport is off.
        if (enabled) {
            // 启用崩溃报告
            CrashHandler.Companion.enable();

            // 启用崩溃防护机制
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable();
                CrashShieldHandler.enable();
            }

            // 启用线程检查机制
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable();
            }
        }
    }

    /**
     * 启用错误报告功能。
     * 如果特性被启用，初始化错误报告相关的功能。
     *
     * @param enabled 特性是否启用
     */
    public static final void enableErrorFeatures(boolean enabled) {
        if (enabled) {
            ErrorReportHandler.enable();
        }
    }

    /**
     * 启用ANR（应用无响应）报告功能。
     * 如果特性被启用，初始化ANR报告相关的功能。
     *
     * @param enabled 特性是否启用
     */
    public static final void enableAnrFeatures(boolean enabled) {
        if (enabled) {
            ANRHandler.enable();
        }
    }

    /**
     * 启动特性初始化过程。
     * 该方法检查是否启用自动日志应用事件，并根据特性管理器的状态启用相应的功能。
     */
    public static final void start() {
        // This is checked before any feature lookup, so while it is off none of the three checks
        // is made.
        if (!com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
            // 如果自动日志应用事件未启用，则直接返回
            return;
        }

        // 检查并启用崩溃报告功能
        FeatureManager.checkFeature(
                FeatureManager.Feature.CrashReport,
                feature -> enableCrashFeatures(feature));

        // 检查并启用错误报告功能
        FeatureManager.checkFeature(
                FeatureManager.Feature.ErrorReport,
                feature -> enableErrorFeatures(feature));

        // 检查并启用ANR报告功能
        FeatureManager.checkFeature(
                FeatureManager.Feature.AnrReport,
                feature -> enableAnrFeatures(feature));
    }
}
