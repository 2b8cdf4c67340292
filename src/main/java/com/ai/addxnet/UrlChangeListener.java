package com.ai.addxnet;

/**
 * Single-method callback that receives a new URL string.
 */
public interface UrlChangeListener {

    void onUrlChange(String newUrl);

}
