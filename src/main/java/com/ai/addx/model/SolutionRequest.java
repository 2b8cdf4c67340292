/*
 * Request body naming a slot and a solution id; the constructor fills both, and the setters can
 * replace them afterwards.
 */
package com.ai.addx.model;

import com.ai.addx.model.request.BaseEntry;

public final class SolutionRequest extends BaseEntry {
    private String slotName;

    public final String getSlotName() {
        return this.slotName;
    }

    public final void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    /**
     * Integer here, while the response side models solutionId as a String.
     */
    private Integer solutionId;

    public final Integer getSolutionId() {
        return this.solutionId;
    }

    public final void setSolutionId(Integer solutionId) {
        this.solutionId = solutionId;
    }

    public SolutionRequest(String slotName, Integer solutionId) {
        this.slotName = slotName;
        this.solutionId = solutionId;
    }
}
