/*
 * One bird match as a JSON bean: match, standard and English names, the current language, a
 * confidence float, and an encyclopedia icon and description. Accessors come in two sets, and each
 * bird-prefixed one works on a field the plain accessors also use, so a write through either set
 * shows in the other.
 */
package com.ai.addx.model.response;

import java.util.List;
import com.ai.addx.model.JsonBean;

public class BirdModel implements JsonBean {
    public String matchName;
    /**
     * A primitive float, so an unset confidence reads 0.0, not null.
     */
    public float confidence;
    public String wikiBirdIcon;
    public String stdName;
    public String wikiBirdDesc;
    public String enName;
    public String currentLanguage;

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public float getConfidence() {
        return confidence;
    }

    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    public String getWikiBirdIcon() {
        return wikiBirdIcon;
    }

    public void setWikiBirdIcon(String wikiBirdIcon) {
        this.wikiBirdIcon = wikiBirdIcon;
    }

    public String getStdName() {
        return stdName;
    }

    public void setStdName(String stdName) {
        this.stdName = stdName;
    }

    public String getWikiBirdDesc() {
        return wikiBirdDesc;
    }

    public void setWikiBirdDesc(String wikiBirdDesc) {
        this.wikiBirdDesc = wikiBirdDesc;
    }

    // The encyclopedia look-up (BirdRecognizeCore) names the same bird as the lists and the sheet do:
    // its name is the match name, its standard name the std name, its icon the encyclopedia's icon.
    public String getBirdName() {
        return matchName;
    }

    /**
     * Writes matchName, so after setBirdName("Robin") a call to getMatchName also returns "Robin".
     */
    public void setBirdName(String birdName) {
        this.matchName = birdName;
    }

    public String getBirdStdName() {
        return stdName;
    }

    public void setBirdStdName(String birdStdName) {
        this.stdName = birdStdName;
    }

    public String getBirdIcon() {
        return wikiBirdIcon;
    }

    /**
     * Replaces the value getWikiBirdIcon returns, because both work on one field.
     */
    public void setBirdIcon(String birdIcon) {
        this.wikiBirdIcon = birdIcon;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }
}
