/*
 * The four texts are fixed once by the constructor, while the selection flag, vip flag and icon
 * name start at false, false and null and may change later.
 */
package com.bradelio.fasttoremovewatermark.data.bean;

/** A speaker of the text-to-speech grid. */
public class WatermarkCustomSpeakerBean {
    private final String language;
    private final String name;
    private final String speakerDesc;
    private final String languageDesc;
    private boolean selected;
    private boolean vip;
    /**
     * Callers of getIconName must handle null until setIconName has run.
     */
    private String iconName;

    /**
     * There are no null checks, so a null argument is stored as is and later returned by getName
     * or getSpeakerDesc.
     */
    public WatermarkCustomSpeakerBean(String language, String name, String speakerDesc, String languageDesc) {
        this.language = language;
        this.name = name;
        this.speakerDesc = speakerDesc;
        this.languageDesc = languageDesc;
    }

    public String getName() { return name; }
    public String getSpeakerDesc() { return speakerDesc; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setVip(boolean vip) { this.vip = vip; }
    public String getIconName() { return iconName; }
    public void setIconName(String iconName) { this.iconName = iconName; }
}
