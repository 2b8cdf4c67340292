package com.ai.addxbase.zendesk;

import com.ai.addx.model.ZenDeskConfig;
import com.ai.addxbase.contentprovider.MyApp;

import zendesk.core.AnonymousIdentity;
import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

/**
 * Sets the Zendesk SDK up from the account settings and the user's token (or an anonymous
 * identity when the config says so).
 */
public class ZendeskManager {

    private static final ZendeskManager INSTANCE = new ZendeskManager();

    private ZendeskManager() {
    }

    public static ZendeskManager getInstance() {
        return INSTANCE;
    }

    public void initZendeskSdk(ZenDeskConfig config) {
        Zendesk.INSTANCE.init(MyApp.getInstance(), config.getUrl(), config.getAppId(), config.getClientId());
        Support.INSTANCE.init(Zendesk.INSTANCE);
        if (config.isAnonymous()) {
            Zendesk.INSTANCE.setIdentity(new AnonymousIdentity());
        } else {
            Zendesk.INSTANCE.setIdentity(new JwtIdentity(config.getToken()));
        }
    }
}
