/*
 * Adapter that receives three untyped values, casts them to their expected types, asks the
 * connection manager for bootstrap ticket info and forwards that result, together with the init
 * version and client, to XLinkSignalConnection.deliverBootstrapResult.
 */
package com.media.player.internal.signaling;

import com.norsaro.XLinkClient;

/**
 * TripleConsumer: fetches the bootstrap ticket info and hands it, together with
 * the init version, to {@link XLinkSignalConnection}.
 */
public final class TicketBootstrapConsumer implements com.norsaro.TripleConsumer {

    public final XLinkSignalConnection manager;
    public final XLinkClient client;

    public TicketBootstrapConsumer(XLinkSignalConnection manager, XLinkClient client) {
        this.manager = manager;
        this.client = client;
    }

    @Override
    public void accept(Object initversion, Object failInversion, Object accountInfo) {
        // These casts throw ClassCastException if a caller passes values of other types; a null
        // passes the cast unchanged.
        final Integer initVer = (Integer) initversion;
        final Integer failInv = (Integer) failInversion;
        final com.norsaro.AccountInfo account = (com.norsaro.AccountInfo) accountInfo;
        manager.getBootstrapTicketInfo((biz, iceJson, preferJson) ->
                XLinkSignalConnection.deliverBootstrapResult(manager, client, initVer, biz, iceJson, preferJson));
    }
}
