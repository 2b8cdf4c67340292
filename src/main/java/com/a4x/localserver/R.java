package com.a4x.localserver;

public final class R {
    private R() {
    }
}
