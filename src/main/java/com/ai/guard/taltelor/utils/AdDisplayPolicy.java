/*
 * Decides whether an ad may be shown, using three injected sources: ad switches, login and paid
 * state, and consent state. onAdOpportunity first applies the business checks in shouldShowAd. It
 * then shows the ad if consent allows requests, starts the consent flow for status 0 or 2, and
 * skips for any other status. The outcome of that flow comes back through onConsentResult or
 * onUmpNetworkError, which pick the final callback. The boolean helpers repeat parts of the same
 * checks for splash, preload and consent prompting.
 */
package com.ai.guard.taltelor.utils;

/**
 * 广告展示策略。
 *
 * 规则：
 * 1. 仅对非付费用户展示广告
 * 2. 仅登录状态下展示广告
 * 3. GDPR/UMP: 可请求广告时才展示，否则视同意状态走隐私弹窗流程或跳过
 * 4. 冷启动和热启动独立开关
 */
public class AdDisplayPolicy {

    private final AdConfig adConfig;
    private final UserStatus userStatus;
    private final ConsentState consentState;

    /** 广告配置接口 */
    public interface AdConfig {
        boolean isGlobalEnabled();
        boolean isColdStartEnabled();
        boolean isHotStartEnabled();
    }

    /** 用户状态接口 */
    public interface UserStatus {
        boolean isLoggedIn();
        boolean isFreeUser();
    }

    /** GDPR 同意状态接口 */
    public interface ConsentState {
        boolean canRequestAds();
        int getConsentStatus();
    }

    /** 广告回调接口 */
    public interface AdCallback {
        void showAd(String trigger);
        void skipAd(String reason);
        void triggerUmpConsentFlow();
    }

    public AdDisplayPolicy(AdConfig adConfig, UserStatus userStatus,
                          ConsentState consentState) {
        this.adConfig = adConfig;
        this.userStatus = userStatus;
        this.consentState = consentState;
    }

    /**
     * 统一入口：广告展示机会。
     */
    public void onAdOpportunity(String trigger, AdCallback callback) {
        // 1. 基础条件检查（付费/登录/开关）
        if (!shouldShowAd(trigger)) {
            callback.skipAd("business_conditions_not_met");
            return;
        }

        // 2. 判断用户是否同意 GDPR
        int consentStatus = consentState.getConsentStatus();
        boolean canRequest = consentState.canRequestAds();

        // When requests are allowed the ad is shown at once, so the status value read above only
        // matters when requests are blocked.
        if (canRequest) {
            callback.showAd(trigger);
            return;
        }

        // 3. 未同意（canRequest=false）→ 仅状态 0 或 2 走弹窗流程，其余状态跳过
        if (consentStatus != 0 && consentStatus != 2) {
            callback.skipAd("consent_status_unexpected_" + consentStatus);
            return;
        }

        // This only starts the flow. The ad is settled later, when the caller passes the same
        // trigger to onConsentResult or onUmpNetworkError.
        callback.triggerUmpConsentFlow();
    }

    /**
     * 弹窗回调后分发广告。
     */
    public void onConsentResult(String trigger, AdCallback callback) {
        if (consentState.canRequestAds()) {
            callback.showAd(trigger);
        } else {
            callback.skipAd("consent_not_ready_after_ump");
        }
    }

    /**
     * 弹窗网络失败时的兜底回调：直接展示广告。
     */
    public void onUmpNetworkError(String trigger, AdCallback callback) {
        // Shows the ad without rechecking consent or the business conditions.
        callback.showAd(trigger);
    }

    /**
     * 开屏是否展示广告：全局及冷启动开关开、已登录、非付费且可请求广告。
     */
    public boolean shouldShowAdOnSplash() {
        // Unlike shouldShowAd, this requires the cold-start switch regardless of trigger and also
        // requires consent to allow requests.
        return adConfig.isGlobalEnabled()
                && adConfig.isColdStartEnabled()
                && userStatus.isLoggedIn()
                && userStatus.isFreeUser()
                && consentState.canRequestAds();
    }

    /**
     * 通用广告展示判断（基础条件，不含 GDPR）。
     */
    public boolean shouldShowAd(String trigger) {
        // 1. 全局开关
        if (!adConfig.isGlobalEnabled()) {
            return false;
        }

        // 2. 登录 + 非付费
        if (!userStatus.isLoggedIn()) {
            return false;
        }
        if (!userStatus.isFreeUser()) {
            return false;
        }

        // 3. 冷启动/热启动开关
        if ("cold_start".equals(trigger) && !adConfig.isColdStartEnabled()) {
            return false;
        }
        if ("hot_start".equals(trigger) && !adConfig.isHotStartEnabled()) {
            return false;
        }

        return true;
    }

    /**
     * 应用启动时是否主动触发 UMP 弹窗，始终返回 false。
     */
    public boolean shouldTriggerUmpOnStartup() {
        return false;
    }

    /**
     * 是否需要触发 UMP 弹窗流程。
     */
    public boolean shouldTriggerUmp() {
        if (!adConfig.isGlobalEnabled()) {
            return false;
        }
        if (!userStatus.isLoggedIn()) {
            return false;
        }
        if (!userStatus.isFreeUser()) {
            return false;
        }
        if (consentState.canRequestAds()) {
            return false;
        }
        int status = consentState.getConsentStatus();
        // Mirrors the consent branch of onAdOpportunity without the start switches: true only when
        // requests are blocked and the status is 0 or 2.
        return status == 0 || status == 2;
    }

    /**
     * 是否需要预加载广告。
     *
     * 条件：全局开关开 + 非付费用户
     */
    public boolean shouldPreloadAd() {
        // Login and the start switches are not checked here, so a logged-out free user still gets
        // true.
        if (!adConfig.isGlobalEnabled()) {
            return false;
        }
        if (!userStatus.isFreeUser()) {
            return false;
        }
        return true;
    }
}
