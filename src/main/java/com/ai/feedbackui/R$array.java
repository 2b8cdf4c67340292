package com.ai.feedbackui;

/** Resource ids of the array entries that this package's screens use; the ids are the ones the app's other R classes give these names. */
public final class R$array {
    private R$array() {
    }

    public static int question = 0x7f03000d;
}
