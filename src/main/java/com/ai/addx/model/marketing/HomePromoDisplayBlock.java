package com.ai.addx.model.marketing;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class HomePromoDisplayBlock implements JsonBean {
    public String imageCard;

    public String getImageCard() {
        return imageCard;
    }

    public void setImageCard(String imageCard) {
        this.imageCard = imageCard;
    }

    public static class Factory implements com.ai.addx.model.JsonBean {
    }
}
