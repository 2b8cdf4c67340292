/*
 * One-method callback that receives an experiment string when invoked.
 */
package com.ai.addxnet;

public interface HeaderExperimentCallback {
    void headerExperiment(String experiment);
}
