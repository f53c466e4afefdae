/*
 * Holds three color values as strings, for font, frame and tag. No parsing happens here, so the
 * format of each is up to the code that reads it. Unset colors are null.
 */
package com.dalrotor.driver.bean;

public class TagDrawableBean {

        private String fontColor;
        private String frameColor;
        private String tagColor;

        public String getFontColor() {
                return fontColor;
        }

        public String getFrameColor() {
                return frameColor;
        }

        public String getTagColor() {
                return tagColor;
        }

        public void setFontColor(String fontColor) {
                this.fontColor = fontColor;
        }

        public void setFrameColor(String frameColor) {
                this.frameColor = frameColor;
        }

        public void setTagColor(String tagColor) {
                this.tagColor = tagColor;
        }
}
