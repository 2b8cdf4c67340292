/*
 * Models a nested media payload carried in a response. The response holds one data object, whose
 * slot list leads to a solution, then its modules, then groups of media entries, and finally link
 * items. Reading a link walks that chain downward, for example
 * data.getSolutionInfoList().get(0).getSolution().getModules().get(0).getModuleData().get(0).getMediaList().get(0).getMediaItem().
 * No field is initialised and no setter checks its argument, so every level may be null and a
 * reader must test each step before descending.
 */
package com.ai.addx.model;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public final class MarketMultiMediaResponse extends BaseResponse {
    /**
     * Null until setData is called; getData hands back the same object that was set, not a copy.
     */
    private MarketMultiMediaData data;

    public final MarketMultiMediaData getData() {
        return this.data;
    }

    public final void setData(MarketMultiMediaData marketMultiMediaData) {
        this.data = marketMultiMediaData;
    }

    public static final class MarketMultiMediaData implements JsonBean {
        /**
         * Top of the chain; each slot pairs a slot name with one solution.
         */
        private List<SolutionSlot> solutionInfoList;

        public final List<SolutionSlot> getSolutionInfoList() {
            return this.solutionInfoList;
        }

        public final void setSolutionInfoList(List<SolutionSlot> solutionInfoList) {
            this.solutionInfoList = solutionInfoList;
        }

        /**
         * Despite its name this is held as one String value; nothing here splits it into elements.
         */
        private String abFeatureSimpleResultList;

        public final String getAbFeatureSimpleResultList() {
            return this.abFeatureSimpleResultList;
        }

        public final void setAbFeatureSimpleResultList(String abFeatureSimpleResultList) {
            this.abFeatureSimpleResultList = abFeatureSimpleResultList;
        }
    }

    /**
     * Links one slot name to one solution; a slot whose solution is null has no modules to read.
     */
    public static final class SolutionSlot implements JsonBean {
        private String slotName;

        public final String getSlotName() {
            return this.slotName;
        }

        public final void setSlotName(String slotName) {
            this.slotName = slotName;
        }

        private SolutionInfo solution;

        public final SolutionInfo getSolution() {
            return this.solution;
        }

        public final void setSolution(SolutionInfo solutionInfo) {
            this.solution = solutionInfo;
        }
    }

    /**
     * Identifiers are Strings here, while SolutionRequest carries solutionId as an Integer, so
     * moving an id between the two needs a conversion.
     */
    public static final class SolutionInfo implements JsonBean {
        private String solutionId;

        public final String getSolutionId() {
            return this.solutionId;
        }

        public final void setSolutionId(String solutionId) {
            this.solutionId = solutionId;
        }

        private String experimentKey;

        public final String getExperimentKey() {
            return this.experimentKey;
        }

        public final void setExperimentKey(String experimentKey) {
            this.experimentKey = experimentKey;
        }

        private List<SolutionModule> modules;

        public final List<SolutionModule> getModules() {
            return this.modules;
        }

        public final void setModules(List<SolutionModule> modules) {
            this.modules = modules;
        }
    }

    /**
     * moduleType is a free String and nothing here restricts it to a fixed set, so callers
     * comparing it must handle unexpected values.
     */
    public static final class SolutionModule implements JsonBean {
        private String moduleType;

        public final String getModuleType() {
            return this.moduleType;
        }

        public final void setModuleType(String moduleType) {
            this.moduleType = moduleType;
        }

        private List<ModuleMediaGroup> moduleData;

        public final List<ModuleMediaGroup> getModuleData() {
            return this.moduleData;
        }

        public final void setModuleData(List<ModuleMediaGroup> moduleData) {
            this.moduleData = moduleData;
        }
    }

    /**
     * Wraps a single list, adding one level between a module and its media entries.
     */
    public static final class ModuleMediaGroup implements JsonBean {
        private List<MediaEntry> mediaList;

        public final List<MediaEntry> getMediaList() {
            return this.mediaList;
        }

        public final void setMediaList(List<MediaEntry> mediaList) {
            this.mediaList = mediaList;
        }
    }

    public static final class MediaEntry implements JsonBean {
        private String mediaType;

        public final String getMediaType() {
            return this.mediaType;
        }

        public final void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        /**
         * size is kept as text rather than a number, so arithmetic on it needs parsing first.
         */
        private String size;

        public final String getSize() {
            return this.size;
        }

        public final void setSize(String size) {
            this.size = size;
        }

        private List<MediaLinkItem> mediaItem;

        public final List<MediaLinkItem> getMediaItem() {
            return this.mediaItem;
        }

        public final void setMediaItem(List<MediaLinkItem> mediaItem) {
            this.mediaItem = mediaItem;
        }
    }

    public static final class MediaLinkItem implements JsonBean {
        private String action;

        public final String getAction() {
            return this.action;
        }

        public final void setAction(String action) {
            this.action = action;
        }

        private String value;

        public final String getValue() {
            return this.value;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        /**
         * Declared as Object, so it can hold any reference type; callers must check its runtime
         * type with instanceof before casting, or a ClassCastException follows.
         */
        private Object linkValue;

        public final Object getLinkValue() {
            return this.linkValue;
        }

        public final void setLinkValue(Object linkValue) {
            this.linkValue = linkValue;
        }
    }
}
