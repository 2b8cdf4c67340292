package com.a4x.devicesessionmanager;

public final class R {

    private R() {

    }

}
