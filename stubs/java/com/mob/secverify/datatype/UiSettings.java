// Stand-in for SecVerify's UiSettings, not served: only the members this app calls. The authorization page
// is not rebuilt, so the builder accepts these settings and keeps none of them.
package com.mob.secverify.datatype;

public class UiSettings {
    public static class Builder {
        /**
         * build returns a UiSettings with none of the values set, while SecVerify's built settings
         * carry them to its authorization page.
         */
        public UiSettings build() { return new UiSettings(); }
        public Builder setAgreementCmccText(String v) { return this; }
        public Builder setAgreementColorId(int v) { return this; }
        public Builder setAgreementCtccText(String v) { return this; }
        public Builder setAgreementCuccText(String v) { return this; }
        public Builder setAgreementGravityLeft(boolean v) { return this; }
        public Builder setAgreementHidden(boolean v) { return this; }
        public Builder setAgreementOffsetRightX(int v) { return this; }
        public Builder setAgreementOffsetX(int v) { return this; }
        public Builder setAgreementTextEnd(String v) { return this; }
        public Builder setAgreementTextStart(String v) { return this; }
        public Builder setAgreementUncheckHintText(String v) { return this; }
        public Builder setAgreementUncheckHintType(int v) { return this; }
        public Builder setCheckboxDefaultState(boolean v) { return this; }
        public Builder setCheckboxHidden(boolean v) { return this; }
        public Builder setCheckboxImgId(int v) { return this; }
        public Builder setCusAgreementColor1(int v) { return this; }
        public Builder setCusAgreementNameId1(int v) { return this; }
        public Builder setCusAgreementUrl1(String v) { return this; }
        public Builder setImmersiveStatusTextColorBlack(boolean v) { return this; }
        public Builder setImmersiveTheme(boolean v) { return this; }
        public Builder setLoginBtnHeight(int v) { return this; }
        public Builder setLoginBtnImgId(int v) { return this; }
        public Builder setLoginBtnOffsetRightX(int v) { return this; }
        public Builder setLoginBtnOffsetX(int v) { return this; }
        public Builder setLoginBtnTextColorId(int v) { return this; }
        public Builder setLoginBtnTextId(int v) { return this; }
        public Builder setLoginBtnTextSize(int v) { return this; }
        public Builder setLoginBtnWidth(int v) { return this; }
        public Builder setLogoHeight(int v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setLogoImgId(int v) { return this; }
        public Builder setLogoWidth(int v) { return this; }
        public Builder setNavCloseImgHidden(boolean v) { return this; }
        public Builder setNavCloseImgId(int v) { return this; }
        public Builder setNavColorId(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setNavTransparent(boolean v) { return this; }
        public Builder setNumberColorId(int v) { return this; }
        public Builder setNumberSizeId(int v) { return this; }
        public Builder setSwitchAccColorId(int v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { return this; }
        public Builder setSwitchAccOffsetBottomY(int v) { return this; }
        public Builder setSwitchAccTextSize(int v) { return this; }
    }
}
