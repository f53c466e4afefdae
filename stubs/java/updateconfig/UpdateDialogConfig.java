// Stand-in for the app-update module's updateconfig.UpdateDialogConfig: the look of the update
// dialog - "SIMPLE" (a system alert dialog) or "CUSTOM" (the app's layout, whose views carry the ids
// tv_update_title, tv_update_content, btn_update_sure, btn_update_cancel) - its colours, button
// texts, and the message shown when the download fails.
package updateconfig;

public class UpdateDialogConfig {
    private String style = "SIMPLE";
    private int textColor;
    private int buttonColor;
    private String errorMessage;
    private int layoutRes;
    private String negativeText = "取消";
    private String positiveText = "立即更新";

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public String getNegativeText() {
        return negativeText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public String getPositiveText() {
        return positiveText;
    }
}
