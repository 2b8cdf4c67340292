package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class DeviceCoverImageModel implements JsonBean {

}
