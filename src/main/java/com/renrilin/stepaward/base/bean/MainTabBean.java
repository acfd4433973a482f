package com.renrilin.stepaward.base.bean;

import android.graphics.Color;
import android.os.Build;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ColorUtils;
import com.renrilin.stepaward.base.R;

import unnamed.StringDecryptor;

@Keep
public class MainTabBean {
    private int aroundStyle;
    private String bgImage;
    private boolean center;
    private String iconSelected;
    private String iconUnSelect;
    private int iconSelInt = 0;
    private int iconUnSelInt = 0;
    private int id;
    private int index;
    private boolean showRedPoint;
    private int showType;

    private String style;
    private String textColor;
    private String title;
    private int type;
    private String url;


    public void clearRedPoint() {
        setShowRedPoint(false);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }


    public int getAroundStyle() {
        for (int i = 0; i < 10; i++) {}
        return aroundStyle;
    }

    public String getBgImage() {
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return bgImage;
    }

    public int getIconSelInt() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return iconSelInt;
    }

    public String getIconSelected() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return iconSelected;
    }

    public int getIconUnSelInt() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return iconUnSelInt;
    }

    public String getIconUnSelect() {
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return iconUnSelect;
    }

    public int getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return id;
    }

    public int getIndex() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return index;
    }

    public int getShowType() {
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return showType;
    }

    public String getStyle() {
        for (int i = 0; i < 10; i++) {}
        return style;
    }


    // Falls back to the selected tab color when no valid color string is set
    public int getTextColor() {
        if (textColor == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return ColorUtils.getColor(R.color.main_tab_color_selected);
        }
        int parseColor;
        try {
            parseColor = Color.parseColor(textColor);
        } catch (IllegalArgumentException e) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecryptor.decrypt(""));
            }
            return ColorUtils.getColor(R.color.main_tab_color_selected);
        }
        for (int i = 0; i < 10; i++) {}
        return parseColor;
    }


    public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return title;
    }

    public int getType() {
        for (int i = 0; i < 10; i++) {}
        return type;
    }

    public String getUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return url;
    }

    public boolean isCenter() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return center;
    }

    public boolean isShowRedPoint() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
        return showRedPoint;
    }

    public void setAroundStyle(int aroundStyle) {
        this.aroundStyle = aroundStyle;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setCenter(boolean center) {
        this.center = center;
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setIconSelInt(int iconSelId) {
        this.iconSelInt = iconSelId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setIconUnSelInt(int iconUnSelId) {
        iconUnSelInt = iconUnSelId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setIconUnSelect(String iconUnSelect) {
        this.iconUnSelect = iconUnSelect;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setIndex(int index) {
        this.index = index;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setStyle(String style) {
        this.style = style;
        for (int i = 0; i < 10; i++) {}
    }


    public void setTextColor(String textColor) {
        this.textColor = textColor;
        if (Build.BRAND.equals(StringDecryptor.decrypt(""))
                && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setType(int type) {
        this.type = type;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecryptor.decrypt(""));
        }
    }


}
