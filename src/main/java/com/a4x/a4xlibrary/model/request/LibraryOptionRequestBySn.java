package com.a4x.a4xlibrary.model.request;

import com.ai.addx.model.request.BaseEntry;

/** Body of /library/queryVideoSearchOptionBySn: the camera whose cloud search options are asked for. */
public class LibraryOptionRequestBySn extends BaseEntry {

    public LibraryOptionRequestBySn(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String serialNumber;
}
