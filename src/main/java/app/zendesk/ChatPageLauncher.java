/*
 * Opens Zendesk support screens, either a chat conversation or a help center article list, each
 * only after FeedbackCore's Zendesk initialization reports success through a CodeCallback.
 * startChatPage and the showHelpCenter overloads both re-run initialization with reset set to true
 * and do their setup inside onSuccess. Chat pushes the signed-in account and the device serial
 * into the Chat SDK before opening MessagingActivity, while the help center applies a locale
 * override before opening HelpCenterActivity. The shorter showHelpCenter overloads fill in a
 * category and a null section and delegate to the four-argument one, and a single lazily created
 * instance is reached through getInstance.
 */
package app.zendesk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserBean;
import com.ai.addxbase.CodeCallback;
import com.ai.addxbase.AccountManager;
import com.ai.addxbase.LanguageUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.util.AppFuntionHelper;
import com.ai.feedbackcore.FeedbackCore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zendesk.chat.Chat;
import zendesk.chat.ChatConfiguration;
import zendesk.chat.ChatEngine;
import zendesk.chat.ChatProvidersConfiguration;
import zendesk.chat.PreChatFormFieldStatus;
import zendesk.chat.ProfileProvider;
import zendesk.chat.Providers;
import zendesk.chat.VisitorInfo;
import zendesk.classic.messaging.MessagingActivity;
import zendesk.core.Zendesk;
import zendesk.support.Support;
import zendesk.support.guide.HelpCenterActivity;
import zendesk.support.guide.HelpCenterConfiguration;
import zendesk.support.guide.ViewArticleActivity;

public final class ChatPageLauncher {
    /**
     * Shared instance; volatile so that the double-checked locking in getInstance publishes a
     * fully built object to other threads.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static volatile ChatPageLauncher instance;

    public ChatPageLauncher() {
    }

    public static ChatPageLauncher getInstance() {
        if (instance == null) {
            synchronized(ChatPageLauncher.class) {
                // Checked a second time under the lock so that two threads which both saw null
                // cannot each create an instance.
                if (instance == null) {
                    MyApp.getInstance();
                    instance = new ChatPageLauncher();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the chat visitor profile from the signed-in account and registers it with
     * Chat.INSTANCE; the returned configuration is the same object set on the SDK.
     */
    public ChatProvidersConfiguration initChatInfo(DeviceBean deviceBean) {
        UserBean user = AccountManager.getInstance().getUser();
        // With no signed-in user, name, email and phone all become the literal "Unknown", so the
        // builders and tags still receive text.
        if (user == null) {
            user = new UserBean();
            user.setName("Unknown");
            user.setEmail("Unknown");
            user.phone = "Unknown";
        }

        VisitorInfo visitorInfo = VisitorInfo.builder().withName(user.getName()).withEmail(user.getEmail()).withPhoneNumber(user.phone).build();
        ChatProvidersConfiguration chatProvidersConfiguration = ChatProvidersConfiguration.builder().withVisitorInfo(visitorInfo).withDepartment("No Department Name").build();
        Chat.INSTANCE.setChatProvidersConfiguration(chatProvidersConfiguration);
        final Providers providers = Chat.INSTANCE.providers();
        // When the SDK returns no providers, the note, tags and visitor info are skipped, but the
        // configuration is still set and returned.
        if (providers != null) {
            final ProfileProvider profileProvider = providers.profileProvider();
            profileProvider.appendVisitorNote("this is my note");
            List<String> tags = new ArrayList<>();
            tags.add(user.getName());
            tags.add(user.getEmail());
            tags.add(user.phone);
            // Example: a signed-out user on a device with a non-empty userSn gets four tags, three
            // "Unknown" plus the serial; a null device or an empty userSn leaves three.
            if (deviceBean != null && !TextUtils.isEmpty(deviceBean.userSn)) {
                tags.add(deviceBean.userSn);
            }

            profileProvider.addVisitorTags(tags, null);
            profileProvider.setVisitorInfo(visitorInfo, null);
        }

        return chatProvidersConfiguration;
    }

    public void initZendeskSDK(boolean reset, CodeCallback<String> callback) {
        FeedbackCore.getInstance().initZendeskWithAuth(reset, callback);
    }

