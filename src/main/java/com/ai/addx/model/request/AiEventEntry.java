package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/**
 * Query of the AI event settings: of every device (isAll) or of the listed serial numbers;
 * includeBird asks for the bird event too (left out of the v2 request).
 */
public class AiEventEntry extends BaseEntry {
    public Boolean isAll;
    public List<String> serialNumbers;
    public Boolean includeBird;

    public AiEventEntry() {
    }

    public AiEventEntry(Boolean isAll, List<String> serialNumbers) {
        this.isAll = isAll;
        this.serialNumbers = serialNumbers;
    }

    public AiEventEntry(Boolean isAll, List<String> serialNumbers, Boolean includeBird) {
        this(isAll, serialNumbers);
        this.includeBird = includeBird;
    }

    public void omitIncludeBird() {
        includeBird = null;
    }
}
