/*
 * Carries three public values: a from-SD-card flag, a serial number and a storage type, filled in
 * by the constructor and left mutable.
 */
package com.a4x.a4xlibrary.model.request;

import com.ai.addx.model.request.BaseEntry;

public class LibraryOptionRequest extends BaseEntry {

    public LibraryOptionRequest(boolean isFromSDCard, String SN,String storeType) {
        this.isFromSDCard = isFromSDCard;
        this.SN = SN;
        this.storeType = storeType;
    }

    public boolean isFromSDCard;
    public String  SN;
    public String  storeType;
}
