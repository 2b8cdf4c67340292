package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

/** The vehicle labels the user has been shown, so the cloud stops offering them. */
public class UpdateCarPushedEntry extends BaseEntry {
    public List<String> labelIds;
}
