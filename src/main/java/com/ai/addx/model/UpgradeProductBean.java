package com.ai.addx.model;

import java.util.List;
import com.ai.addx.model.JsonBean;

/** A product that upgrades the current plan to another. */
public class UpgradeProductBean extends ProductBean {
}