    /**
     * Picks the help center locale from the saved app locale and returns it; the override is
     * applied only if Zendesk is already initialized, and any exception while applying it is
     * ignored, so the locale is returned either way.
     */
    public Locale setArticleOverrideLanguage() {
        Locale saveLocale = LanguageUtils.getSupportLocalBySaveLocal();
        // Only Chinese and English keep their country; e.g. fr_FR becomes fr with no country,
        // while en_GB is kept as it is because only the language is compared.
        if (!saveLocale.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage()) && !saveLocale.getLanguage().equalsIgnoreCase(Locale.US.getLanguage())) {
            saveLocale = new Locale(saveLocale.getLanguage(), "");
        }

        // Runs after the stripping above, so a saved language "tw" first loses its country and is
        // then replaced by language zh with country tw.
        if ("tw".equalsIgnoreCase(saveLocale.getLanguage())) {
            saveLocale = new Locale("zh", "tw");
        }

        try {
            if (Zendesk.INSTANCE.isInitialized()) {
                Support.INSTANCE.setHelpCenterLocaleOverride(saveLocale);
            }
        } catch (Exception e) {
        }

        return saveLocale;
    }

    public void showHelpCenter(Activity activity, @Nullable CodeCallback<String> callback) {
        // The category id depends on AppFuntionHelper.IsTaltelor(); no section is given, so the
        // list is filtered by this category.
        long categoryId = AppFuntionHelper.IsTaltelor() ? 48524852723737L : 4406034222489L;
        this.showHelpCenter(activity, categoryId, callback);
    }

    public void startChatPage(Context context, DeviceBean deviceBean) {
        // Chat setup waits for initialization to succeed; on failure onError does nothing and no
        // page opens.
        this.initZendeskSDK(true, new CodeCallback<String>() {
            public void onSuccess(int localizedErrorMessage, @NonNull String content, @Nullable String response) {
                ChatPageLauncher.this.initChatInfo(deviceBean);
                // Email and phone pre-chat fields are hidden because initChatInfo has just sent
                // them as visitor info.
                ChatConfiguration chatConfiguration = ChatConfiguration.builder().withTranscriptEnabled(true).withEmailFieldStatus(PreChatFormFieldStatus.HIDDEN).withPhoneFieldStatus(PreChatFormFieldStatus.HIDDEN).build();
                ChatEngine chatEngine = ChatEngine.engine();
                MessagingActivity.builder().withMultilineResponseOptionsEnabled(true).withEngines(chatEngine).withToolbarTitle("").show(context, chatConfiguration);
            }

            public void onError(int localizedErrorMessage, @Nullable String content) {
            }
        });
    }

    public void showHelpCenter(Activity activity, long categoryId, @Nullable CodeCallback<String> callback2) {
        this.showHelpCenter(activity, categoryId, (Long)null, callback2);
    }

    /**
     * Reinitializes Zendesk, then reports success to the caller before opening the screen, passing
     * an empty content string and the original response; errors are forwarded unchanged.
     */
    public void showHelpCenter(final Activity activity, @Nullable final Long categoryId, @Nullable final Long sectionId, @Nullable final CodeCallback<String> callback) {
        this.initZendeskSDK(true, new CodeCallback<String>() {
            public void onSuccess(int localizedErrorMessage, String content, @Nullable String response) {
                if (callback != null) {
                    callback.onSuccess(localizedErrorMessage, "", response);
                }

                ChatPageLauncher.this.setArticleOverrideLanguage();

                try {
                    HelpCenterConfiguration.Builder builder = HelpCenterActivity.builder().withShowConversationsMenuButton(false).withContactUsButtonVisible(false);
                    // A section filter takes precedence over a category; with both null the help
                    // center opens without a filter.
                    if (sectionId != null) {
                        builder.withArticlesForSectionIds(new Long[]{sectionId});
                    } else if (categoryId != null) {
                        builder.withArticlesForCategoryIds(new Long[]{categoryId});
                    }

                    // Opened articles also hide the contact-us button; any exception from building
                    // or showing is logged under the ZendeskManager tag and does not reach the
                    // callback, which has already been told of success.
                    builder.show(activity, ViewArticleActivity.builder().withContactUsButtonVisible(false).config());
                } catch (Exception e) {
                    LogUtils.e("ZendeskManager", e.toString());
                }

            }

            public void onError(int localizedErrorMessage, @Nullable String content) {
                if (callback != null) {
                    callback.onError(localizedErrorMessage, content);
                }

            }
        });
    }
}
