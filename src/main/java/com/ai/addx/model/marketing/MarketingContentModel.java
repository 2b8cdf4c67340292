/*
 * Holds the BlocksContent type, which declares no fields of its own.
 */
package com.ai.addx.model.marketing;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class MarketingContentModel implements JsonBean {


    public static class BlocksContent implements com.ai.addx.model.JsonBean {
    }
}
