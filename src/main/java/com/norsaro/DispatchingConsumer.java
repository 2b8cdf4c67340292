/*
 * Routes a two-argument callback to one fixed static handler chosen when the consumer is built, so
 * one class can stand in for many handler references. The constructor stores an integer selector.
 * Each accept call casts the first argument to that handler's owner type (FileUploader,
 * XLinkClient or ZipAndUpload) and the second to a Map, calls the handler and returns.
 */
package com.norsaro;

import java.util.Map;
import java.util.function.BiConsumer;

// BiConsumer that forwards accept() to one of several static handlers, chosen by dispatchKind.
public final class DispatchingConsumer implements BiConsumer {
    /**
     * Fixed at construction: 0–2 select FileUploader handlers, 3–16 select XLinkClient handlers,
     * and 17 or any other value selects a ZipAndUpload handler.
     */
    public final int dispatchKind;

    public DispatchingConsumer(int dispatchKind) {
        this.dispatchKind = dispatchKind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(Object target, Object args) {
        // The casts are not checked at compile time. A target of the wrong class for the chosen
        // case fails with ClassCastException before the handler runs, while a null target or args
        // passes the cast unchanged.
        switch (this.dispatchKind) {
            case 0:
                FileUploaderEventHandlers.lambda$FileUploader$1((FileUploader) target, (Map) args);
                return;
            case 1:
                FileUploaderEventHandlers.lambda$FileUploader$2((FileUploader) target, (Map) args);
                return;
            case 2:
                FileUploaderEventHandlers.lambda$FileUploader$3((FileUploader) target, (Map) args);
                return;
            case 3:
                XLinkClient$1.lambda$XLinkClient$1((XLinkClient) target, (Map) args);
                return;
            case 4:
                XLinkClient$1.lambda$XLinkClient$2((XLinkClient) target, (Map) args);
                return;
            case 5:
                XLinkClient$1.lambda$XLinkClient$3((XLinkClient) target, (Map) args);
                return;
            case 6:
                XLinkClient$1.lambda$XLinkClient$4((XLinkClient) target, (Map) args);
                return;
            case 7:
                XLinkClient$1.lambda$XLinkClient$5((XLinkClient) target, (Map) args);
                return;
            case 8:
                XLinkClient$1.lambda$XLinkClient$6((XLinkClient) target, (Map) args);
                return;
            case 9:
                XLinkClient$1.lambda$XLinkClient$7((XLinkClient) target, (Map) args);
                return;
            case 10:
                XLinkClient$1.lambda$XLinkClient$8((XLinkClient) target, (Map) args);
                return;
            case 11:
                XLinkClient$1.lambda$XLinkClient$9((XLinkClient) target, (Map) args);
                return;
            case 12:
                XLinkClient$1.lambda$XLinkClient$10((XLinkClient) target, (Map) args);
                return;
            case 13:
                XLinkClient$1.lambda$XLinkClient$11((XLinkClient) target, (Map) args);
                return;
            case 14:
                XLinkClient$1.lambda$XLinkClient$12((XLinkClient) target, (Map) args);
                return;
            case 15:
                XLinkClient$1.lambda$XLinkClient$13((XLinkClient) target, (Map) args);
                return;
            case 16:
                XLinkClient$1.lambda$XLinkClient$14((XLinkClient) target, (Map) args);
                return;
            case 17:
                ZipAndUpload$1.lambda$ZipAndUpload$1((ZipAndUpload) target, (Map) args);
                return;
            // Catches every selector outside 0–17, negatives included, so no value is left without
            // a handler.
            default:
                ZipAndUpload$1.lambda$ZipAndUpload$2((ZipAndUpload) target, (Map) args);
                return;
        }
    }
}
