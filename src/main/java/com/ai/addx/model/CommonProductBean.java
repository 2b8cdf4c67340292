package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** A one-off product of a plan. */
public class CommonProductBean extends ProductBean {
}
